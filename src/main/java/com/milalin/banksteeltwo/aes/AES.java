package com.milalin.banksteeltwo.aes;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts sensitive values (AES/CBC/PKCS5Padding) before they go to the analytics profile. The
 * 128-bit key is made at random once per process; the result is Base64 of IV + cipher text.
 */
public class AES {

    private static byte[] key;

    public AES() {
        synchronized (AES.class) {
            if (key == null) {
                key = new byte[16];
                new SecureRandom().nextBytes(key);
            }
        }
    }

    /** Base64 (no wrap) of IV + cipher text; "" for null input or a failure. */
    public String encrypt(byte[] data) {
        if (data == null) {
            return "";
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] enc = cipher.doFinal(data);
            byte[] out = new byte[iv.length + enc.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(enc, 0, out, iv.length, enc.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
