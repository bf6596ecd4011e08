/*
 * createGetUrl and uploadFile read these pairs as request parameters.
 */
package com.soltetia.housingfund.utils.net;

/**
 * 请求参数的键值对
 */
public interface KeyValuePair {

    String getKey();

    String getValue();
}
