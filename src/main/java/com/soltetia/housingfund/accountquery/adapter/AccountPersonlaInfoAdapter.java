/*
 * Fills two-line rows from AccountPersonalInfoBean.DataBean items, fieldName on the first line and
 * fieldContent on the second; ListDataAdapter calls createHolder once per new row view and bind
 * for each item shown.
 */
package com.soltetia.housingfund.accountquery.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soltetia.housingfund.accountquery.bean.AccountPersonalInfoBean;
import com.soltetia.housingfund.utils.ListDataAdapter;

/**
 * 信息列表：每行显示 fieldName 与 fieldContent
 */
public class AccountPersonlaInfoAdapter extends ListDataAdapter<AccountPersonalInfoBean.DataBean, TextView[]> {

    public AccountPersonlaInfoAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_2);
    }

    @Override
    protected TextView[] createHolder(View convertView) {
        return findTwoLines(convertView);
    }

    @Override
    protected void bind(TextView[] holder, AccountPersonalInfoBean.DataBean bean) {
        // The holder must contain at least two TextViews; a null field shows as empty text.
        holder[0].setText(bean.getFieldName());
        holder[1].setText(bean.getFieldContent());
    }
}
