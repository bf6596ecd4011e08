/*
 * Fills one-line grid cells with the entry titles from CenterEntryBean.DataBean items.
 */
package com.soltetia.housingfund.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soltetia.housingfund.main.bean.CenterEntryBean;
import com.soltetia.housingfund.utils.ListDataAdapter;

/**
 * 功能入口的宫格，每格显示入口名称
 */
public class NewsMiddleAdapter extends ListDataAdapter<CenterEntryBean.DataBean, TextView> {

    public NewsMiddleAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    @Override
    protected TextView createHolder(View convertView) {
        // The holder is the cell's text1 TextView itself, because simple_list_item_1 contains just
        // that one view.
        return convertView.findViewById(android.R.id.text1);
    }

    @Override
    protected void bind(TextView titleTv, CenterEntryBean.DataBean bean) {
        // A null title leaves the cell blank.
        titleTv.setText(bean.getTitle());
    }
}
