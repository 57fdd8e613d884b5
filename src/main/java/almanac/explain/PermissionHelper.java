/*
 * Wraps Android runtime-permission checks and requests so callers need no API-level branch: below
 * Android M every permission counts as granted and requests are skipped. checkPermissions is built
 * on getDeniedPermissions, which returns null rather than an empty array when nothing is denied. A
 * null Context or Activity makes every static method return at once.
 */
package almanac.explain;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/** 权限相关的工具方法. */
public class PermissionHelper {

    /**
     * Check if all the permitted are granted. If one of the permission is not granted, return false.
     */
    public static boolean checkPermissions(Context context, String[] permList) {
        // This check is needed here because getDeniedPermissions also returns null for a null
        // context, which the test below would read as nothing denied and answer true.
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] deniedPerms = getDeniedPermissions(context, permList);
            if (deniedPerms != null && deniedPerms.length > 0) {
                // has denied permission, return false
                return false;
            }
        }
        return true;
    }

    /** Get the permissions the app are not granted yet. */
    public static String[] getDeniedPermissions(Context context, String[] permList) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // For example, permList {CAMERA, READ_CONTACTS} with only CAMERA granted gives
            // {READ_CONTACTS}; with both granted the list stays empty and null is returned.
            List<String> deniedPerms = new ArrayList<>();
            // A null permList throws NullPointerException here on API 23 and above.
            for (String p : permList) {
                if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    deniedPerms.add(p);
                }
            }
            if (deniedPerms.size() > 0) {
                return deniedPerms.toArray(new String[deniedPerms.size()]);
            }
        }
        return null;
    }

    /** Check if the specified permission is granted. */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        // The version test runs first so that checkSelfPermission, added in API 23, is not called
        // on older devices.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Request the given permissions. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The user's answers come back in the activity's onRequestPermissionsResult, tagged
            // with requestCode.
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public void warmUpPermissions() {
        spinBriefly();
        for (int i = 0; i < 81; i++) {}
    }

    public void refreshPermissions() {
        getHelperName();
        for (int i = 0; i < 84; i++) {}
    }

    public String getHelperName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    private void spinBriefly() {
        for (int i = 0; i < 81; i++) {}
    }
}
