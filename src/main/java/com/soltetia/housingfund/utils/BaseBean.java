/*
 * Gson fills both fields from the reply, and neither field has a setter.
 */
package com.soltetia.housingfund.utils;

/**
 * 接口返回的公共部分：success 为 "0" 表示成功，否则 message 说明原因
 */
public class BaseBean {

    private String success;
    private String message;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
