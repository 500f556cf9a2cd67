package com.xuexiang.xutil.security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Stand-in for XUtil's EncryptUtils: a DES decryption of hex text and an MD5 digest, on the
 * platform's javax.crypto / MessageDigest.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    /**
     * Decrypts hex-encoded {@code hexData} with DES under the first 8 bytes of {@code key},
     * using {@code transformation} (e.g. "DES", "DES/CBC/PKCS5Padding") and {@code iv} when given.
     * Returns null when the input or key does not decrypt.
     */
    public static byte[] a(String hexData, byte[] key, String transformation, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key));
            if (iv == null) {
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            }
            return cipher.doFinal(hexToBytes(hexData));
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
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

    private static byte[] hexToBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
