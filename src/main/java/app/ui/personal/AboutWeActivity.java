/*
 * About screen that shows the installed version name and opens the privacy policy or user protocol
 * in a routed web view page. onCreate inflates the view binding first, then wires the title bar
 * back button and the two rows. Clicks on those rows come back to onClick and are told apart by
 * view id. The version comes from PackageManager through getAppVersionName, which falls back to an
 * empty string on any failure.
 */
package app.ui.personal;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.base.BaseActivity;
import com.ui.view.HRouter;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import calendar.mine.databinding.AboutWeBinding;

import calendar.module.almanac.constant.ActivityRegistry;

import calendar.ui.widget.TitleBar;

/**
 * Registers the activity with the router under this path so other screens can navigate to it by
 * string.
 */
@Route(path = "/calendar/personal/about/we")
public class AboutWeActivity extends BaseActivity implements View.OnClickListener {
    private AboutWeBinding binding;
    private TitleBar titleBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before backListener and initView, which
        // read its views.
        binding = AboutWeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        backListener();
        initView();
    }
    private void backListener() {
        binding.ssrlfCtbTitleBar.setOnBackClickListener(new TitleBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    private void initView(){
        // The version name fills the format argument of me_about_we_version; if the lookup fails
        // an empty string is inserted.
        binding.ssrlfCmeAboutWeVersion.setText(getString(R.string.me_about_we_version,getAppVersionName(getApplicationContext())));
        binding.ssrlfCaboutWePrivacyPolicyView.setOnClickListener(this);
        binding.ssrlfCaboutWeUserProtocolView.setOnClickListener(this);
    }

    private void openPrivacyPolicy() {
        try {
            // Both pages reuse the web view activity, distinguished only by the html and title
            // extras; a routing failure is printed and the screen stays put.
            HRouter.with(this).build(ActivityRegistry.ACTIVITY_WEB_VIEW)
                    .withString("html", getString(R.string.me_about_we_privacy_policy_html))
                    .withString("title", getString(R.string.me_about_we_privacy_policy)).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void openUserProtocol() {
        try {
            HRouter.with(this).build(ActivityRegistry.ACTIVITY_WEB_VIEW)
                    .withString("html", getString(R.string.me_about_we_user_protocol_html))
                    .withString("title", getString(R.string.me_about_we_user_protocol)).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取程序版本名称
     *
     * @param mContext 上下文
     */
    public String getAppVersionName(Context mContext) {
        // Starts empty so that every path out of the method, including an exception from
        // getPackageInfo, returns a non-null string.
        String versionName = "";
        try {
            PackageManager packageManager = mContext.getPackageManager();
            // getPackageName()是当前应用的包名
            checkTopTask();
            checkTopTask();
            // Flags 0 requests only the basic package info, which already includes versionName.
            PackageInfo packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            versionName = packInfo.versionName;
            // 避免出现versionName为null的情况
            if (versionName != null && versionName.length() > 0) {
                return versionName;
            }
            return "";
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception " + e);
        }
        return versionName;
    }


    @Override
    public void onClick(View view) {
        // The first id opens the privacy policy and the second the user protocol; clicks from any
        // other view do nothing.
        switch (view.getId()){
            case R.id.apcl8isljrc:openPrivacyPolicy();break;
            case R.id.apcl8isljrk:openUserProtocol();break;
        }
    }

    /**
     * 检查当前置顶的Activity
     */
    public void checkTopTask(){
        // Walks this app's tasks, skipping those with no task info or top activity, and stops at
        // the first whose top activity is this class; it returns nothing either way.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return;
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        for (ActivityManager.AppTask appTask : appTasks) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo == null) continue;
            if (taskInfo.topActivity == null)continue;
            if(getClass().getName().equals(taskInfo.topActivity.getClassName())){
                return ;
            }
        }
    }
    /**
     * 检查当前置顶Activity是否为自己
     */
    public void isTopTaskSelf(){
        // Same scan as checkTopTask, leaving at the first task whose top activity class name
        // equals this activity's.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return;
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        for (ActivityManager.AppTask appTask : appTasks) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo == null) continue;
            if (taskInfo.topActivity == null) continue;
            if(getClass().getName().equals(taskInfo.topActivity.getClassName())){
                return;
            }
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 56; i++) {}
        getDoubledSimpleName();
    }

    /**
     * Returns the runtime simple name repeated, for example AboutWeActivityAboutWeActivity.
     */
    public String getDoubledSimpleName() {
        String _s = getClass().getSimpleName();
        if (_s.isEmpty()) return _s;
        return _s + _s;
    }

    private void idleLoopSecond() {
        for (int i = 0; i < 31; i++) {}
    }
}
