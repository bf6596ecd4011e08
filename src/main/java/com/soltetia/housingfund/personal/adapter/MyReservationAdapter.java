/*
 * Backs a list of reservation records for MyBusinessActivity, in the same pattern as the business
 * list adapter. updateData fills or replaces the internal list, and getView binds each record into
 * a recycled or newly inflated row. Each row has two actions: the delete text and the cancel
 * button. Both pass the record's LHdIncode back to the activity, which decides what happens next;
 * this adapter never removes entries itself.
 */
package com.soltetia.housingfund.personal.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.soltetia.housingfund.R;
import com.soltetia.housingfund.personal.MyBusinessActivity;
import com.soltetia.housingfund.personal.bean.MyReservationBean;

import java.util.ArrayList;
import java.util.List;

public class MyReservationAdapter extends BaseAdapter {

    /**
     * The owning activity, the target of the deleteMyReservation and cancelMyReservation
     * callbacks.
     */
    private MyBusinessActivity myBusinessActivity;
    private LayoutInflater mInflater;
    /**
     * Never null and empty until updateData runs, so getCount returns 0 before the first load.
     */
    private List<MyReservationBean.DataBean> dataList = new ArrayList<>();

    public MyReservationAdapter(MyBusinessActivity mContext) {
        this.myBusinessActivity = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }
    @Override
    public MyReservationBean.DataBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id, so ids are not stable once updateData replaces or
        // appends entries.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // When no row can be reused, the ten child views are looked up once and kept in a holder
        // attached through setTag.
        if (convertView == null) {
            // Inflating without a parent drops the root layout params from item_reservation; hence
            // the InflateParams suppression.
            convertView = mInflater.inflate(R.layout.item_reservation, null);
            holder = new ViewHolder();
            holder.transactionTypeTv = convertView.findViewById(R.id.transaction_type_tv);
            holder.handleSubbranceTv = convertView.findViewById(R.id.handle_subbrance_tv);
            holder.cardCodeTv = convertView.findViewById(R.id.card_code_tv);
            holder.mobileTv = convertView.findViewById(R.id.mobile_tv);
            holder.createTimeTv = convertView.findViewById(R.id.create_time_tv);
            holder.startTimeTv = convertView.findViewById(R.id.start_time_tv);
            holder.endTimeTv = convertView.findViewById(R.id.end_time_tv);
            holder.checkedTv = convertView.findViewById(R.id.checked_tv);
            holder.deleteTv = convertView.findViewById(R.id.delete_tv);
            holder.cancelBt = convertView.findViewById(R.id.cancel_bt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry is skipped, so a recycled row would keep its old text and both old
        // listeners.
        final MyReservationBean.DataBean bean = dataList.get(position);
        if (bean != null) {
            holder.transactionTypeTv.setText(bean.getIBusinessType());
            holder.handleSubbranceTv.setText(bean.getIResWd());
            holder.cardCodeTv.setText(bean.getSSfzhm());
            holder.mobileTv.setText(bean.getSMphone());
            // String concatenation turns a null part into the text "null". For example, values "A"
            // and null show as "A null".
            holder.createTimeTv.setText(bean.getSShenqinqRq() + " " + bean.getIResPeriod());
            holder.startTimeTv.setText(bean.getSShouliRq());
            holder.endTimeTv.setText(bean.getSResDate());
            holder.checkedTv.setText(bean.getSStatus());
            // Case-sensitive and null-safe because the literal is the receiver. Only exactly "1"
            // gives green, and anything else, including null, gives red.
            if ("1".equals(bean.getIStatusFlag())) {
                holder.checkedTv.setBackgroundResource(R.color.green_main);
            } else {
                holder.checkedTv.setBackgroundResource(R.color.red_main);
            }

            // Listeners are replaced on each bind so that a reused row acts on the record now
            // shown. The final bean is captured instead of the position.
            holder.deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myBusinessActivity.deleteMyReservation(bean.getLHdIncode());
                }
            });

            // Cancel and delete send the same LHdIncode; only the activity method called differs.
            holder.cancelBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myBusinessActivity.cancelMyReservation(bean.getLHdIncode());
                }
            });
        }
        return convertView;
    }

    /**
     * The fields are public but the class is private and static, so only this adapter can reach
     * them, and a holder holds no reference to the adapter.
     */
    private static class ViewHolder {
        public TextView transactionTypeTv;
        public TextView handleSubbranceTv;
        public TextView cardCodeTv;
        public TextView mobileTv;
        public TextView createTimeTv;
        public TextView startTimeTv;
        public TextView endTimeTv;
        public TextView checkedTv;
        public TextView deleteTv;
        public Button cancelBt;
    }

    /**
     * isClearOld true discards the old entries, and false appends. Null or empty data adds
     * nothing, but notifyDataSetChanged still runs, so a clear with no data shows an empty list.
     */
    public void updateData(List<MyReservationBean.DataBean> data, boolean isClearOld) {

        if (isClearOld)
            dataList.clear();
        if (data != null && !data.isEmpty()) {
            dataList.addAll(data);
        }

        notifyDataSetChanged();
    }

}
