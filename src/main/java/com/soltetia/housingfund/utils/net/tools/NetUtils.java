/*
 * TAG marks every network log line. Each status carries the text a screen shows for it, and the
 * tests wait for these texts as toasts.
 */
package com.soltetia.housingfund.utils.net.tools;

/**
 * 网络请求的公共定义
 */
public class NetUtils {

    public static final String TAG = "housingfund-net";

    private NetUtils() {
    }

    /**
     * 请求结果；SUCCESS 以外的值都是失败，getNote() 给出提示语
     */
    public enum NetRequestStatus {
        SUCCESS("请求成功"),
        NETWORK_ERROR("网络连接失败，请检查网络"),
        SERVER_ERROR("服务器异常，请稍后再试");

        private final String note;

        NetRequestStatus(String note) {
            this.note = note;
        }

        public String getNote() {
            return note;
        }
    }
}
