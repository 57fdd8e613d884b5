/*
 * Builds the headers for a network request: an app id, a request timestamp and one encrypted field
 * that carries a signed snapshot of what DeviceInfoStore holds. buildHeader adds the plain entries
 * and gets the encrypted one from signHeader. signHeader collects the stored values, signs them
 * with SignUtil using the app key, serializes the map to JSON with Gson and encrypts it with
 * CryptoUtils under the key from AppInfoProvider. The first time, reading IMEI and IMSI can query
 * telephony and write to preferences.
 */
package com.app.network;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * HTTP头部构造
 */
public class HeaderBuilder {
    private String doubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }
    public void pauseThenGetName() {
        for (int i = 0; i < 58; i++) {
        }
        getDoubledClassName();
    }
    private String doubledSimpleNameAlt() {
        return getDoubledClassName();
    }

    public void pauseAndGetName() {
        for (int i = 0; i < 29; i++) {
        }
        getDoubledClassName();
    }
    /**
     * Returns the simple class name twice, e.g. "Ab" gives "AbAb", or an empty name unchanged.
     */
    public String getDoubledClassName() {
        doubledSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }
    public String getDoubledClassNameChecked() {
       getDoubledClassName();
       return getDoubledClassName();
    }

    public void pauseAfterChecked() {
        getDoubledClassNameChecked();
        for (int i = 0; i < 63; i++) {
        }
    }

    /**
     * rts is taken from the caller and the same value goes into both the plain header and the
     * signed payload. The app id is stored as a long and sent as decimal text, which is "0" when
     * unset.
     */
    public static Map<String, String> buildHeader(Context context, String sdkVerName, int sdkVerCode, long rts) {
        DeviceInfoStore infoStore = DeviceInfoStore.getInstance(context);
        long appID = infoStore.getAppID();
        Map<String, String> header = new HashMap<>();
        header.put(ParamKeys.APP_ID, String.valueOf(appID));
        // This value is null when CryptoUtils.encrypt fails; HashMap accepts it, so code that
        // copies these headers must expect a null value.
        header.put(ParamKeys.ENCRYPT, signHeader(context,sdkVerName,sdkVerCode, rts));
        header.put(ParamKeys.RTS, String.valueOf(rts));
        return header;
    }

    /**
     * 对请求头中的关键参数进行签名并加密
     *
     * @param context
     * @return java.lang.String
     */
    private static String signHeader(final Context context,  String sdkVerName,  int sdkVerCode , long rts) {

        final DeviceInfoStore infoStore = DeviceInfoStore.getInstance(context);
        final long appID = infoStore.getAppID();
        final String appKey = infoStore.getAppKey();

        // APP 相关信息配置申明
        String appVerName = infoStore.getAppVerName();
        int appVerCode = infoStore.getAppVerCode();
        int userType = infoStore.getUserType();
        String conversionData = infoStore.getConversionData();
        String referrerData = infoStore.getReferrerData();
        String channel = infoStore.getChannel();
        String channel2 = infoStore.getChannel2();
        String userUniqueId = infoStore.getUserUniqueId();

        // 设备信息标识申明
        String devID = infoStore.getDevId();
        String androidID = infoStore.getAndroidId();
        String gaid = infoStore.getGaid();
        String oaid = infoStore.getOaId();
        String model = infoStore.getModel();
        String brand = infoStore.getBrand();

        String osVerName = infoStore.getOsVerName();
        int osVerCode = infoStore.getOsVerCode();
        String resolution = infoStore.getResolution();
        String density = infoStore.getDensity();
        String host = infoStore.getHost();
        String carrier = DeviceInfoStore.getInstance(context).getCarrier();
        String networkState = infoStore.getNetworkState();

        // Unlike the plain getters around them, these four calls may query TelephonyProvider and
        // commit to preferences when no value is cached yet.
        String imei = infoStore.getIMEI(context);
        String imsi = infoStore.getIMSI(context);
        String macAddress = infoStore.getMac();
        String appPkgName = infoStore.getAppPkgName();
        String abi = infoStore.getABI();
        String userAgent = infoStore.getUserAgent();
        String userAgent2 = infoStore.getUserAgent2();

        String imei2 = infoStore.getIMEI2(context);
        String imsi2 = infoStore.getIMSI2(context);


        String plmn2 = infoStore.getPLMN2();
        String plmn = infoStore.getPLMN();

        Map<String, String> params = new HashMap<>();
        params.put(ParamKeys.RTS, String.valueOf(rts));
        params.put(ParamKeys.DEV_ID, devID);
        params.put(ParamKeys.ANDROID_ID, androidID);
        params.put(ParamKeys.GOOGLE_AD_ID, gaid);
        params.put(ParamKeys.OAID, oaid);
        params.put(ParamKeys.MODEL, model);
        params.put(ParamKeys.BRAND, brand);
        params.put(ParamKeys.OS_VER_NAME, osVerName);
        params.put(ParamKeys.OS_VER_CODE, String.valueOf(osVerCode));
        params.put(ParamKeys.RESOLUTION, resolution);
        params.put(ParamKeys.DENSITY, density);
        params.put(ParamKeys.HOST, host);
        params.put(ParamKeys.CARRIER, carrier);
        params.put(ParamKeys.NETWORK_STATE, networkState);
        params.put(ParamKeys.IMEI, imei);
        params.put(ParamKeys.IMSI, imsi);
        params.put(ParamKeys.IMEI2, imei2);
        params.put(ParamKeys.IMSI2, imsi2);
        params.put(ParamKeys.PLMN, plmn);
        params.put(ParamKeys.PLMN2, plmn2);
        params.put(ParamKeys.MAC, macAddress);
        params.put(ParamKeys.ABI, abi);
        params.put(ParamKeys.USER_AGENT, userAgent);
        params.put(ParamKeys.USER_AGENT2, userAgent2);

        params.put(ParamKeys.SDK_VER_NAME, sdkVerName);
        params.put(ParamKeys.SDK_VER_CODE, String.valueOf(sdkVerCode));
        // String.valueOf on a String turns null into the text "null" rather than storing a null
        // entry.
        params.put(ParamKeys.APP_PKG_NAME, String.valueOf(appPkgName));
        params.put(ParamKeys.APP_VER_NAME, appVerName);
        params.put(ParamKeys.APP_VER_CODE, String.valueOf(appVerCode));
        params.put(ParamKeys.APP_KEY, String.valueOf(appKey));
        params.put(ParamKeys.USER_PROPERTY, String.valueOf(userType));
        params.put(ParamKeys.AF_DEV_INFO, conversionData);
        params.put(ParamKeys.REFERRER, referrerData);
        params.put(ParamKeys.CHANNEL, channel);
        params.put(ParamKeys.CHANNEL2, channel2);
        params.put(ParamKeys.USER_UNIQUE_ID, userUniqueId);

        // The signature is computed before SIGN is added, so it covers every other entry,
        // including APP_KEY and RTS, but not itself.
        String sign = SignUtil.buildSign(params, appKey);

        params.put(ParamKeys.SIGN, sign);
        // Gson writes the map as one JSON object of string fields. That text is encrypted with the
        // key AppInfoProvider returns for this context, and decrypt must be given that same key to
        // read it back.
        String json = new Gson().toJson(params);
        return CryptoUtils.encrypt(AppInfoProvider.getProtocolKey(context), json);
    }

}
