/*
 * Reports whether the device has an active network through ConnectivityManager's active
 * NetworkInfo. The remaining methods call one another to build doubled class-name strings and run
 * empty counting loops. None of them reads or changes connectivity state.
 */
package almanac.explain;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isNetworkConnected(Context context) {
        // A null context short-circuits to false without touching any system service.
        if (context != null) {
            // 获取手机所有连接管理对象(包括对wi-fi,net等连接的管理)
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, which also
            // yields false.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // isAvailable reports whether a connection is possible, which can be true before
                // the network is actually connected.
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    private String getDoubledSimpleNameWithRefresh() {
        getDoubledSimpleNameNet();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String getDoubledSimpleNameNet() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String getDoubledSimpleNameAlt() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * Builds two doubled-name strings around 90 empty iterations and keeps neither string.
     */
    public void refreshConnectionState() {
        getDoubledSimpleNameAlt();
        for (int j = 0; j < 90; j++) {
        }
        getDoubledSimpleNameNet();
    }

    /**
     * Calls refreshConnectionState, then spins 97 empty iterations; pollConnectionDelayed adds 39
     * more in front.
     */
    public void pollConnection() {
        refreshConnectionState();
        for (int i = 0; i < 97; i++) {
        }
    }

    public void pollConnectionDelayed() {
        for (int i = 0; i < 39; i++) {
        }
        pollConnection();
    }

    private void idleNetworkWait() {
        for (int k = 0; k < 23; k++) {
        }
    }

}
