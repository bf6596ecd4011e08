/*
 * Lists loan details with exactly the name and content rows of AccountPersonlaInfoAdapter, adding
 * nothing.
 */
package com.soltetia.housingfund.accountquery.adapter;

import android.content.Context;

/**
 * 贷款信息：与个人信息相同的 fieldName / fieldContent 行
 */
public class AccountLoanDetailAdapter extends AccountPersonlaInfoAdapter {

    public AccountLoanDetailAdapter(Context context) {
        super(context);
    }
}
