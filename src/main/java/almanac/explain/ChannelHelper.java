/*
 * Reads the install channel once through VasDolly's ChannelReaderUtil, caches it in a static
 * field, and falls back to "default" when none is found. needAlmanacTab uses that result so that
 * only the "ks" channel, in any letter case, hides the almanac tab.
 */
package almanac.explain;

import android.content.Context;
import android.text.TextUtils;

import calendar.app.main.entry.home.App;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

public class ChannelHelper {

    /**
     * Null or empty until a read succeeds; an empty read is not cached, so the next call asks the
     * reader again.
     */
    private static String mChannel;
    public static final String CHANNEL_KS = "ks";
    public static final String DEFAULT_CHANNEL = "default";


    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(mChannel)) {
            mChannel = ChannelReaderUtil.getChannel(context);
        }
        // The fallback is returned but not stored. For example, a reader result of "" returns
        // "default" while mChannel stays "".
        return TextUtils.isEmpty(mChannel) ? DEFAULT_CHANNEL : mChannel;
    }

    public static boolean needAlmanacTab() {
        String channel = getChannel(App.getAppContext());
        return !channel.equalsIgnoreCase(CHANNEL_KS);
    }

    private String describeSelf() {
        getSelfName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public String getSelfName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public void prefetch() {
        buildSelfName();
        for (int i = 0; i < 43; i++) {}
    }

    public String buildSelfName() {
        getDoubledSimpleName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    private String getDoubledSimpleName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    private void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idle() {
        for (int i = 0; i < 37; i++) {}
    }
}
