/*
 * Tests the personal center's entry grid, and the path from settings through MoreActivity to
 * PersonalInfoActivity and ChangePasswordActivity. Each click is checked through started, which
 * names the activity class the click launched. The next screen is then launched separately, not
 * followed from the click. texts joins the four info fields with "|" so that one assertion covers
 * them all.
 */
package com.soltetia.housingfund.personal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.soltetia.housingfund.AppTestCase;
import com.soltetia.housingfund.R;
import com.soltetia.housingfund.accountquery.AccountQueryActivity;
import com.soltetia.housingfund.facilitatepeople.onlineoffice.AccountCancellationWithdrawalActivity;
import com.soltetia.housingfund.main.bean.CenterEntryBean;

import java.util.StringJoiner;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PersonalCenterTest extends AppTestCase {

    @Test
    public void showsModuleFiveEntriesAndOpensTheMappedScreen() {
        PersonalCenterActivity activity = launch(PersonalCenterActivity.class);
        GridView grid = view(activity, R.id.business_gv);
        // The server's entries fill the grid with four titles, and screens lists the expected
        // target of each in the same order.
        waitForRows(grid, 4);
        assertEquals("账户查询|销户提取|我的业务|我的消息", rows(grid, e -> ((CenterEntryBean.DataBean) e).getTitle()));
        Class<?>[] screens = {AccountQueryActivity.class, AccountCancellationWithdrawalActivity.class,
                MyBusinessActivity.class, MyMessageActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Each entry is clicked on the same activity and checked right after, in grid order.
            grid.performItemClick(null, i, i);
            assertEquals(screens[i], started(activity));
        }
    }

    @Test
    public void settingsOpenMoreThenPersonalInfoWithTheSignedInMember() {
        PersonalCenterActivity center = launch(PersonalCenterActivity.class);
        view(center, R.id.setting_rl).performClick();
        assertEquals(MoreActivity.class, started(center));
        MoreActivity more = launch(MoreActivity.class);
        view(more, R.id.personal_info_rl).performClick();
        assertEquals(PersonalInfoActivity.class, started(more));
        PersonalInfoActivity info = launch(PersonalInfoActivity.class);
        assertEquals("李明|13800138000|370102198503150011|0010288731", texts(info));
        view(info, R.id.change_login_password_rl).performClick();
        assertEquals(ChangePasswordActivity.class, started(info));
    }

    @Test
    public void personalInfoShowsEmptyFieldsWhenNobodyIsSignedIn() {
        signOut();
        // With nobody signed in, all four fields are empty, which joins to just the three
        // separators.
        assertEquals("|||", texts(launch(PersonalInfoActivity.class)));
    }

    private static String texts(PersonalInfoActivity info) {
        int[] ids = {R.id.name_tv, R.id.phone_tv, R.id.iden_card_tv, R.id.housing_fund_tv};
        StringJoiner text = new StringJoiner("|");
        for (int id : ids) {
            // An empty field still adds an empty part, so the result always has three separators.
            text.add(((TextView) view(info, id)).getText());
        }
        return text.toString();
    }
}
