/*
 * Produces the sign value from a parameter map and the app key, and hands the built text to
 * CryptoUtils.md5.
 */
package com.app.network;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters: MD5 of the key-sorted "k=v&" pairs (empty values left out) followed
 * by the app key.
 */
public class SignUtil {

    public static String buildSign(Map<String, String> params, String appKey) {
        StringBuilder text = new StringBuilder();
        // Example: {b=2, a=1, c=""} with key K gives "a=1&b=2&K". A null key makes the TreeMap
        // copy throw NullPointerException.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        text.append(appKey);
        return CryptoUtils.md5(text.toString());
    }
}
