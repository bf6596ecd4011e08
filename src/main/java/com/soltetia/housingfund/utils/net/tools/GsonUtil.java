/*
 * One Gson instance is shared across threads, which Gson permits. Malformed text raises a
 * JsonParseException subtype and yields null, as does null input, so callers treat null as
 * failure.
 */
package com.soltetia.housingfund.utils.net.tools;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.soltetia.housingfund.utils.LogUtils;

import java.lang.reflect.Type;

/**
 * JSON 与对象的转换
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * @return 解析失败时为 null
     */
    public static <T> T fromJsonStringToObejct(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            LogUtils.log(NetUtils.TAG, "解析失败: " + e.getMessage());
            return null;
        }
    }
}
