/*
 * Models the list of function entries on top of BaseBean; each DataBean gives the label that
 * NewsMiddleAdapter shows and the code that JumpTools maps to a screen, where a null or unknown
 * code gets a toast.
 */
package com.soltetia.housingfund.main.bean;

import com.soltetia.housingfund.utils.BaseBean;

import java.util.List;

/**
 * 功能入口列表（External/GetAppModule）
 */
public class CenterEntryBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /** 显示的名称 */
        private String title;
        /** 入口编码，JumpTools 据此打开界面 */
        private String code;

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }
    }
}
