/*
 * Turns a function entry's code into the screen to open and starts that screen, or shows a
 * not-yet-available toast when the bean, its code or the mapping is missing. Codes come from
 * ParameterConstant or from the three local constants. No extras are put on the Intent, so each
 * target screen starts without any data from the entry.
 */
package com.soltetia.housingfund.main;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.soltetia.housingfund.accountquery.AccountInfoListActivity;
import com.soltetia.housingfund.accountquery.AccountPersonalInfoListActivity;
import com.soltetia.housingfund.accountquery.AccountQueryActivity;
import com.soltetia.housingfund.accountquery.AccountsDetailsActivity;
import com.soltetia.housingfund.accountquery.DepositDetailsActivity;
import com.soltetia.housingfund.accountquery.ExtractDetailsActivity;
import com.soltetia.housingfund.accountquery.LoanDetailsListActivity;
import com.soltetia.housingfund.accountquery.LoanScheduleListActivity;
import com.soltetia.housingfund.facilitatepeople.onlineoffice.AccountCancellationWithdrawalActivity;
import com.soltetia.housingfund.main.bean.CenterEntryBean;
import com.soltetia.housingfund.personal.MyBusinessActivity;
import com.soltetia.housingfund.personal.MyMessageActivity;
import com.soltetia.housingfund.utils.constant.ParameterConstant;

/**
 * 按功能入口的编码打开对应界面
 */
public class JumpTools {

    /** 账户查询 */
    public static final String ACCOUNT_QUERY = "zhcx";
    /** 我的业务 */
    public static final String MY_BUSINESS = "wdyw";
    /** 我的消息 */
    public static final String MY_MESSAGE = "wdxx";

    /**
     * Private, so the class is used only through its static methods.
     */
    private JumpTools() {
    }

    public static void jumpTarget(Context context, CenterEntryBean.DataBean bean) {
        // A null bean skips the lookup and ends up in the toast branch.
        Class<?> target = bean == null ? null : getTarget(bean.getCode());
        if (target == null) {
            Toast.makeText(context, "该功能暂未开放", Toast.LENGTH_SHORT).show();
            return;
        }
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
        context.startActivity(new Intent(context, target));
    }

    private static Class<?> getTarget(String code) {
        // Switching on a null String throws NullPointerException, so a null code returns before
        // the switch.
        if (code == null) {
            return null;
        }
        // Every label must be a compile-time constant different from all the others, or the switch
        // fails to compile. For example, MY_BUSINESS opens MyBusinessActivity, while an unlisted
        // code reaches default and returns null.
        switch (code) {
            case ParameterConstant.PERSONLA_INFO_QUERY:
                return AccountPersonalInfoListActivity.class;
            case ParameterConstant.ACCOUNT_INFO_QUERY:
                return AccountInfoListActivity.class;
            case ParameterConstant.LOAN_INFO_QUERY:
                return LoanDetailsListActivity.class;
            case ParameterConstant.LOAN_PROGRESS_QUERY:
                return LoanScheduleListActivity.class;
            case ParameterConstant.GRZMALL:
                return AccountsDetailsActivity.class;
            case ParameterConstant.GRZMJIAO:
                return DepositDetailsActivity.class;
            case ParameterConstant.GRZMTIQU:
                return ExtractDetailsActivity.class;
            case ParameterConstant.ACCOUNT_CANCELLATION:
                return AccountCancellationWithdrawalActivity.class;
            case ACCOUNT_QUERY:
                return AccountQueryActivity.class;
            case MY_BUSINESS:
                return MyBusinessActivity.class;
            case MY_MESSAGE:
                return MyMessageActivity.class;
            default:
                return null;
        }
    }
}
