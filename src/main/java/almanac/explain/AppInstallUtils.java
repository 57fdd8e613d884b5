/*
 * Tells whether two particular apps are present on the device, each in its own way. One check asks
 * the package manager whether any activity accepts a VIEW intent for a custom URI scheme. The
 * other walks the full list of installed packages looking for one fixed package name. The instance
 * methods below them only build strings from the class name or run empty loops, and they feed
 * nothing into either check.
 */
package almanac.explain;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

public class AppInstallUtils {
    public static boolean isAliPayInstalled(Context context) {

        Uri uri = Uri.parse("alipays://platformapi/startApp");

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // resolveActivity returns null when no installed activity matches the intent, which gives
        // false; whichever package declares the scheme counts as a match.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());

        return componentName != null;

    }

    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (pinfo != null) {
            // Flag 0 asks for no extra package detail, since only packageName is compared. The
            // loop returns on the first exact match; a null list or no match falls through to
            // false.
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm"))
                    return true;//判断pinfo是否含有此包名，有则已安装，无则未安装
            }
        }
        return false;
    }

    /**
     * Calls getDoubledClassName and discards its result, then returns the simple name twice, e.g.
     * "AppInstallUtils" becomes "AppInstallUtilsAppInstallUtils"; an empty simple name, as for an
     * anonymous subclass, is returned unchanged.
     */
    private String getDoubledSimpleName() {
        getDoubledClassName();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * Same doubling as above, preceded by a call to getDoubledSimpleNameInner whose result is
     * dropped.
     */
    private String getDoubledSimpleNameOuter() {
        getDoubledSimpleNameInner();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private String getDoubledSimpleNameInner() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String getDoubledClassName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * Runs 50 iterations of an empty body and returns nothing.
     */
    private void spinDelayShort() {
        for (int i = 0; i < 50; i++) {
        }
    }

    public void spinDelayLong() {
        for (int i = 0; i < 86; i++) {
        }
    }
}
