/*
 * Holds an immutable key and value. createGetUrl passes both to URLEncoder.encode, which throws on
 * null.
 */
package com.soltetia.housingfund.utils.net;

public class BasicKeyValuePair implements KeyValuePair {

    private final String key;
    private final String value;

    public BasicKeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
