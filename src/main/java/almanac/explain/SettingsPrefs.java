/*
 * Static get and put helpers over the private preferences file "CALENDAR_SETTING", followed by the
 * key names kept in it. Each typed getter returns its default (false, "" or the caller's value)
 * when the Context is null, and each put or remove method then does nothing. Writes go through
 * commit(), which finishes the disk write before returning, so a put is visible to the next get.
 * The two-argument getSharedPreferences opens a different file and is not used by the typed
 * helpers.
 */
package almanac.explain;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPrefs {

    /**
     * File name shared by every typed helper; changing it leaves all values saved under the old
     * name unreachable.
     */
    public static final String SYSTEM_SETTING_NAME = "CALENDAR_SETTING";

    /**
     * A missing key reads as false; use the three-argument overload when absence should read as
     * true.
     */
    public static boolean getBoolean(Context context, String key) {

        if (context == null) {
            return false;
        }
        // SharedPreferences throws ClassCastException if this key was saved with a different type,
        // for example by putInteger.
        return getSharedPreferences(context).getBoolean(key, false);
    }

    public static float getFloat(Context context, String key,
                                              float defValue) {
        if (context == null) {
            return defValue;
        }
        return getSharedPreferences(context).getFloat(key, defValue);
    }

    public static int getInteger(Context context, String key,
                                              int defValue) {
        if (context == null) {
            return defValue;
        }
        return getSharedPreferences(context).getInt(key, defValue);
    }

    public static long getLong(Context context, String key,
                                            long defValue) {
        if (context == null) {
            return defValue;
        }
        return getSharedPreferences(context).getLong(key, defValue);
    }

    /**
     * Unlike the typed helpers, this one has no null check, so a null context throws
     * NullPointerException.
     */
    public static SharedPreferences getSharedPreferences(
            Context context) {
        return context.getSharedPreferences(SYSTEM_SETTING_NAME,
                Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        if (context == null) {
            return "";
        }
        // A missing key reads as "", so callers cannot tell an absent value from an empty one; the
        // three-argument overload takes another default.
        return getSharedPreferences(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key,
                                               boolean value) {
        if (context == null) {
            return;
        }
        // commit() blocks the calling thread until the write is on disk; its boolean success
        // result is not passed back.
        getSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static void putFloat(Context context, String key,
                                             float value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putFloat(key, value).commit();
    }

    public static void putInteger(Context context, String key,
                                               int value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static void putLong(Context context, String key,
                                            long value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putLong(key, value).commit();
    }

    public static void putString(Context context, String key,
                                              String value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putString(key, value).commit();
    }

    /**
     * Removes the key whatever type its value has, not only booleans; any exception while editing
     * is caught and printed rather than thrown to the caller.
     */
    public static void removeBoolean(Context context, String key) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            editor.remove(key);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the simple class name twice over, e.g. "SettingsPrefs" becomes
     * "SettingsPrefsSettingsPrefs"; the value of getSettingsName is not used.
     */
    public String describeSettings() {
        getSettingsName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public String getSettingsName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public static boolean getBoolean(Context context, String key,
                                     boolean defValue) {
        if (context == null) {
            return defValue;
        }
        return getSharedPreferences(context).getBoolean(key, defValue);
    }

    /**
     * Opens the file named by the caller, so values written through it are not seen by the typed
     * helpers, which read CALENDAR_SETTING.
     */
    public static SharedPreferences getSharedPreferences(
            Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key,
                                   String defValue) {
        if (context == null) {
            return defValue;
        }
        return getSharedPreferences(context).getString(key, defValue);
    }

    private void idleSpin() {
        //空跑函数
        for (int i = 0; i < 7; i++) {}
    }

    /**
     * From here on, constants are key names. The string value, not the field name, is what gets
     * saved, so editing a value makes data already stored under the old string unreachable.
     */
    public static final String LAST_OPEN_NOTIFICATION_TIME =
            "last_open_notification_time";

    public final static String KEY_LAST_UPDATE_PUSH_TIME = "key_last_update_push_time";

    public final static String FLOAT_VIEW_CHANGE_TIME = "float_view_change_time";

    /** 悬浮窗event 行为 */
    public final static String FLOAT_VIEW_CLICK_TIME = "float_view_click_time";

    /** 图标位置存储 X轴位置*/
    public static final String FLOAT_ICON_X = "FLOAT_ICON_X";

    /** 图标位置存储 Y轴位置*/
    public static final String FLOAT_ICON_Y = "FLOAT_ICON_Y";

    public static final String IS_SECOND_ENTER = "IS_SECOND_ENTER";

    /**
     * 选筛访问权限后不再询问
     */
    public static final String IS_FIRST_NOT_ASK = "IS_FIRST_NOT_ASK";


    /** 首次隐私授权  */
    public final static String IS_AGREE = "isAgree";
    public final static String IS_FIRST_START = "IS_FIRST_START";
    public final static String IS_NEW_USER = "IS_NEW_USER";

    public final static String NOTIFICATION_SWITCH = "NOTIFICATION_SWITCH";

    //通知栏样式
    public final static String NOTIFICATION_STYLE = "NOTIFICATION_STYLE";

    /**
     * An int, not a key name, although it sits among the keys.
     */
    public static final int START_OFFSET_POSITION = 2;

    //本地推送
    public final static String LOCAL_PUSH_KEY = "LOCAL_PUSH_KEY";

    public final static String USER_AUTO_ENABLE = "USER_AUTO_ENABLE";

    //悬浮窗 权限窗以及忽略
    public static final String PERMISSION_DIALOG_IGNORE = "PERMISSION_DIALOG_IGNORE";

    public static final String LOCK_SWITCH = "LOCK_SWITCH";

    //悬浮窗 是否显示
    public static final String FLOAT_VIEW_SWITCH = "FLOAT_VIEW_SWITCH";
    //悬浮窗点击切换按钮忽略
    public static final String FLOAT_VIEW_SWITCH_IGNORE = "FLOAT_VIEW_SWITCH_IGNORE";

    //悬浮窗 仅桌面可用
    public static final String FLOAT_VIEW_ONLY_IN_DESK_SWITCH = "FLOAT_VIEW_ONLY_IN_DESK_SWITCH";


    /**
     * Keys are case-sensitive, so this lowercase value and an uppercase "FLOAT_VIEW_ORDER" would
     * be two separate entries.
     */
    public static final String FLOAT_VIEW_ORDER = "float_view_order";
    //悬浮钮窗口消失
    public static final String FLOAT_VIEW_SWITCH_DISABLE_TIME =
            "FLOAT_VIEW_SWITCH_DISABLE_TIME";

    public static final String KEY_HOLIDAY_DATA = "key_holiday_data";
    //渠道名称
    public static final String KEY_CHANNEL_NAME = "key_channel_name";

    public static final String CLOUD_LOCAL_PUSH_INTERVAL_KEY =
            "CLOUD_LOCAL_PUSH_INTERVAL_KEY";

    //开屏广告间隔
    public static final String CLOUD_SPLASH_AD_INTERVAL_KEY =
            "CLOUD_SPLASH_AD_INTERVAL_KEY";

    //信息流广告间隔
    public static final String CLOUD_FEED_AD_INTERVAL_KEY =
            "CLOUD_FEED_AD_INTERVAL_KEY";
    //信息流广告间隔
    public static final int CLOUD_FEED_AD_INTERVAL_DEFAULT = 5;
    //信息流广告 开关
    public static final String CLOUD_DISABLE_NEWS_KEY =
            "CLOUD_DISABLE_NEWS_KEY";

    //应用安装检测
    public static final String CLOUD_DISABLE_APP_INSTALL_CHECK_KEY =
            "CLOUD_DISABLE_APP_INSTALL_CHECK_KEY";

    //全廓关闭
    public static final String CLOUD_DISABLE_ALL_KEY =
            "CLOUD_DISABLE_ALL_KEY";
    //隐藏锁屏
    public static final String CLOUD_HIDE_LOCK_DISABLE_KEY =
            "CLOUD_HIDE_LOCK_DISABLE_KEY";

    //永久常驻通知栏
    public final static String ETERNAL_NOTIFICATION_KEY = "ETERNAL_NOTIFICATION_KEY";
    /**
     * This key and ETERNAL_NOTIFICATION_KEY are separate entries, so removing one with
     * removeBoolean leaves the other in place.
     */
    public final static String ETERNAL_NOTIFICATION_DATA_KEY = "ETERNAL_NOTIFICATION_DATA_KEY";
    public final static String LAST_NOTIFICATION_TIME_KEY = "LAST_NOTIFICATION_TIME_KEY";
    //主界面权限修复提示
    public final static String MAIN_SHOW_PERMISSIONREPAIR = "MAIN_SHOW_PERMISSIONREPAIR";

    public static final String KEY_HAS_OPEN_ACCESSIBILITY = "key_has_open_accessibility";
    public static final String KEY_HAS_OPEN_NOTIFICATION_PERMISSION = "KEY_HAS_OPEN_NOTIFICATION_PERMISSION";
    //是否打开过一次应用
    public static final String KEY_HAS_OPEN_APP_ONCE = "key_has_open_app_once";
    public static final String KEY_HAS_OPEN_NOTIFICATION_PERMISSION_ONCE = "KEY_HAS_OPEN_NOTIFICATION_PERMISSION_ONCE";



    /**
     * Keys ending in _GSON are plain strings like any other. SharedPreferences stores no objects,
     * so anything kept under them must go through putString and getString as text.
     */
    public static final String KEY_PICTURE_ALBUM_LIST_DATA_GSON = "KEY_PICTURE_ALBUM_LIST_DATA_GSON";
    public static final String KEY_ALBUM_REPEAT_PICTURE_FILE_NUM = "KEY_ALBUM_REPEAT_PICTURE_FILE_NUM";
    public static final String KEY_ALBUM_REPEAT_PICTURE_FILE_SIZE = "KEY_ALBUM_REPEAT_PICTURE_FILE_SIZE";
    public static final String KEY_ALBUM_PICTURE_NEWS_ID = "KEY_ALBUM_PICTURE_NEWS_ID";
    public static final String KEY_REPEAT_FILE_LIST_DATA_GSON = "KEY_REPEAT_FILE_LIST_DATA_GSON";
}
