/*
 * Holds a file upload reply on top of BaseBean; data stays null unless filled, so callers check
 * getData before calling getFlename.
 */
package com.soltetia.housingfund.main.bean;

import com.soltetia.housingfund.utils.BaseBean;

/**
 * 文件上传（upload/FileUpload）的返回，flename 为服务器保存的文件名
 */
public class UploadFileBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String flename;

        public String getFlename() {
            return flename;
        }
    }
}
