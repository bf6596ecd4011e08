/*
 * Models the required-document list on top of BaseBean; each DataBean pairs a name from the reply
 * with fields the app fills in as an upload proceeds.
 */
package com.soltetia.housingfund.facilitatepeople.onlineoffice.bean;

import com.soltetia.housingfund.utils.BaseBean;

import java.util.List;

/**
 * Business/GetCredConfig 的返回：一项业务需要提交的证件
 */
public class PhotoListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /** 证件名称 */
        private String name;
        /** 上传后服务器保存的文件名 */
        private String urlPath;
        private String localPath;
        private String localCompressPath;
        /**
         * A non-empty value makes PhotoAdapter show the item as uploading and lets getUploadItem
         * find the item by this id.
         */
        private String uploadId;

        public String getName() {
            return name;
        }

        public String getUrlPath() {
            return urlPath;
        }

        /**
         * A non-empty name marks the item as uploaded in PhotoAdapter and counts toward
         * isUploadFinish.
         */
        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public void setLocalCompressPath(String localCompressPath) {
            this.localCompressPath = localCompressPath;
        }

        public String getUploadId() {
            return uploadId;
        }

        public void setUploadId(String uploadId) {
            this.uploadId = uploadId;
        }
    }
}
