/*
 * Checks the shape of EncryUtils.encrypter output and that its data part decrypts with
 * AESUtils.decry3DES under the random key.
 */
package com.soltetia.housingfund.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.soltetia.housingfund.utils.encrypt.AESUtils;
import com.soltetia.housingfund.utils.encrypt.EncryUtils;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryUtilsTest {

    @Test
    public void theDataPartDecryptsUnderTheRandomKey() throws Exception {
        String key = EncryUtils.generateRandomString();
        assertEquals(EncryUtils.RANDOM_LENGTH, key.length());
        // Splitting on <key> gives three parts: the second decodes to a 256-byte block, and the
        // third is the data encrypted under key.
        String[] parts = EncryUtils.encrypter("Fund2026!", key).split("<key>");
        assertEquals(3, parts.length);
        assertEquals(256, Base64.decode(parts[1], Base64.DEFAULT).length);
        byte[] data = AESUtils.decry3DES(key.getBytes(StandardCharsets.UTF_8), Base64.decode(parts[2], Base64.DEFAULT));
        assertEquals("Fund2026!", new String(data, StandardCharsets.UTF_8));
    }

    @Test
    public void anEmptyPasswordGivesNull() throws Exception {
        // An empty password yields null instead of ciphertext.
        assertNull(EncryUtils.encrypter("", EncryUtils.generateRandomString()));
    }
}
