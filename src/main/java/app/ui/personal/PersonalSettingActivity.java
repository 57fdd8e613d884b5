/*
 * Settings screen for two runtime permissions, phone state and external storage, showing for each
 * whether it is granted and letting the user request it. updatePermissionRows reads the grant
 * state and restyles both rows. It runs from initData in onCreate and again in every onResume, so
 * the rows catch up after the permission dialog or the system settings page closes. Clicking a row
 * goes through requestPermissions, which uses RxPermissions on Android M and later and otherwise
 * sends the user to the app details settings page. A stored IS_FIRST_NOT_ASK flag decides whether
 * a permanent denial opens those settings.
 */
package app.ui.personal;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.base.BaseActivity;
import com.hobemobi.app.base.TrackHandler;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import app.almanac.ui.StorageSettingsBinding;

import almanac.explain.PermissionHelper;
import almanac.explain.SettingsPrefs;

import calendar.ui.widget.TitleBar;

@Route(path = "/calendar/personal/setting")
public class PersonalSettingActivity extends BaseActivity implements View.OnClickListener {

    private StorageSettingsBinding binding;

    /**
     * Permission names used both for the grant checks in updatePermissionRows and for the requests
     * from onClick.
     */
    private final String READ_PHONE_STATE                    = Manifest.permission.READ_PHONE_STATE;
    private final String WRITE_EXTERNAL_STORAGE              = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private TitleBar titleBar;

    private final String[] forcePermission = new String[]{
            READ_PHONE_STATE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView and before initView and initData touch its
        // views.
        binding = StorageSettingsBinding.inflate(getLayoutInflater());
        idleLoop();
        doubledSimpleName();
        setContentView(binding.getRoot());
        checkTopTask();
        backListener();
        initView();
        initData();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Runs on every return to the screen, including the first start where initData has just
        // done the same, so a grant made in the system dialog or settings page shows up.
        updatePermissionRows();
    }

    private void backListener() {
        binding.ssrlfCtbTitleBar.setOnBackClickListener(new TitleBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    /**
     * Scans this app's tasks, skipping missing task info or top activities, and stops at the first
     * whose top activity is this class; no result is returned.
     */
    private void checkTopTask(){
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return;
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        for (ActivityManager.AppTask appTask : appTasks) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo == null) continue;
            if (taskInfo.topActivity == null) continue;
            if(getClass().getName().equals(taskInfo.topActivity.getClassName())){
                return ;
            }
        }
    }

    /**
     * 跳转到应用详情设置页面
     */
    private void openAppDetailSettings(Context context){
        Intent localIntent = new Intent();
        // NEW_TASK makes the settings page start in its own task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // GINGERBREAD is API 9 and FROYO API 8, so the two branches cover every version: for
        // example API 30 takes the first and opens the details page for this package URI.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
        }
        else if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO){
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings","com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", this.getPackageName());
        }
        startActivity(localIntent);
    }
    /**
     * A granted permission hides the arrow, shows the turned-on text in its color and disables the
     * row so it can't be clicked again; a missing one restores the arrow, shows the shut-down text
     * and re-enables the row.
     */
    private void updatePermissionRows(){
        boolean hasReadPhoneState = PermissionHelper.hasPermission(this,READ_PHONE_STATE);
        boolean hasWriteExternalStorage = PermissionHelper.hasPermission(this,WRITE_EXTERNAL_STORAGE);
        if(hasReadPhoneState){
            binding.ssrlfCsettingPhoneArrow.setVisibility(View.GONE);
            binding.ssrlfCsettingPhoneStatus.setText(R.string.me_setting_turn_on);
            binding.ssrlfCsettingPhoneStatus.setTextColor(getResources().getColor(R.color.me_setting_turn_on));
            binding.ssrlfCsettingPhoneView.setEnabled(false);
        }else {
            binding.ssrlfCsettingPhoneArrow.setVisibility(View.VISIBLE);
            binding.ssrlfCsettingPhoneStatus.setText(R.string.me_setting_shut_down);
            binding.ssrlfCsettingPhoneStatus.setTextColor(getResources().getColor(R.color.me_setting_storage_status_color));
            binding.ssrlfCsettingPhoneView.setEnabled(true);
        }
        if(hasWriteExternalStorage){
            binding.ssrlfCsettingStorageArrow.setVisibility(View.GONE);
            binding.ssrlfCsettingStorageStatus.setText(R.string.me_setting_turn_on);
            binding.ssrlfCsettingStorageStatus.setTextColor(getResources().getColor(R.color.me_setting_turn_on));
            binding.ssrlfCsettingStorageView.setEnabled(false);
        }else {
            binding.ssrlfCsettingStorageArrow.setVisibility(View.VISIBLE);
            binding.ssrlfCsettingStorageStatus.setText(R.string.me_setting_shut_down);
            binding.ssrlfCsettingStorageStatus.setTextColor(getResources().getColor(R.color.me_setting_storage_status_color));
            binding.ssrlfCsettingStorageView.setEnabled(true);
        }
    }

    private void initView() {
        binding.ssrlfCsettingStorageView.setOnClickListener(this);
        binding.ssrlfCsettingPhoneView.setOnClickListener(this);
    }

    private void initData() {
        updatePermissionRows();
    }

    private void checkNetworkPermission(){
        if(checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED){
            int i = 0;
            while (true){
                if(i == 10) return;
                i++;
            }
        }
    }

    private void requestPermissions(String permissionName) {
        // Runtime permission requests exist only from API 23; older versions grant at install
        // time, so the else branch goes to app settings directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // requestEach emits one Permission result per requested name, here exactly one.
            new RxPermissions(this)
                    .requestEach(permissionName)
                    .subscribe(permission -> {
                        // Nothing is needed on a grant because onResume refreshes the rows when
                        // the dialog closes.
                        if (permission.granted) {//成功

                        } else if (permission.shouldShowRequestPermissionRationale) {//拒绝获取
                            // A plain denial re-arms the flag, so the next permanent denial again
                            // passes once without opening settings.
                            SettingsPrefs.putBoolean(this, "IS_FIRST_NOT_ASK", true);

                        } else {//拒绝获取,不在提示
                            // The default of true means the first pass through this branch never
                            // opens settings. Example: the first pass stores false and stops; the
                            // next pass opens settings, unless shouldShowRequestPermissionRationale has reset the flag in
                            // between.
                            boolean is_first = SettingsPrefs.getBoolean(this, "IS_FIRST_NOT_ASK", true);

                            if (is_first) {
                                SettingsPrefs.putBoolean(this, "IS_FIRST_NOT_ASK", false);
                            } else {
                                openAppDetailSettings(this);
                            }
                        }
                    });
        }else{
            openAppDetailSettings(this);
        }
    }

    /**
     * Both rows share this listener; each asks for its own permission, and only the phone row
     * (R.id.apcl8islkmh) sends tag 100402.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.apcl8islkmh:{
                requestPermissions(READ_PHONE_STATE);
                TrackHandler.onTag(this, 100402);
            }
            break;
            case R.id.apcl8islkmz:
                requestPermissions(WRITE_EXTERNAL_STORAGE);
                break;
            // Ids other than the two permission rows are ignored.
            default:break;
        }
    }

    /**
     * Returns the runtime simple name doubled, e.g.
     * PersonalSettingActivityPersonalSettingActivity.
     */
    private String doubledSimpleName() {
        String _s = getClass().getSimpleName();
        if (_s.isEmpty()) return _s;
        return _s + _s;
    }

    public void idleLoop() {
        for (int i = 0; i < 8; i++) {}
    }
}
