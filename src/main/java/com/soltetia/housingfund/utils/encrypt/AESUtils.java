/*
 * Encrypts and decrypts byte arrays with Triple DES in CBC mode, not AES. Both methods build the
 * key and cipher in the same way with the same IV, so decry3DES reverses encry3DES for the same
 * key.
 */
package com.soltetia.housingfund.utils.encrypt;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES相关加密
 */
public class AESUtils {

    /** CBC 模式使用的 iv，固定为全 0 */
    public final static byte KEY_IV[] = {0, 0, 0, 0, 0, 0, 0, 0};

    public final static String ALGORTHM = "DESede";

    public final static String TRANSFORMATION = "DESede/CBC/PKCS7Padding";


    public static byte[] encry3DES(byte[] arrayKey, byte[] arrayData) throws Exception{


        // DESedeKeySpec needs at least 24 key bytes and uses only the first 24; a shorter key
        // throws InvalidKeyException.
        DESedeKeySpec spec = new DESedeKeySpec(arrayKey);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORTHM);
        Key deskey = keyFactory.generateSecret(spec);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        IvParameterSpec ips = new IvParameterSpec(KEY_IV);
        cipher.init(Cipher.ENCRYPT_MODE, deskey, ips);
        // Padding always adds 1 to 8 bytes, so output length is the next multiple of 8 above the
        // input: 5 bytes become 8, and 8 bytes become 16.
        return cipher.doFinal(arrayData);
    }



    public static byte[] decry3DES(byte[] arrayKey,byte[] arrayData) throws Exception{


        DESedeKeySpec spec = new DESedeKeySpec(arrayKey);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORTHM);
        Key deskey = keyFactory.generateSecret(spec);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        IvParameterSpec ips = new IvParameterSpec(KEY_IV);
        cipher.init(Cipher.DECRYPT_MODE, deskey, ips);
        return cipher.doFinal(arrayData);
    }
}
