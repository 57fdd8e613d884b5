/*
 * Wraps Android's Base64 with NO_WRAP, so encoded output has no line breaks; decode throws
 * IllegalArgumentException on malformed input.
 */
package com.app.network;

import android.util.Base64;

/**
 * Transport encoding of CryptoUtils' cipher text (Base64, one line).
 */
public class BytesCodec {

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
