/*
 * Splash screen. onCreate shows the layout and calls showSplashAd, which queues gotoMain on the ad
 * view; gotoMain opens the home screen and then closes this one.
 */
package calendar.ui.widget;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrazo.base.BaseActivity;
import com.ui.view.HRouter;

import app.almanac.ui.SplashBinding;

import calendar.module.almanac.constant.ActivityRegistry;

/**
 * 启动页: shows the splash layout, gives the splash ad its turn, then opens the home screen.
 */
@Route(path = "/calendar/splash/ad")
public class CalendarActivity extends BaseActivity {

    /**
     * Set in onCreate before showSplashAd uses it.
     */
    private SplashBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showSplashAd();
    }

    /**
     * No ad service is linked, so the ad view stays empty and the ad ends at once, after the
     * splash has been laid out.
     */
    private void showSplashAd() {
        binding.splashAdView.post(this::gotoMain);
    }

    private void gotoMain() {
        // finish removes the splash from the back stack, so pressing Back on the home screen does
        // not return here.
        HRouter.with(this).build(ActivityRegistry.ACTIVITY_MAIN_HOME).navigation();
        finish();
    }
}
