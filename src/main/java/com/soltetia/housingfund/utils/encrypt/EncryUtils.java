/*
 * Packages a password for sending: it is encrypted with 3DES under a fresh random key, and that
 * key is encrypted with RSA and sent alongside it.
 */
package com.soltetia.housingfund.utils.encrypt;

import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

/**
 * @Description: 用户数据加密
 */
public class EncryUtils {

    // 随机密钥位数
    public final static int RANDOM_LENGTH = 24;
    // 分隔字符串
    private static final String SPLIT_STRING = "<key>";

    /**
     * 生成随机字符串
     * @return
     */
    public static String generateRandomString(){
        Random rand = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<RANDOM_LENGTH;i++){
            // Each position picks one of three classes with equal chance: a digit, an uppercase
            // letter (65 is 'A', so 65..90) or a lowercase letter (97..122). All are ASCII, so the
            // 24 characters encode to exactly the 24 UTF-8 bytes that DESedeKeySpec needs.
            switch (rand.nextInt(3)+1){
                case 1:sb.append(rand.nextInt(10));break;
                case 2:sb.append((char)(rand.nextInt(26)+65));break;
                case 3:sb.append((char)(rand.nextInt(26)+97));break;
            }
        }
        return sb.toString();
    }

    /**
     * 加密登录参数
     * @param psw 密码
     * @param randomAesCodeStr 随机密钥字符串
     * @return
     */
    public static String encrypter(String psw, String randomAesCodeStr) throws Exception {
        // Null or empty input returns null instead of throwing.
        if(TextUtils.isEmpty(psw)||TextUtils.isEmpty(randomAesCodeStr)){
            return null;
        }
        String retData;
        try{

            // Base64.DEFAULT inserts line breaks. The result is "<key>" + encoded key + "<key>" +
            // encoded password, so a reader splits on the marker. Any failure is rethrown as a
            // generic Exception that does not carry the original cause.
            String encod_key = Base64.encodeToString(RSAUtils.encryptByPublicKey(randomAesCodeStr),Base64.DEFAULT);
            byte desByte[] = AESUtils.encry3DES(randomAesCodeStr.getBytes("utf-8"), psw.getBytes("utf-8"));
            String encod_data = Base64.encodeToString(desByte, Base64.DEFAULT);
            retData = (SPLIT_STRING + encod_key + SPLIT_STRING + encod_data);
        } catch(Exception e){
            throw new Exception("加密失败");
        }
        return retData;
    }
}
