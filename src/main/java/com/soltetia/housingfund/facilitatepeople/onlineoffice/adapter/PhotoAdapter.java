/*
 * Lists the documents a business needs, with each row showing the document name and its upload
 * state. It also reports whether every item is uploaded and which item an upload id belongs to, so
 * upload callbacks can update the right row.
 */
package com.soltetia.housingfund.facilitatepeople.onlineoffice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.soltetia.housingfund.facilitatepeople.onlineoffice.bean.PhotoListBean;
import com.soltetia.housingfund.utils.ListDataAdapter;

import java.util.ArrayList;

/**
 * 需提交的证件：每行显示证件名称与上传状态
 */
public class PhotoAdapter extends ListDataAdapter<PhotoListBean.DataBean, TextView[]> {

    public PhotoAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_2);
    }

    @Override
    protected TextView[] createHolder(View convertView) {
        return findTwoLines(convertView);
    }

    @Override
    protected void bind(TextView[] holder, PhotoListBean.DataBean bean) {
        holder[0].setText(bean.getName());
        // urlPath wins over uploadId: an item with uploadId u1 and no urlPath shows the uploading
        // text, and once setUrlPath stores a name it shows the uploaded text whatever uploadId
        // holds.
        if (!TextUtils.isEmpty(bean.getUrlPath())) {
            holder[1].setText("已上传");
        } else if (!TextUtils.isEmpty(bean.getUploadId())) {
            holder[1].setText("上传中");
        } else {
            holder[1].setText("点击上传图片");
        }
    }

    /**
     * 每个证件都已上传（有 urlPath）
     */
    public boolean isUploadFinish() {
        for (PhotoListBean.DataBean bean : getDataList()) {
            if (TextUtils.isEmpty(bean.getUrlPath())) {
                return false;
            }
        }
        // Also reached for an empty list, which therefore counts as finished.
        return true;
    }

    public ArrayList<PhotoListBean.DataBean> getUploadPictures() {
        // The new list is separate from the adapter's, but its items are the same objects the
        // adapter shows.
        return new ArrayList<>(getDataList());
    }

    /**
     * @return 上传 id 为 uploadId 的证件，没有时为 null
     */
    public PhotoListBean.DataBean getUploadItem(String uploadId) {
        for (PhotoListBean.DataBean bean : getDataList()) {
            // A null uploadId never matches, and when ids repeat the first item wins.
            if (uploadId != null && uploadId.equals(bean.getUploadId())) {
                return bean;
            }
        }
        return null;
    }
}
