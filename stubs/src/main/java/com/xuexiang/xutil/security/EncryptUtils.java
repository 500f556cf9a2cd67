package com.xuexiang.xutil.security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

/**
 * Stand-in for XUtil's EncryptUtils: an MD5 digest on the platform's MessageDigest. The DES member
 * decrypts nothing and answers null: its only caller decodes the app's hidden keys, which stay
 * encoded here.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    /** DES decryption of hex text: answers null here (see the top comment). */
    public static byte[] a(String hexData, byte[] key, String transformation, byte[] iv) {
        return null;
    }

    /** MD5 of the UTF-8 text as 32 upper-case hex digits. */
    public static String a(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b & 0xFF));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
