/*
 * Sets up the process when the app starts: onCreate first stores the instance in a static field,
 * then initModules runs a fixed chain. It saves the channel name into the settings store and gives
 * the device info store the build's app ID and key. It then initializes ARouter and the
 * Repository, and finally hands AlmanacFacade setup to the Repository's network executor.
 */
package calendar.app.main.entry.home;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.network.DeviceInfoStore;
import com.app.repository.core.Repository;

import almanac.detail.AlmanacFacade;
import almanac.explain.ChannelHelper;
import almanac.explain.SettingsPrefs;

public class App extends MultiDexApplication {
    /**
     * Holds the running Application. It is null until onCreate assigns it.
     */
    private static App mContext;

    public static App getAppContext() {
        return mContext;
    }

    private void initARouter() {
        ARouter.init(this);
    }

    private void initModules() {
        SettingsPrefs.putString(this, "key_channel_name", ChannelHelper.getChannel(this));
        DeviceInfoStore.getInstance(this).setAppID(BuildConfig.APP_ID);
        DeviceInfoStore.getInstance(this).setAppkey(BuildConfig.APP_KEY);
        initARouter();
        Repository.init(this);
        // AlmanacFacade.init runs on a background executor, so it may still be running when the
        // first activity starts. Repository.init has to come first, because getAppExecutors
        // belongs to it.
        Repository.getAppExecutors().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                AlmanacFacade.init(mContext);
            }
        });
    }

    /**
     * Returns the simple class name written twice, for example "App" gives "AppApp". An empty name
     * is returned as is.
     */
    private String getSimpleNameDoubled() {
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must be assigned before initModules, because the background Runnable reads mContext
        // rather than this.
        mContext = this;
        initModules();
    }

    private void waitBriefly() {
        for (int i = 0; i < 66; i++) {
            
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 56; i++) {
            
        }
    }
}
