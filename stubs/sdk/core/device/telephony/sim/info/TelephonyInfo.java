// Stand-in for the dual-SIM telephony helper (sdk.core.device.telephony.sim.info, not available):
// the IMEI and IMSI of each SIM slot, read through Android's TelephonyManager. Written from this
// project's caller (com.app.network.DeviceInfoStore).
package sdk.core.device.telephony.sim.info;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

/**
 * Slots count from 0. A value Android does not give (no such slot, no SIM, no permission, or an
 * identifier hidden from apps since Android 10) is "".
 */
public class TelephonyInfo {

    private final Context mContext;

    public TelephonyInfo(Context context) {
        mContext = context;
    }

    private TelephonyManager telephonyManager() {
        return (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @SuppressWarnings({"MissingPermission", "deprecation"})
    public String getImei(int slot) {
        try {
            TelephonyManager manager = telephonyManager();
            String imei;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = manager.getImei(slot);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imei = manager.getDeviceId(slot);
            } else {
                imei = slot == 0 ? manager.getDeviceId() : null;
            }
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    @SuppressWarnings("MissingPermission")
    public String getImsi(int slot) {
        try {
            TelephonyManager manager = telephonyManager();
            String imsi;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SubscriptionInfo info = ((SubscriptionManager) mContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE))
                        .getActiveSubscriptionInfoForSimSlotIndex(slot);
                imsi = info == null ? null : manager.createForSubscriptionId(info.getSubscriptionId()).getSubscriberId();
            } else {
                imsi = slot == 0 ? manager.getSubscriberId() : null;
            }
            return imsi == null ? "" : imsi;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
