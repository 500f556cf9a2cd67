package com.zliapp.library.utils;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes Qiniu upload tokens from an access key / secret key pair: the put policy {scope, deadline} as url-safe
 * base64, signed with HMAC-SHA1 of the secret key, as "accessKey:sign:encodedPolicy".
 */
public final class QiniuAuth {
    private static final long TOKEN_SECONDS = 3600;
    private final String accessKey;
    private final SecretKeySpec secretKey;

    private QiniuAuth(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        // HMAC pads its key with zero bytes, so one zero byte signs exactly as the empty key does;
        // SecretKeySpec refuses an empty array.
        byte[] key = secretKey.getBytes(StandardCharsets.UTF_8);
        this.secretKey = new SecretKeySpec(key.length == 0 ? new byte[1] : key, "HmacSHA1");
    }

    public static QiniuAuth create(String accessKey, String secretKey) {
        return new QiniuAuth(accessKey, secretKey);
    }

    /** A token valid for an hour to upload into bucket, under key if given (else any key). */
    public String uploadToken(String bucket, String key) {
        try {
            JSONObject policy = new JSONObject();
            policy.put("scope", key == null ? bucket : bucket + ":" + key);
            policy.put("deadline", System.currentTimeMillis() / 1000 + TOKEN_SECONDS);
            String encodedPolicy = encode(policy.toString().getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKey);
            String sign = encode(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
            return accessKey + ":" + sign + ":" + encodedPolicy;
        } catch (JSONException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
