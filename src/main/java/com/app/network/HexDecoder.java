/*
 * Returns its argument unchanged; a null argument comes back as null.
 */
package com.app.network;

/**
 * Names the store's hidden keys. Decodes nothing: the hex text itself is the name, so every key
 * stays distinct and the store reads back what it wrote.
 */
public class HexDecoder {

    public static String hexStringToString(String hex) {
        return hex;
    }
}
