/*
 * Computes a request signature from a parameter map and a secret by hashing them with MD5.
 */
package com.privania.router.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;

/**
 * 淘宝开放平台签名
 */

public class SignUtil {

    /**
     * Keys sorted; key+value of every pair with a non-empty key and value concatenated; md5 of
     * secret + that + secret as upper-case hex. Only signMethod "md5" is supported.
     */
    public static String signTopRequest(Map<String, String> params, String secret, String signMethod) throws IOException {
        // Any other method is refused with an IOException before any work is done.
        if (!"md5".equals(signMethod)) {
            throw new IOException("unsupported sign method: " + signMethod);
        }
        String[] keys = params.keySet().toArray(new String[0]);
        // Sorting the keys makes the signature independent of the map's iteration order.
        Arrays.sort(keys);

        StringBuilder query = new StringBuilder(secret);
        for (String key : keys) {
            String value = params.get(key);
            if (!StringUtil.isEmpty(key) && !StringUtil.isEmpty(value)) {
                // Example: secret s and params {b=2, a=1, c=""} sort to a, b, c. c is skipped as
                // empty, so the text hashed is "sa1b2s".
                query.append(key).append(value);
            }
        }
        query.append(secret);

        byte[] bytes;
        try {
            bytes = MessageDigest.getInstance("MD5").digest(query.toString().getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        StringBuilder sign = new StringBuilder();
        for (byte b : bytes) {
            // %02X gives two upper-case hex digits per byte, 32 characters for the 16-byte digest.
            sign.append(String.format("%02X", b));
        }
        return sign.toString();
    }
}
