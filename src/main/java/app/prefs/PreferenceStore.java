/*
 * Wraps one private SharedPreferences file, whose name each subclass supplies, with typed reads
 * and writes. Reads delegate to SharedPreferences with a default; the one-argument forms default
 * to false, -1, an empty string or an empty set. Writes, clear and remove each open a fresh editor
 * and finish it with commit when the boolean flag is true or apply otherwise, and the shorter
 * overloads pass false. The class also returns its runtime simple name repeated twice.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public abstract class PreferenceStore {
    /**
     * Set once in the constructor and shared by every read and write below.
     */
    private SharedPreferences preferences;

    private String doubledNameHelper() {
        getDoubledClassName();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public PreferenceStore(Context context) {
        // preferencesName() runs from this superclass constructor, before subclass fields are
        // initialized, so its result must not depend on them.
        preferences = context.getSharedPreferences(preferencesName(), Context.MODE_PRIVATE);
    }

    public void clear() {
        clear(false);
    }

    /**
     * commit writes to disk on the calling thread before returning; apply updates the in-memory
     * values at once and writes to disk in the background.
     */
    public void clear(boolean p_synchronized) {
        if (p_synchronized) {
            preferences.edit().clear().commit();
        } else {
            preferences.edit().clear().apply();
        }
    }

    public boolean contains(@NonNull String key) {
        return preferences.contains(key);
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public boolean getBoolean(@NonNull String p_key) {
        return getBoolean(p_key, false);
    }

    public boolean getBoolean(@NonNull String p_key, boolean p_defaultValue) {
        return preferences.getBoolean(p_key, p_defaultValue);
    }

    /**
     * Because -1 is also the default, a stored -1 and a missing key read the same; check contains
     * to tell them apart.
     */
    public float getFloat(@NonNull String p_key) {
        return getFloat(p_key, -1);
    }

    public float getFloat(@NonNull String p_key, float p_defaultValue) {
        return preferences.getFloat(p_key, p_defaultValue);
    }

    public int getInt(@NonNull String p_key) {
        return getInt(p_key, -1);
    }

    /**
     * SharedPreferences throws ClassCastException when the key holds a value of another type.
     */
    public int getInt(@NonNull String p_key, int p_defaultValue) {
        return preferences.getInt(p_key, p_defaultValue);
    }

    public long getLong(@NonNull String p_key) {
        return getLong(p_key, -1);
    }

    public long getLong(@NonNull String p_key, long p_defaultValue) {
        return preferences.getLong(p_key, p_defaultValue);
    }

    // Name of the SharedPreferences file backing this store.
    @NonNull
    public abstract String preferencesName();

    public String getString(@NonNull String p_key) {
        return getString(p_key, "");
    }

    public String getString(@NonNull String p_key, String p_defaultValue) {
        return preferences.getString(p_key, p_defaultValue);
    }

    public Set<String> getStringSet(@NonNull String p_key) {
        // A missing key yields an immutable empty set, so callers must not add to the result.
        return getStringSet(p_key, Collections.emptySet());
    }

    public Set<String> getStringSet(@NonNull String p_key, Set<String> p_defaultValue) {
        return preferences.getStringSet(p_key, p_defaultValue);
    }

    /**
     * Uses the runtime class, so a subclass named Foo gives "FooFoo"; an empty simple name, as for
     * an anonymous subclass, stays empty.
     */
    public String getDoubledClassName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String getSimpleNameTwice() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * Each single put opens and finishes its own editor, so several puts are not applied as one
     * atomic batch.
     */
    public void put(@NonNull String p_key, int p_value) {
        put(p_key, p_value, false);
    }

    public void put(@NonNull String p_key, int p_value, boolean p_synchronized) {
        if (p_synchronized) {
            preferences.edit().putInt(p_key, p_value).commit();
        } else {
            preferences.edit().putInt(p_key, p_value).apply();
        }
    }

    public void put(@NonNull String p_key, long p_value) {
        put(p_key, p_value, false);
    }

    public void put(@NonNull String p_key, long p_value, boolean p_synchronized) {
        if (p_synchronized) {
            preferences.edit().putLong(p_key, p_value).commit();
        } else {
            preferences.edit().putLong(p_key, p_value).apply();
        }
    }

    public void put(@NonNull String p_key, float p_value) {
        put(p_key, p_value, false);
    }

    public void put(@NonNull String p_key, float p_value, boolean p_synchronized) {
        if (p_synchronized) {
            preferences.edit().putFloat(p_key, p_value).commit();
        } else {
            preferences.edit().putFloat(p_key, p_value).apply();
        }
    }

    public void put(@NonNull String p_key, boolean p_value) {
        put(p_key, p_value, false);
    }

    public void put(@NonNull String p_key, boolean p_value, boolean p_synchronized) {
        if (p_synchronized) {
            preferences.edit().putBoolean(p_key, p_value).commit();
        } else {
            preferences.edit().putBoolean(p_key, p_value).apply();
        }
    }

    public void put(@NonNull String p_key, String p_value) {
        put(p_key, p_value, false);
    }

    /**
     * SharedPreferences treats a null string value as removing the key.
     */
    public void put(@NonNull String p_key, String p_value, boolean p_synchronized) {
        if (p_synchronized) {
            preferences.edit().putString(p_key, p_value).commit();
        } else {
            preferences.edit().putString(p_key, p_value).apply();
        }
    }

    public void put(@NonNull String p_key, Set<String> p_value) {
        put(p_key, p_value, false);
    }

    public void put(@NonNull String p_key, Set<String> p_value, boolean p_synchronized) {
        if (p_synchronized) {
            preferences.edit().putStringSet(p_key, p_value).commit();
        } else {
            preferences.edit().putStringSet(p_key, p_value).apply();
        }
    }

    /**
     * Defaults to apply, so the removal may reach disk after this returns.
     */
    public void remove(@NonNull String p_key) {
        remove(p_key, false);
    }

    public void remove(@NonNull String p_key, boolean p_synchronized) {
        if (p_synchronized) {
            // These helper calls only build and discard a name string and leave the preferences
            // untouched.
            doubledNameHelper();
            doubledNameHelper();
            preferences.edit().remove(p_key).commit();
        } else {
            preferences.edit().remove(p_key).apply();
        }
    }

    private void warmUp() {
        for (int i = 0; i < 49; i++) {
        }
    }
}
