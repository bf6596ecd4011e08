/*
 * Base class for list adapters. A subclass names a row layout, builds a holder once for each
 * inflated row and fills it for each item. All rows come from one list owned here; updateData
 * changes that list and then tells the AdapterView to redraw. getView reuses recycled rows through
 * the holder kept in each row's tag.
 */
package com.soltetia.housingfund.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器的公共部分：数据只通过 updateData 改变，每行的子 View 放在 tag 中复用
 *
 * @param <T> 一行的数据
 * @param <H> 一行的 ViewHolder
 */
public abstract class ListDataAdapter<T, H> extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final int layoutId;
    private final List<T> dataList = new ArrayList<>();

    protected ListDataAdapter(Context context, int layoutId) {
        this.mInflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
    }

    /** 为新加载的一行查找子 View */
    protected abstract H createHolder(View convertView);

    /** 把一行数据显示到 holder 中 */
    protected abstract void bind(H holder, T bean);

    /** android.R.layout.simple_list_item_2 的两行文字 */
    protected static TextView[] findTwoLines(View convertView) {
        return new TextView[]{convertView.findViewById(android.R.id.text1),
                convertView.findViewById(android.R.id.text2)};
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes when rows before it are removed.
        return position;
    }

    /**
     * This is the live list, not a copy: changes made through it are not shown until
     * notifyDataSetChanged runs.
     */
    protected List<T> getDataList() {
        return dataList;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder, so createHolder runs only for rows inflated
        // here, and the cast below relies on this method being the one that sets the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(layoutId, parent, false);
            convertView.setTag(createHolder(convertView));
        }
        bind((H) convertView.getTag(), dataList.get(position));
        return convertView;
    }

    /**
     * isClearOld 为 false 时追加在原有数据之后；data 为 null 或空时只刷新
     */
    public void updateData(List<T> data, boolean isClearOld) {
        // Example: with 10 rows, (5 rows, false) gives 15 rows, (5 rows, true) gives 5, and (null,
        // true) empties the list.
        if (isClearOld) {
            dataList.clear();
        }
        if (data != null && !data.isEmpty()) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }
}
