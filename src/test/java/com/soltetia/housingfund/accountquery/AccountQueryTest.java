/*
 * Drives the account-query screens against the stub server's member data. It checks the hub grid's
 * entries and where each one leads, three transaction lists, four field lists, the empty state,
 * the failure toasts, and the case with no signed-in phone. Rows arrive asynchronously, so each
 * check first waits for the expected row count.
 */
package com.soltetia.housingfund.accountquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.soltetia.housingfund.AppTestCase;
import com.soltetia.housingfund.R;
import com.soltetia.housingfund.accountquery.bean.AccountPersonalInfoBean;
import com.soltetia.housingfund.accountquery.bean.DepositDetailsBean;
import com.soltetia.housingfund.host.AppHost;
import com.soltetia.housingfund.main.bean.CenterEntryBean;
import com.soltetia.housingfund.utils.net.NetExcutor;
import com.soltetia.housingfund.utils.net.tools.NetUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class AccountQueryTest extends AppTestCase {

    @Test
    public void hubShowsModuleThreeEntriesAndOpensEachScreen() {
        AccountQueryActivity hub = launch(AccountQueryActivity.class);
        GridView grid = view(hub, R.id.business_gv);
        waitForRows(grid, 7);
        assertEquals("个人信息|账户信息|贷款信息|贷款进度|账户明细|缴存明细|提取明细",
                rows(grid, e -> ((CenterEntryBean.DataBean) e).getTitle()));
        Class<?>[] screens = {AccountPersonalInfoListActivity.class, AccountInfoListActivity.class,
                LoanDetailsListActivity.class, LoanScheduleListActivity.class, AccountsDetailsActivity.class,
                DepositDetailsActivity.class, ExtractDetailsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Position and id are both i, and the screens array follows the grid order asserted
            // above, so each click must start the matching screen.
            grid.performItemClick(null, i, i);
            assertEquals(screens[i], started(hub));
        }
    }

    @Test
    public void transactionScreensListTheirKindNewestFirstWithRunningBalance() {
        // Balances run from the oldest row: 1680, then +1680 gives 3360, -1500 gives 1860, +1680
        // gives 3540, -2400 gives 1140, +1680 gives 2820, and +52.36 gives 2872.36.
        assertEquals("2026-06-30 年度结息 52.36 2872.36|2026-06-15 汇缴 1680.00 2820.00|"
                + "2026-05-28 还贷提取 -2400.00 1140.00|2026-05-15 汇缴 1680.00 3540.00|2026-04-20 租房提取 -1500.00 1860.00|"
                + "2026-04-15 汇缴 1680.00 3360.00|2026-03-15 汇缴 1680.00 1680.00", transactions(AccountsDetailsActivity.class, 7));
        // The deposit and extraction lists keep the balances from the full history instead of
        // totalling their own rows. For example, 1140 still follows the -2400 withdrawal.
        assertEquals("2026-06-30 年度结息 52.36 2872.36|2026-06-15 汇缴 1680.00 2820.00|2026-05-15 汇缴 1680.00 3540.00|"
                + "2026-04-15 汇缴 1680.00 3360.00|2026-03-15 汇缴 1680.00 1680.00", transactions(DepositDetailsActivity.class, 5));
        assertEquals("2026-05-28 还贷提取 -2400.00 1140.00|2026-04-20 租房提取 -1500.00 1860.00",
                transactions(ExtractDetailsActivity.class, 2));
    }

    @Test
    public void infoScreensListTheRowsOfTheirQuery() {
        assertEquals("姓名 李明|身份证号 370102198503150011|手机号码 13800138000|单位名称 济南市测绘研究院",
                infoRows(AccountPersonalInfoListActivity.class, 4));
        assertEquals("公积金账号 0010288731|账户余额 2872.36|月缴存额 1680.00|账户状态 正常",
                infoRows(AccountInfoListActivity.class, 4));
        assertEquals("合同编号 JNDK2024-00871|贷款金额 300000.00|贷款期限 240个月|贷款利率 3.10%|贷款余额 271436.58",
                infoRows(LoanDetailsListActivity.class, 5));
        assertEquals("贷款申请 已完成|资料审核 已完成|合同签订 已完成|放款 已完成", infoRows(LoanScheduleListActivity.class, 4));
    }

    @Test
    public void noRowsHideTheListAndShowTheNoDataView() {
        JsonArray transactions = server.member().getAsJsonArray("transactions");
        // Removing the higher index first keeps index 2 pointing at the element it held
        // originally. After both removals, the extraction screen is expected to have no rows.
        transactions.remove(6);
        transactions.remove(2);
        Activity screen = launch(ExtractDetailsActivity.class);
        // Requiring the logged request ties the no-data view to a query the server has seen, not
        // to the screen's state before anything was sent.
        AppHost.waitFor(() -> server.requests().contains("Business/GetAccountDetail")
                && view(screen, R.id.no_data_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(screen, R.id.data_lv).getVisibility());
    }

    @Test
    public void failedRequestsShowTheStatusNote() {
        // Requests now go under missing/, which the test expects to give SERVER_ERROR; a non-200
        // reply or unparseable text would both yield a null bean.
        System.setProperty(NetExcutor.BASE_URL_PROPERTY, server.baseUrl() + "missing/");
        launch(AccountsDetailsActivity.class);
        waitForToast(NetUtils.NetRequestStatus.SERVER_ERROR.getNote());
        // Connecting to a port where nothing listens throws an IOException, hence NETWORK_ERROR,
        // and the failed list shows its no-data view.
        stopServerNow();
        Activity screen = launch(AccountsDetailsActivity.class);
        waitForToast(NetUtils.NetRequestStatus.NETWORK_ERROR.getNote());
        assertEquals(View.VISIBLE, view(screen, R.id.no_data_view).getVisibility());
    }

    @Test
    public void infoScreensSendNoRequestWithoutASignedInPhone() throws Exception {
        signOut();
        launch(AccountInfoListActivity.class);
        // The pause gives any background request time to reach the server, and idling runs pending
        // main-thread work, so an empty request log means nothing was sent.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(server.requests().isEmpty());
    }

    private String transactions(Class<? extends Activity> screen, int count) {
        ListView list = view(launch(screen), R.id.data_lv);
        waitForRows(list, count);
        return rows(list, e -> {
            DepositDetailsBean.TransDataBean row = (DepositDetailsBean.TransDataBean) e;
            return row.getDate() + " " + row.getSummary() + " " + row.getAmount() + " " + row.getBalance();
        });
    }

    private String infoRows(Class<? extends Activity> screen, int count) {
        ListView list = view(launch(screen), R.id.data_lv);
        waitForRows(list, count);
        // All four info screens' rows are read as AccountPersonalInfoBean.DataBean, so they share
        // that row type.
        return rows(list, e -> ((AccountPersonalInfoBean.DataBean) e).getFieldName() + " "
                + ((AccountPersonalInfoBean.DataBean) e).getFieldContent());
    }
}
