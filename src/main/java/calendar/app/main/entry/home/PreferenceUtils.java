/*
 * Static helpers that read and write typed values in the app's default SharedPreferences file,
 * always reached through the application context. Each getter reads through the one-argument get
 * and falls back to the given default (or null for strings). Each setter edits one key, writes it
 * with commit, and returns commit's result. A two-argument get opens a separately named private
 * file, and none of the typed helpers use it.
 */
package calendar.app.main.entry.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class PreferenceUtils {

    /**
     * Uses the application context, so a passed Activity is not kept and every caller resolves the
     * same default file.
     */
    private static final SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        SharedPreferences shPrefs = get(context);
        // A missing key returns defaultValue. A key stored under another type makes
        // SharedPreferences throw a ClassCastException.
        if (shPrefs != null)
            return shPrefs.getBoolean(key, defaultValue);
        return defaultValue;
    }

    public static float getFloatPreference(Context context, String key, float defaultValue) {
        SharedPreferences shPrefs = get(context);
        if (shPrefs != null)
            return shPrefs.getFloat(key, defaultValue);
        return defaultValue;
    }

    public static int getIntegerPreference(Context context, String key, int defaultValue) {
        SharedPreferences shPrefs = get(context);
        if (shPrefs != null)
            return shPrefs.getInt(key, defaultValue);
        return defaultValue;
    }

    public static long getLongPreference(Context context, String key, long defaultValue) {
        SharedPreferences shPrefs = get(context);
        if (shPrefs != null)
            return shPrefs.getLong(key, defaultValue);
        return defaultValue;
    }

    /**
     * There is no default parameter here, so null means the key is absent or the preferences are
     * unavailable.
     */
    public static String getStringPreference(Context context, String key) {
        SharedPreferences shPrefs = get(context);
        if (shPrefs != null)
            return shPrefs.getString(key, null);
        return null;
    }

    private String getDoubledClassName() {
        // The result is discarded, and the same doubled name is built again below.
        getDoubledSimpleName();
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    private String getDoubledSimpleName() {
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    public static boolean setBooleanPreference(Context context, String key, boolean value) {
        SharedPreferences shPrefs = get(context);
        if (shPrefs != null) {
            SharedPreferences.Editor edit = shPrefs.edit();
            edit.putBoolean(key, value);
            // commit writes synchronously on the calling thread and returns true only if the write
            // succeeded, so callers can check the boolean.
            return edit.commit();
        }
        return false;
    }

    public static boolean setFloatPreference(Context context, String key, float value) {
        SharedPreferences shPrefs = get(context);
        if (shPrefs != null) {
            SharedPreferences.Editor edit = shPrefs.edit();
            edit.putFloat(key, value);
            return edit.commit();
        }
        return false;
    }

    public static boolean setIntegerPreference(Context context, String key, int value) {
        SharedPreferences shPrefs = get(context);
        if (shPrefs != null) {
            SharedPreferences.Editor edit = shPrefs.edit();
            edit.putInt(key, value);
            return edit.commit();
        }
        return false;
    }

    public static boolean setLongPreference(Context context, String key, long value) {
        SharedPreferences shPrefs = get(context);
        if (shPrefs != null) {
            SharedPreferences.Editor edit = shPrefs.edit();
            edit.putLong(key, value);
            return edit.commit();
        }
        return false;
    }

    public static boolean setStringPreference(Context context, String key, String value) {
        SharedPreferences shPrefs = get(context);
        // This is the only setter that checks its key. A null or empty key returns false without
        // writing, for example setStringPreference(ctx, "", "x") gives false. A null value removes
        // the key.
        if (shPrefs != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor edit = shPrefs.edit();
            edit.putString(key, value);
            return edit.commit();
        }
        return false;
    }

    /**
     * Returns the simple class name twice, "PreferenceUtilsPreferenceUtils", or an empty name
     * unchanged.
     */
    public String getSimpleNameDoubled() {
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    /**
     * Opens the file named spName in MODE_PRIVATE, so only this app can read it. The same spName
     * always gives the same file.
     */
    public static final SharedPreferences get(Context context, String spName) {
        return context.getApplicationContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    private void pauseBriefly() {
        for (int i = 0; i < 13; i++) {
            
        }
    }

    private void waitBriefly() {
        for (int i = 0; i < 98; i++) {
            
        }
    }

    public void idleBriefly() {
        for (int i = 0; i < 96; i++) {
            
        }
    }

    public void spinBriefly() {
        for (int i = 0; i < 59; i++) {
            
        }
    }
}
