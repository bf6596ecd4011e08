/*
 * Method names are used as the HTTP verbs, and POST alone also sends a JSON body.
 */
package com.soltetia.housingfund.utils.net.request;

/**
 * 请求配置
 */
public class NetRequestConfig {

    private NetRequestConfig() {
    }

    public enum Method {
        GET, POST
    }
}
