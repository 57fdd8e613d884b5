/*
 * Checks that CryptoUtils decrypts what it encrypted with a key from generateKey. Also checks that
 * HeaderBuilder.buildHeader puts the app id and timestamp in clear, plus a JSON map encrypted with
 * the key derived from APP_ID and APP_KEY. That map's sign must match SignUtil.buildSign over the
 * rest of its entries.
 */
package com.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import calendar.app.main.entry.home.BuildConfig;

@RunWith(RobolectricTestRunner.class)
public class HeaderBuilderTest {

    @Test
    public void encryptRoundTrips() {
        String key = CryptoUtils.generateKey(10000, "Bar12345Bar12345");
        // Mixing CJK and ASCII text makes the round trip cover multibyte characters.
        String text = "春节 2025-01-29 holiday";

        String secret = CryptoUtils.encrypt(key, text);

        assertNotEquals(text, secret);
        assertEquals(text, CryptoUtils.decrypt(key, secret));
    }

    @Test
    public void headerCarriesSignedParametersEncryptedWithTheAppKey() {
        Application app = RuntimeEnvironment.getApplication();

        // A fixed timestamp makes RTS predictable in both the clear header and the encrypted map.
        Map<String, String> header = HeaderBuilder.buildHeader(app, "2.1", 21, 1700000000L);

        assertEquals(String.valueOf(BuildConfig.APP_ID), header.get(ParamKeys.APP_ID));
        assertEquals("1700000000", header.get(ParamKeys.RTS));
        String json = CryptoUtils.decrypt(CryptoUtils.generateKey(BuildConfig.APP_ID, BuildConfig.APP_KEY),
                header.get(ParamKeys.ENCRYPT));
        Map<String, String> params = new Gson().fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
        assertEquals("2.1", params.get(ParamKeys.SDK_VER_NAME));
        assertEquals("1700000000", params.get(ParamKeys.RTS));
        // The sign is taken out before recomputing it, because it was computed over the map
        // without itself.
        String sign = params.remove(ParamKeys.SIGN);
        assertEquals(SignUtil.buildSign(params, BuildConfig.APP_KEY), sign);
    }
}
