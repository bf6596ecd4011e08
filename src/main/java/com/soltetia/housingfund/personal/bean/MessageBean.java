/*
 * Gson fills the data list and each row's private fields by reflection. A row exposes content and
 * send time through getters, while phone can be read only through toString.
 */
package com.soltetia.housingfund.personal.bean;

import com.soltetia.housingfund.utils.BaseBean;

import java.util.List;

/**
 * 消息列表的一页（Message/GetAll）
 */
public class MessageBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String sendTime;
        /** 联系电话，点击消息时拨打 */
        private String phone;

        public String getContent() {
            return content;
        }

        public String getSendTime() {
            return sendTime;
        }

        /**
         * String.valueOf on a row therefore gives its phone number, or "null" when the phone is
         * absent.
         */
        @Override
        public String toString() {
            return phone;
        }
    }
}
