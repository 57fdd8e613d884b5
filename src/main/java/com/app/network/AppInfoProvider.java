/*
 * Reads the stored app id and app key from DeviceInfoStore and derives the header key from them
 * with CryptoUtils.
 */
package com.app.network;

import android.content.Context;

/**
 * The AES key of the request header, made from the app id and key the Application stored.
 */
public class AppInfoProvider {

    public static String getProtocolKey(Context context) {
        DeviceInfoStore infoStore = DeviceInfoStore.getInstance(context);
        return CryptoUtils.generateKey((int) infoStore.getAppID(), infoStore.getAppKey());
    }
}
