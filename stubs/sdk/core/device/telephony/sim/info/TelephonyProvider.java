// Stand-in for the dual-SIM telephony helper (sdk.core.device.telephony.sim.info, not available):
// hands out a TelephonyInfo that reads each SIM slot through Android's TelephonyManager. Written
// from this project's caller (com.app.network.DeviceInfoStore).
package sdk.core.device.telephony.sim.info;

import android.content.Context;

public class TelephonyProvider {

    private static final TelephonyProvider INSTANCE = new TelephonyProvider();

    public static TelephonyProvider getInstance() {
        return INSTANCE;
    }

    public TelephonyInfo getTelephonyInfo(Context context) {
        return new TelephonyInfo(context.getApplicationContext());
    }
}
