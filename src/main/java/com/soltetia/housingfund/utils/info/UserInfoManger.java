/*
 * Reads the signed-in user's details from the user_info preferences. init must run before any
 * getter; it stores the application context, so no activity is held. Each getter reads the file
 * afresh and returns null when the key is absent, for example after the preferences are cleared.
 */
package com.soltetia.housingfund.utils.info;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 已登录用户的信息，登录时写入 SharedPreferences "user_info"
 */
public class UserInfoManger {

    private static Context context;

    private UserInfoManger() {
    }

    public static void init(Context context) {
        UserInfoManger.context = context.getApplicationContext();
    }

    private static String get(String key) {
        SharedPreferences preferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        return preferences.getString(key, null);
    }

    public static String getPhone() {
        return get("phone");
    }

    public static String getRealName() {
        return get("realName");
    }

    public static String getIdenCardCode() {
        return get("idenCardCode");
    }

    public static String getFundAccount() {
        return get("fundAccount");
    }
}
