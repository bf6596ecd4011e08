/*
 * Backs a list of business records shown by MyBusinessActivity. updateData fills or replaces an
 * internal list, and getCount and getItem read from that list. getView inflates a row or reuses a
 * recycled one, binds the record's strings into it and colours the status cell by a flag. Each
 * row's delete control calls the activity with that record's LHdIncode, and the rows only change
 * when updateData is called again.
 */
package com.soltetia.housingfund.personal.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soltetia.housingfund.R;
import com.soltetia.housingfund.personal.MyBusinessActivity;
import com.soltetia.housingfund.personal.bean.MyBusinessBean;

import java.util.ArrayList;
import java.util.List;

public class MyBusineesAdapter extends BaseAdapter {

    /**
     * Kept so each row's click handler can hand deletion back to the activity instead of changing
     * dataList here.
     */
    private MyBusinessActivity myBusinessActivity;
    private LayoutInflater mInflater;
    /**
     * Starts empty and is never null, so getCount returns 0 until the first updateData call; only
     * updateData changes it.
     */
    private List<MyBusinessBean.DataBean> dataList = new ArrayList<>();

    public MyBusineesAdapter(MyBusinessActivity mContext) {
        this.myBusinessActivity = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public MyBusinessBean.DataBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so the same record can get a different id after
        // updateData reorders or replaces the list.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // With no recycled row, the view lookups are done once and stored through setTag, so later
        // reuses of this row skip findViewById.
        if (convertView == null) {
            // A null parent means the root layout params from item_business are not applied, which
            // is why the InflateParams lint warning is suppressed.
            convertView = mInflater.inflate(R.layout.item_business, null);
            holder = new ViewHolder();
            holder.transactionTypeTv = convertView.findViewById(R.id.transaction_type_tv);
            holder.acceptanceNumberTv = convertView.findViewById(R.id.acceptance_number_tv);
            holder.clientNameTv = convertView.findViewById(R.id.client_name_tv);
            holder.cardCodeTv = convertView.findViewById(R.id.card_code_tv);
            holder.commitTimeTv = convertView.findViewById(R.id.commit_time_tv);
            holder.examineTimeTv = convertView.findViewById(R.id.examine_time_tv);
            holder.statusTv = convertView.findViewById(R.id.status_tv);
            holder.deleteTv = convertView.findViewById(R.id.delete_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When the entry is null, nothing is bound, and a recycled row keeps the text and listener
        // of the record it last showed.
        final MyBusinessBean.DataBean bean = dataList.get(position);
        if (bean != null) {
            holder.transactionTypeTv.setText(bean.getSBusinessType());
            holder.acceptanceNumberTv.setText(bean.getLHdIncode());
            holder.clientNameTv.setText(bean.getSGrxm());
            holder.cardCodeTv.setText(bean.getSSfzhm());
            holder.commitTimeTv.setText(bean.getSShenqinqRq());
            holder.examineTimeTv.setText(bean.getSShouliRq());

            holder.statusTv.setText(bean.getSStatus());
            // Calling equalsIgnoreCase on the literal avoids a NullPointerException on a null
            // flag. Only "1" gives green; null, "0" or any other value gives red.
            if ("1".equalsIgnoreCase(bean.getIStatusFlag())) {
                holder.statusTv.setBackgroundResource(R.color.green_main);
            } else {
                holder.statusTv.setBackgroundResource(R.color.red_main);
            }

            // A new listener is set on every bind so that a recycled row deletes the record it now
            // shows. The listener captures the final bean, not the position.
            holder.deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myBusinessActivity.deleteMyBusiness(bean.getLHdIncode());
                }
            });
        }
        return convertView;
    }

    private static class ViewHolder {

        private TextView transactionTypeTv;
        private TextView acceptanceNumberTv;
        private TextView clientNameTv;
        private TextView cardCodeTv;
        private TextView commitTimeTv;
        private TextView examineTimeTv;
        private TextView statusTv;
        private TextView deleteTv;
    }

    /**
     * With isClearOld true the list is replaced, and with false the new data is appended. For
     * example, 10 rows plus 5 new ones gives 15 rows with false and 5 rows with true. Null or
     * empty data with true only empties the list.
     */
    public void updateData(List<MyBusinessBean.DataBean> data, boolean isClearOld) {

        if (isClearOld)
            dataList.clear();

        if (data != null && !data.isEmpty()) {
            dataList.addAll(data);
        }

        // This redraw runs in every case, including a call with null data, so the view always
        // matches dataList.
        notifyDataSetChanged();
    }

}
