/*
 * Lists loan progress with exactly the name and content rows of AccountPersonlaInfoAdapter, adding
 * nothing.
 */
package com.soltetia.housingfund.accountquery.adapter;

import android.content.Context;

/**
 * 贷款进度：与个人信息相同的 fieldName / fieldContent 行
 */
public class AccountLoanScheduleAdapter extends AccountPersonlaInfoAdapter {

    public AccountLoanScheduleAdapter(Context context) {
        super(context);
    }
}
