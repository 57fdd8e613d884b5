/*
 * Home screen that shows tab fragments in a ViewPager2 switched only from a bottom navigation bar.
 * ChannelHelper.needAlmanacTab decides between three tabs (calendar, almanac, personal) and two
 * tabs with the almanac menu item hidden. Selecting a page calls initImmersionBar on that
 * fragment. A MainLifecycle observer's callback jumps to the almanac tab and hands it an
 * AlmanacEvent. That callback reads bottomNavView, which is assigned only in setUpNavView at the
 * end of onCreate.
 */
package calendar.app.main.entry.home;

import android.Manifest;
import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.base.BaseActivity;
import com.ralrazo.base.TabFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hobemobi.app.base.TrackHandler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alibaba.android.arouter.facade.annotation.Route;

import almanac.explain.AlmanacFragment;
import almanac.explain.CalendarHomeFragment;
import almanac.explain.ChannelHelper;

import app.database.access.AlmanacEvent;
import app.main.MainLifecycle;
import app.ui.personal.PersonalFragment;
import app.almanac.ui.MainBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 一级首页
 */
@Route(path = "/calendar/main/home")
public class MainActivity extends BaseActivity {

    private ViewPager2 viewPager2;
    private BottomNavigationView bottomNavView;
    /**
     * A fresh instance is created with the activity, but getTabs replaces it with the restored one
     * after a re-creation, so callbacks must read this field rather than keep their own reference.
     */
    private AlmanacFragment mAlmanacFragment = new AlmanacFragment();
    private BottomFragmentStateAdapter adapter;
    private MainBinding binding;
    public boolean isExiting;

    /**
     * Runs from the adapter's field initializer while setViewpager builds the adapter, so the tab
     * list is fixed for that adapter's lifetime.
     */
    private List<TabFragment> getTabs() {
        List<TabFragment> tabs = new ArrayList<>();
        if (ChannelHelper.needAlmanacTab()) {
            tabs.addAll(Arrays.asList(new CalendarHomeFragment(), mAlmanacFragment, new PersonalFragment()));
        } else {
            tabs.addAll(Arrays.asList(new CalendarHomeFragment(), new PersonalFragment()));
        }
        // After a re-creation the pager shows the pages the FragmentManager restored under the
        // tags "f0", "f1"..., so those take the place of the new ones, and events reach them.
        for (int i = 0; i < tabs.size(); i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
            if (restored instanceof TabFragment) tabs.set(i, (TabFragment) restored);
            if (restored instanceof AlmanacFragment) mAlmanacFragment = (AlmanacFragment) restored;
        }
        return tabs;
    }

    private void setUpNavView() {
        setViewpager();
        bottomNavView = findViewById(R.id.apcl8isljst);
        if (!ChannelHelper.needAlmanacTab()) {
            // Menu item 1 is the almanac entry at list index 1. With it hidden, the two-tab list
            // is calendar then personal.
            bottomNavView.getMenu().getItem(1).setVisible(false);
        }
        // Returning true marks the tapped item as selected, and false leaves the selection
        // unchanged for unknown ids. With two tabs, the third item asks for index 2, which
        // ViewPager2 clamps to the last page 1, the personal tab.
        bottomNavView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_bottom_first:
                    // Passing false jumps straight to the page without a scroll animation.
                    viewPager2.setCurrentItem(0, false);
                    return true;
                case R.id.navigation_bottom_second:
                    viewPager2.setCurrentItem(1, false);
                    return true;
                case R.id.navigation_bottom_third:
                    viewPager2.setCurrentItem(2, false);
                    return true;
            }
            return false;
        });

    }

    private void setViewpager() {
        viewPager2 = findViewById(R.id.apcl8isllca);
        adapter = new BottomFragmentStateAdapter(this);
        viewPager2.setAdapter(adapter);
        // Swiping is off, so pages change only through the bottom bar or code.
        viewPager2.setUserInputEnabled(false);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position always lies within the adapter's list, because the page count
                // equals fragments.size().
                adapter.fragments.get(position).initImmersionBar();
            }
        });
    }

    private void checkReadStoragePermission() {
        if (PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            for (int i = 0; i < 56; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    private void findOwnTask() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (activityManager == null)
            return;
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        for (ActivityManager.AppTask task : appTasks) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo != null && taskInfo.topActivity != null) {
                if (getClass().getName().equals(taskInfo.topActivity.getClassName())) {
                    break;
                }
            }
        }
    }

    private void findRunningSelf() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (activityManager == null) {
            return;
        }
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        for (ActivityManager.AppTask task : appTasks) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo != null && taskInfo.topActivity != null) {
                if (getClass().getName().equals(taskInfo.topActivity.getClassName())) {
                    break;
                }
            }
        }
    }

    public void checkNetworkStatePermission() {
        if (PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            for (int i = 0; i < 27; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    public void checkWifiStatePermission() {
        if (PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
            for (int i = 0; i < 59; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    public void checkWifiStateAccess() {
        if (PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
            for (int i = 0; i < 79; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    public String getSimpleNameDoubled() {
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    @Override
    public void onBackPressed() {
        // onBackPressed does not call super, so back always finishes this screen. isExiting is set
        // just before finish().
        TrackHandler.onTag(MainActivity.this, 100500);
        isExiting = true;
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as the content view before setUpNavView, so its
        // findViewById calls can find the pager and nav bar.
        binding = MainBinding.inflate(getLayoutInflater());
        checkReadStoragePermission();
        findOwnTask();
        getSimpleNameDoubled();
        setContentView(binding.getRoot());
        findRunningSelf();
        checkReadStoragePermission();
        findOwnTask();
        // The callback casts its argument to AlmanacEvent, so any other type would throw a
        // ClassCastException. With the almanac tab off, the event is ignored.
        getLifecycle().addObserver(new MainLifecycle(MainActivity.this, o -> {
            if (ChannelHelper.needAlmanacTab()) {
                bottomNavView.setSelectedItemId(R.id.navigation_bottom_second);
                mAlmanacFragment.setAlmanacEvent((AlmanacEvent) o);
            }
        }));
        setUpNavView();
    }

    private void waitBriefly() {
        for (int i = 0; i < 48; i++) {
            
        }
    }

    public class BottomFragmentStateAdapter extends FragmentStateAdapter {
        /**
         * This initializer calls getTabs on the outer activity while the adapter is being
         * constructed.
         */
        public List<TabFragment> fragments = getTabs();

        public BottomFragmentStateAdapter(FragmentActivity fa) {
            super(fa);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the existing instances from the list rather than new ones, so restored
            // fragments are reused.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // 3 with the almanac tab, 2 without.
            return fragments.size();
        }
    }
}
