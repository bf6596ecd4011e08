/*
 * Encrypts short strings with the app's embedded RSA public key; EncryUtils uses it to wrap its
 * random 3DES key. The key is parsed once when the class loads and is then reused by every call.
 */
package com.soltetia.housingfund.utils.encrypt;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * @Description: RSA相关工具类
 */
public class RSAUtils {
    public static final String KEY_ALGORTHM="RSA";

    // 公钥
    private static String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl4buGxail8vXy41KS0MlFfiwlkTSfHY4RfbZpEHPos37HG8/NatRzCbpmE4MvY6ucaViTet5PGqzT+rEg4JDlUBLAFrHoA0yGCNTyk/a1QPwCFFHWiouysxQSx72AxmZ7Yylhg4yIJFRV1ieairjuHPDrJqUejx8WQKQPP2iyWuQk1HWDYpskarnoX+/a+NPBdnASTLXLWxw6+AkcrtUktLbjQawi5edTwyDO1XrLicqHzrsthX47ntiIvSNwfXiTI5Xcr/jiaPFl0CC7IBAyzAwKm0sOemrYpZBM1Bbh7i7YbLP1ECP4ofWK8OyNzZKvar26GhalC4MiYasoJ9S8wIDAQAB";
    /**
     * This field must stay declared after PUBLIC_KEY. Static fields initialize in text order and
     * PUBLIC_KEY is not a constant, so moving this line above it would parse a null string.
     */
    private static PublicKey publicKey = getPubulicKey();

    private static final PublicKey getPubulicKey() {
        PublicKey key = null;
        try{
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT));
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORTHM);
            key = keyFactory.generatePublic(x509EncodedKeySpec);
        }catch (Exception e){
            return key;
        }
        return key;
    }

    /**
     * 公钥加密
     * @param data
     * @return
     * @throws Exception
     */
    public static byte[] encryptByPublicKey(String data) throws Exception{
        // PKCS#1 v1.5 padding allows at most the key size in bytes minus 11 bytes of input, so the
        // 24-byte key string from EncryUtils fits for any key of 512 bits or more. A new provider
        // instance is made on every call.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", new BouncyCastleProvider());
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data.getBytes("UTF-8"));
    }
}
