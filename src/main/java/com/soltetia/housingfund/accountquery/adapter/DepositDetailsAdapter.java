/*
 * Shows each TransDataBean of a deposit detail reply as a row of date, summary, amount and
 * balance; the four TextViews are looked up once per row view and refilled for every item.
 */
package com.soltetia.housingfund.accountquery.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soltetia.housingfund.R;
import com.soltetia.housingfund.accountquery.bean.DepositDetailsBean;
import com.soltetia.housingfund.utils.ListDataAdapter;

/**
 * 交易明细：日期、摘要、金额、余额
 */
public class DepositDetailsAdapter extends ListDataAdapter<DepositDetailsBean.TransDataBean, DepositDetailsAdapter.ViewHolder> {

    public DepositDetailsAdapter(Context context) {
        super(context, R.layout.item_deposit_details);
    }

    @Override
    protected ViewHolder createHolder(View convertView) {
        // Each id must exist in item_deposit_details; a missing one leaves a null field, and bind
        // then throws.
        ViewHolder holder = new ViewHolder();
        holder.dateTv = convertView.findViewById(R.id.date_tv);
        holder.summaryTv = convertView.findViewById(R.id.summary_tv);
        holder.amountTv = convertView.findViewById(R.id.amount_tv);
        holder.balanceTv = convertView.findViewById(R.id.balance_tv);
        return holder;
    }

    @Override
    protected void bind(ViewHolder holder, DepositDetailsBean.TransDataBean bean) {
        // Values are shown as the received strings, with no formatting; a null value shows as
        // empty.
        holder.dateTv.setText(bean.getDate());
        holder.summaryTv.setText(bean.getSummary());
        holder.amountTv.setText(bean.getAmount());
        holder.balanceTv.setText(bean.getBalance());
    }

    static class ViewHolder {
        private TextView dateTv;
        private TextView summaryTv;
        private TextView amountTv;
        private TextView balanceTv;
    }
}
