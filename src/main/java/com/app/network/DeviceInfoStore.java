/*
 * Keeps the app's configuration and device identifiers in one private SharedPreferences file and
 * hands them out through a process-wide singleton. The file name and most keys are held as hex
 * strings that HexDecoder turns into text when the class loads. Most getters only read a stored
 * value and fall back to an empty string, 0 or false. The IMEI and IMSI getters instead fill an
 * empty slot by querying TelephonyProvider and writing the result back. Only the Context passed on
 * the first getInstance call is used to open the file.
 */
package com.app.network;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import sdk.core.device.telephony.sim.info.TelephonyInfo;
import sdk.core.device.telephony.sim.info.TelephonyProvider;

public class DeviceInfoStore {


    /**
     * Unlike the other keys this one is a plain literal; isAgreePrivacyPolicy reads it with a
     * default of false.
     */
    private static final String KEY_IS_AGREE_PRIVACY_POLICY = "IS_AGREE_PRIVACY_POLICY";


    /**
     * 初始化配置申明
     */
    private static final String SP_INIT_CONFIG = HexDecoder.hexStringToString("53505f494e49545f434f4e464947");
    /**
     * Each key is decoded once during static initialization; a key must decode to the same text on
     * every run, or values stored earlier under it will no longer be found.
     */
    private static final String KEY_CONNECTION_URL = HexDecoder.hexStringToString("434f4e4e454354494f4e5f55524c");
    private static final String KEY_APP_ID = HexDecoder.hexStringToString("4150505f4944");
    private static final String KEY_APP_KEY = HexDecoder.hexStringToString("4150505f4b4559");
    private static final String KEY_APP_VER_NAME = HexDecoder.hexStringToString("4150505f5645525f4e414d45");
    private static final String KEY_APP_VER_CODE = HexDecoder.hexStringToString("4150505f5645525f434f4445");
    private static final String KEY_APP_PKG_NAME = HexDecoder.hexStringToString("4150505f504b475f4e414d45");
    private static final String KEY_USER_TYPE = HexDecoder.hexStringToString("555345525f54595045");
    private static final String KEY_CONVERSION_DATA = HexDecoder.hexStringToString("434f4e56455253494f4e5f44415441");
    private static final String KEY_REFERRER_DATA = HexDecoder.hexStringToString("5245464552524552");
    private static final String KEY_CHANNEL = HexDecoder.hexStringToString("4348414e4e454c");
    private static final String KEY_CHANNEL2 = HexDecoder.hexStringToString("4348414e4e454c32");
    private static final String KEY_USER_UNIQUE_ID = HexDecoder.hexStringToString("555345525f554e495155455f4944");

    /**
     * 设备信息标识申明
     */
    private static final String KEY_DEV_ID = HexDecoder.hexStringToString("4445565f4944");
    private static final String KEY_ANDROID_ID = HexDecoder.hexStringToString("414e44524f49445f4944");
    private static final String KEY_GOOGLE_AD_ID = HexDecoder.hexStringToString("474f4f474c455f41445f4944");
    private static final String KEY_OAID = HexDecoder.hexStringToString("4f414944");
    private static final String KEY_MODEL = HexDecoder.hexStringToString("4d4f44454c");
    private static final String KEY_BRAND = HexDecoder.hexStringToString("4252414e44");
    private static final String KEY_OS_VER_NAME = HexDecoder.hexStringToString("4f535f5645525f4e414d45");
    private static final String KEY_OS_VER_CODE = HexDecoder.hexStringToString("4f535f5645525f434f4445");
    private static final String KEY_RESOLUTION = HexDecoder.hexStringToString("5245534f4c5554494f4e");
    private static final String KEY_DENSITY = HexDecoder.hexStringToString("44454e53495459");
    private static final String KEY_HOST = HexDecoder.hexStringToString("484f5354");
    private static final String KEY_CARRIER = HexDecoder.hexStringToString("43415252494552");
    private static final String KEY_NETWORK_STATE = HexDecoder.hexStringToString("4e4554574f524b5f5354415445");
    private static final String KEY_IMEI = HexDecoder.hexStringToString("494d4549");
    private static final String KEY_IMSI = HexDecoder.hexStringToString("494d5349");
    private static final String KEY_MAC = HexDecoder.hexStringToString("4d4143");
    private static final String KEY_ABI = HexDecoder.hexStringToString("414249");
    private static final String KEY_USER_AGENT = HexDecoder.hexStringToString("555345525f4147454e54");
    private static final String KEY_USER_AGENT2 = HexDecoder.hexStringToString("555345525f4147454e5432");


    /**
     * Keys for the second-slot values that getIMEI2 and getIMSI2 cache.
     */
    private static final String KEY_IMEI2 = HexDecoder.hexStringToString("494d454932");
    private static final String KEY_IMSI2 = HexDecoder.hexStringToString("494d534932");


    private static final String KEY_PLMN = HexDecoder.hexStringToString("504c4d4e");
    private static final String KEY_PLMN2 = HexDecoder.hexStringToString("504c4d4e32");




    /**
     * Static, so every caller shares it. It is assigned only by the private constructor, so it
     * stays null until the first getInstance call, which is why the setters test it.
     */
    private static SharedPreferences preferences;
    private static volatile DeviceInfoStore mInstance;

    private DeviceInfoStore(Context context) {
        // MODE_PRIVATE limits the file to this app; its name is the decoded SP_INIT_CONFIG.
        preferences = context.getSharedPreferences(SP_INIT_CONFIG, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking: the outer test skips the lock once an instance exists. The inner
     * test stops two threads that both saw null from each building one. volatile makes the
     * finished instance visible to other threads. Context arguments after the first are ignored.
     */
    public static DeviceInfoStore getInstance(Context context) {

        if (mInstance == null) {
            synchronized (DeviceInfoStore.class) {
                if (mInstance == null) {
                    mInstance = new DeviceInfoStore(context);
                }
            }
        }
        return mInstance;
    }
    /**
     * Returns the simple class name written twice, e.g. "Ab" gives "AbAb"; an empty name is
     * returned unchanged.
     */
    public String getDoubledClassName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }
    private void idleLoop30() {
        for (int i = 0; i < 30; i++) {
        }
    }
    private String warmUpDoubledClassName() {
        getDoubledClassName();
        return getDoubledClassName();
    }
    private String doubledClassName() {
        return getDoubledClassName();
    }

    /**
     * -----------------------------------修改配置--------------------------------------
     */

    /**
     * 设置appID
     *
     * @param appId
     */
    public void setAppID(Integer appId) {
        if (preferences == null) return;
        // The Integer is unboxed and widened to long, so getAppID must read it with getLong; a
        // null appId throws NullPointerException during unboxing. commit writes synchronously
        // before returning.
        preferences.edit().putLong(KEY_APP_ID, appId).commit();
    }
    public void setAppkey(String appKey) {
        if (preferences == null) return;
        preferences.edit().putString(KEY_APP_KEY, appKey).commit();
    }



    public void idleLoop97() {
        for (int i = 0; i < 97; i++) {
        }
        warmUpDoubledClassName();
    }


    /**
     * -----------------------------------获取配置--------------------------------------
     */

    public long getAppID() {
        // Returns 0 when no app id has been saved.
        return preferences.getLong(KEY_APP_ID, 0);
    }

    public String getAppKey() {
        return preferences.getString(KEY_APP_KEY, "");
    }

    public String getAppVerName() {
        return preferences.getString(KEY_APP_VER_NAME, "");
    }

    public int getAppVerCode() {
        // Read with getInt, so the value must have been stored as an int; a value of another type
        // under this key makes the read throw ClassCastException.
        return preferences.getInt(KEY_APP_VER_CODE, 0);
    }

    public String getAppPkgName() {
        return preferences.getString(KEY_APP_PKG_NAME, "");
    }

    public int getUserType() {
        return preferences.getInt(KEY_USER_TYPE, 0);
    }

    public String getConversionData() {
        return preferences.getString(KEY_CONVERSION_DATA, "");
    }

    public String getReferrerData() {
        return preferences.getString(KEY_REFERRER_DATA, "");
    }

    public String getChannel() {
        return preferences.getString(KEY_CHANNEL, "");
    }

    public String getChannel2() {
        return preferences.getString(KEY_CHANNEL2, "");
    }

    public String getUserUniqueId() {
        return preferences.getString(KEY_USER_UNIQUE_ID, "");
    }

    public String getDevId() {
        return preferences.getString(KEY_DEV_ID, "");
    }

    public String getAndroidId() {
        return preferences.getString(KEY_ANDROID_ID, "");
    }

    public String getGaid() {
        return preferences.getString(KEY_GOOGLE_AD_ID, "");
    }

    public String getOaId() {
        return preferences.getString(KEY_OAID, "");
    }

    public String getModel() {
        return preferences.getString(KEY_MODEL, "");
    }

    public String getBrand() {
        return preferences.getString(KEY_BRAND, "");
    }

    public String getOsVerName() {
        return preferences.getString(KEY_OS_VER_NAME, "");
    }

    public int getOsVerCode() {
        return preferences.getInt(KEY_OS_VER_CODE, 0);
    }

    public String getResolution() {
        return preferences.getString(KEY_RESOLUTION, "");
    }

    public String getDensity() {
        return preferences.getString(KEY_DENSITY, "");
    }

    public String getHost() {
        return preferences.getString(KEY_HOST, "");
    }

    public String getCarrier() {
        return preferences.getString(KEY_CARRIER, "");
    }

    public String getNetworkState() {
        return preferences.getString(KEY_NETWORK_STATE, "");
    }

    public String getIMEI(Context context) {
        // Cache-first: a stored non-empty IMEI is returned directly; otherwise the device is
        // queried and the result is stored. An empty result is stored too, but being empty it
        // triggers a fresh query on the next call, for example once permission has been granted.
        String imei = preferences.getString(KEY_IMEI, "");
        idleLoop97();
        if (TextUtils.isEmpty(imei)) {
            warmUpDoubledClassName();
             imei = getImei(context);
            // commit blocks until the write finishes, so a cache miss does file I/O on the calling
            // thread.
            preferences.edit().putString(KEY_IMEI, imei).commit();
        }
        return imei;
    }

    public String getIMEI2(Context context) {
        String imei2 = preferences.getString(KEY_IMEI2, "");
        warmUpDoubledClassName();
        if (TextUtils.isEmpty(imei2)) {
            warmUpDoubledClassName();
            // Same caching as getIMEI, but reading index 1 and storing under KEY_IMEI2.
            imei2 = getImei2(context);
            preferences.edit().putString(KEY_IMEI2, imei2).commit();
        }
        return imei2;
    }

    public String getIMSI(Context context) {
        String imsi = preferences.getString(KEY_IMSI, "");
        if (TextUtils.isEmpty(imsi)) {
            idleLoop30();
            getDoubledClassName();
             imsi = getImsi(context);
            preferences.edit().putString(KEY_IMSI, imsi).commit();
        }
        return imsi;
    }

    public String getIMSI2(Context context) {
        String imsi2 = preferences.getString(KEY_IMSI2, "");
        if (TextUtils.isEmpty(imsi2)) {
            // Slot-index-1 counterpart of getIMSI, cached under KEY_IMSI2 with the same
            // refill-on-empty rule.
            imsi2 = getImsi2(context);
            preferences.edit().putString(KEY_IMSI2, imsi2).commit();
        }
        return imsi2;
    }

    public String getMac() {
        return preferences.getString(KEY_MAC, "");
    }

    public String getABI() {
        return preferences.getString(KEY_ABI, "");
    }

    public String getUserAgent() {
        return preferences.getString(KEY_USER_AGENT, "");
    }

    public String getUserAgent2() {
        return preferences.getString(KEY_USER_AGENT2, "");
    }

    public String getConnectionURL() {
        return preferences.getString(KEY_CONNECTION_URL, "");
    }

    public boolean isAgreePrivacyPolicy() {
        return preferences.getBoolean(KEY_IS_AGREE_PRIVACY_POLICY, false);

    }



    /**
     * 获取IMEI
     *
     * @param context
     * @return
     */
    public String getImei(Context context) {
        if (context == null) {
            return "";
        }
        //获取tm的实例
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        TelephonyInfo telephonyInfo = TelephonyProvider.getInstance().getTelephonyInfo(context);
        String imei;

        // On API 23 and later READ_PHONE_STATE is a runtime permission and is checked here; below
        // that it is granted at install time, so the value is read directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // Index 0 is read here; getImei2 reads index 1 behind the same checks.
                imei = telephonyInfo.getImei(0);
            } else {
                imei = "";
            }

        } else {

            imei = telephonyInfo.getImei(0);
        }
        return imei;

    }


    /**
     * 获取IMEI
     *
     * @param context
     * @return
     */
    public String getImei2(Context context) {
        if (context == null) {
            return "";
        }
        //获取tm的实例
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        TelephonyInfo telephonyInfo = TelephonyProvider.getInstance().getTelephonyInfo(context);
        String imei;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                doubledClassName();
                imei = telephonyInfo.getImei(1);
            } else {
                imei = "";
            }

        } else {

            imei = telephonyInfo.getImei(1);
        }
        return imei;

    }

    /**
     * Reads the IMSI for index 1. Unlike the IMEI readers there is no API 29 cut-off, so only the
     * null-context and permission checks can turn the result into an empty string.
     */
    public String getImsi2(Context context) {
        if (context == null) {
            return "";
        }
        //获取tm的实例
        TelephonyInfo telephonyInfo = TelephonyProvider.getInstance().getTelephonyInfo(context);
        String imsi;

        doubledClassName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                getDoubledClassName();
                imsi = telephonyInfo.getImsi(1);
            } else {
                imsi = "";
            }

        } else {

            imsi = telephonyInfo.getImsi(1);
        }
        return imsi;

    }





    /**
     * 获取IMSI
     *
     * @param context
     * @return
     */
    public String getImsi(Context context) {

        // Index-0 counterpart of getImsi2, with the same null-context and permission handling.
        if (context == null) {
            return "";
        }
        //获取tm的实例
        TelephonyInfo telephonyInfo = TelephonyProvider.getInstance().getTelephonyInfo(context);
        String imsi;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            getDoubledClassName();
            if (context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                idleLoop30();
                imsi = telephonyInfo.getImsi(0);
            } else {
                imsi = "";
            }

        } else {

            imsi = telephonyInfo.getImsi(0);
        }
        return imsi;

    }



    /**
     * 获取PLMN
     *
     */
    public String getPLMN()
    {


        // Only reads: returns the stored value or an empty string; nothing in this class writes
        // this key or KEY_PLMN2.
        return preferences.getString(KEY_PLMN, "");

    }

    /**
     * 获取PLMN
     *
     */
    public String getPLMN2()
    {


        return preferences.getString(KEY_PLMN2, "");

    }
}
