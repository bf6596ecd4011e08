/*
 * Shows MessageBean.DataBean rows in Android's two-line list item. The holder is the TextView pair
 * from findTwoLines, and bind puts the content in the upper line and the send time in the lower
 * one.
 */
package com.soltetia.housingfund.personal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soltetia.housingfund.personal.bean.MessageBean;
import com.soltetia.housingfund.utils.ListDataAdapter;

/**
 * 我的消息：每行显示消息内容与发送时间
 */
public class MessageAdapter extends ListDataAdapter<MessageBean.DataBean, TextView[]> {

    public MessageAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_2);
    }

    @Override
    protected TextView[] createHolder(View convertView) {
        return findTwoLines(convertView);
    }

    @Override
    protected void bind(TextView[] holder, MessageBean.DataBean bean) {
        holder[0].setText(bean.getContent());
        holder[1].setText(bean.getSendTime());
    }
}
