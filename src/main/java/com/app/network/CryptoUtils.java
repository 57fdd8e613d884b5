/*
 * Derives a 16-character AES key from an app id and app key through an MD5 hex digest. It then
 * uses that key to encrypt strings with AES/CBC/PKCS5Padding and to decrypt them again, turning
 * cipher bytes to and from text through BytesCodec. generateKey calls md5, which calls encodeHex.
 * encrypt and decrypt must be given the same key string, because each rebuilds both the key and
 * the IV from it. Failures in encrypt, decrypt and md5 come back as a null return, not an
 * exception.
 */
package com.app.network;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密工具类
 */
public class CryptoUtils {


    public static final char[] DIGITS_LOWER =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private String doubledClassName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }
    public void idleSpinShort() {
        for (int i = 0; i < 64; i++) {
        }
    }

    /**
     * Round-trip demo: the key comes from generateKey, the text is encrypted and printed, then
     * that output is decrypted and printed, which shows the input again when both calls succeed.
     */
    public static void main(String[] args) {
        int appid = 10000;
        String key = generateKey(appid, "Bar12345Bar12345");
        String text = "Hello World";
        String result = encrypt(key, text);
        System.out.println(result);
        result = decrypt(key, result);
        System.out.println(result);
    }

    private void idleSpin() {
        for (int i = 0; i < 90; i++) {
        }
    }

    /**
     * 生成密钥
     *
     * @param appId
     * @param appKey
     * @return MD5 十六进制串的前 16 位
     */
    public static String generateKey(Integer appId, String appKey) {
        if (appId == null || appKey == null) {
            throw new IllegalArgumentException();
        }
        // Adding an Integer to a String gives its decimal text followed by the key, so appId 10000
        // and appKey "abc" hash "10000abc". The 32-character hex digest is cut to its first 16
        // characters, which are 16 UTF-8 bytes, the length AES-128 needs.
        return md5(appId + appKey).substring(0, 16);
    }

    /**
     * 使用密钥加密
     *
     * @param key
     * @param data
     * @return java.lang.String
     */
    public static String encrypt(String key, String data) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            // The IV is the key's own bytes, so the same key and text always give the same output,
            // and decrypt must derive its IV in exactly this way.
            IvParameterSpec iv = new IvParameterSpec(skeySpec.getEncoded());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // The plaintext is turned into bytes with the platform default charset, and decrypt
            // rebuilds the string with that same default, so both sides must use matching charsets
            // for non-ASCII text.
            byte[] encrypted = cipher.doFinal(data.getBytes());
            return new String(BytesCodec.encode(encrypted));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 使用密钥解密
     *
     * @param key
     * @param validData
     * @return java.lang.String
     */
    public static String decrypt(String key, String validData) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            IvParameterSpec iv = new IvParameterSpec(skeySpec.getEncoded());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            // The input must be text produced by encrypt; a wrong key or altered data can make
            // doFinal throw, and the method then returns null.
            byte[] data = BytesCodec.decode(validData);

            byte[] original = cipher.doFinal(data);

            return new String(original);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * MD5加密
     *
     * @param text
     * @return java.lang.String
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Hashes the default-charset bytes of the text; the 16-byte digest becomes 32
            // lowercase hex characters.
            digest.update(text.getBytes());
            byte[] bytes = digest.digest();
            return new String(encodeHex(bytes));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * 字节数组转小写十六进制
     *
     * @param data
     * @return char[]
     */
    public static char[] encodeHex(byte[] data) {
        return encodeHex(data, DIGITS_LOWER);
    }

    private static char[] encodeHex(final byte[] data, final char[] toDigits) {
        final int l = data.length;
        // Each input byte yields two characters, so the output is twice the input length; an empty
        // array gives an empty result.
        final char[] out = new char[l << 1];
        // two characters form the hex value.
        for (int i = 0, j = 0; i < l; i++) {
            // The byte is widened to int before masking, so a negative byte such as 0xA7 still
            // masks to 0xA0, which shifts to 10 and gives 'a'; its low nibble 7 gives '7'.
            out[j++] = toDigits[(0xF0 & data[i]) >>> 4];
            out[j++] = toDigits[0x0F & data[i]];
        }
        return out;
    }

}
