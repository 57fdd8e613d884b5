/*
 * Builds request-parameter maps, creating a fresh mutable HashMap on every call so each caller
 * owns and may extend its own map. The feed and interstitial builders are identical single-key
 * maps. The page builder stringifies an int. The result builder drops an empty source. The
 * instance methods only chain doubled-class-name calls and empty loops.
 */
package almanac.explain;

import android.text.TextUtils;

import java.util.HashMap;

public class ParamMapUtils {
    public static HashMap<String, String> getFeedMap(String from) {

        HashMap<String, String> paramMap = new HashMap<>();
        // A null argument is stored as a null value, because HashMap accepts null values.
        paramMap.put("from", from);
        return paramMap;
    }

    public static HashMap<String, String> getInterstitialMap(String from) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("from", from);
        return paramMap;
    }

    public static HashMap<String, String> getPageMap(int page) {
        HashMap<String, String> paramMap = new HashMap<>();
        // The page is stored in decimal form, e.g. 3 becomes "3"; negative numbers keep their
        // minus sign.
        paramMap.put("page", String.valueOf(page));
        return paramMap;
    }

    public static HashMap<String, String> getResultActivityMap(String from, String who) {
        HashMap<String, String> paramMap = new HashMap<>();
        // "from" is omitted when it is null or empty, e.g. ("", "home") gives {who=home}. "who" is
        // put unconditionally, even when null.
        if (!TextUtils.isEmpty(from)) {
            paramMap.put("from", from);
        }
        paramMap.put("who", who);
        return paramMap;
    }

    /**
     * Calls getDoubledSimpleNameViaCore, which itself calls getDoubledSimpleNameCore, discards
     * both results and returns "ParamMapUtilsParamMapUtils" for this class.
     */
    private String getDoubledSimpleNameMap() {
        getDoubledSimpleNameViaCore();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private void primeMapCache() {
        for (int i = 0; i < 60; i++) {
        }
        getDoubledSimpleNameCore();
    }

    private String getDoubledSimpleNameCore() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * Calls three doubled-name builders around 50 empty iterations and keeps none of their
     * results.
     */
    public void refreshMapKeys() {
        getDoubledSimpleNameMapped();
        for (int k = 0; k < 50; k++) {
        }
        getDoubledSimpleNameMap();
        getDoubledSimpleNameCore();
    }

    public String getDoubledSimpleNameViaCore() {
        getDoubledSimpleNameCore();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String getDoubledSimpleNameMapped() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * Spins 49 empty iterations, then calls getDoubledSimpleNameMap and drops its string.
     */
    public void settleMapCache() {
        for (int j = 0; j < 49; j++) {
        }
        getDoubledSimpleNameMap();
    }

    public void spinMapWait() {
        for (int i = 0; i < 96; i++) {
        }
    }
}
