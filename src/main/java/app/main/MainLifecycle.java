/*
 * Runs the main screen's startup sequence as an observer of the host activity's lifecycle. On
 * create it fetches the activity-scoped MainViewModel, subscribes to its LiveData, then asks it to
 * check protocol agreement and to start listening for navigation events. A "not agreed" result
 * shows the protocol dialog, and an "agreed" result or that dialog's dismissal starts a permission
 * check. A missing permission leads to a runtime request on M and later; every permission branch
 * then ends in the notification check. Enabled notifications, a dismissed notice dialog or an
 * older system lead to showAd, whose 5-second timer flag works together with the resume flag in
 * showAdOptional.
 */
package app.main;

import android.Manifest;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProviders;

import calendar.app.main.entry.home.MainActivity;

import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;

import almanac.explain.NotificationUtils;
import almanac.explain.SettingsPrefs;

import calendar.ui.widget.ProtocolDialog;
import calendar.ui.widget.NoticeAuthorityDialog;
import calendar.ui.widget.ItemClickListener;

import app.galsavio.EventMessage;

public class MainLifecycle implements LifecycleObserver {

    /**
     * The view model checks every entry here, but requestPermissions asks only for index 0, so any
     * added entry would be checked without being requested.
     */
    private final String[] forcePermission = {
            Manifest.permission.READ_PHONE_STATE
    };
    //声明周期相关
    private MainViewModel mainActivityLifecyleVM;
    private ProtocolDialog protocolDialog;
    private NoticeAuthorityDialog noticeDialog;
    /**
     * Set true by the 5-second timer in showAd and cleared in showAdOptional once the activity is
     * also resumed.
     */
    private boolean isTimeReady;
    /**
     * True between ON_RESUME and ON_PAUSE.
     */
    private boolean canRunIntervalAD;

    private MainActivity activity;
    /**
     * May be null; when set, it receives the data of each forwarded navigation event.
     */
    private ItemClickListener mNavEvent;

    public MainLifecycle(MainActivity mainActivity, ItemClickListener navEvent) {
        this.activity = mainActivity;
        this.mNavEvent = navEvent;
    }

    private void checkPermission() { //检查需要的权限
        mainActivityLifecyleVM.checkGrantPermissions(forcePermission);
    }

    private void observerLiveData() {
        // Observing with the activity as owner delivers the values posted from background threads
        // on the main thread, and only while the activity is at least started.
        mainActivityLifecyleVM.isAgreeProtocalLiveData.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAgree) {
                // For example, false opens the protocol dialog, whose dismiss listener later calls
                // checkPermission, while true calls checkPermission at once.
                if (!isAgree) { //没有同意协议，重复展示
                    showProtocolDialog();
                } else {
                    checkPermission();
                }
            }
        });

        // Result true means at least one entry of forcePermission is not held.
        mainActivityLifecyleVM.unGrantPermissionsLiveData.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                //权限检测后，通知开启提醒
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (result) { //权限未授权
                        requestPermissions();
                    } else {
                        showNotifyTipsDialogOptional();
                    }
                } else {
                    showNotifyTipsDialogOptional();
                }
            }
        });

        mainActivityLifecyleVM.mRxEventData.observe(activity, new Observer<EventMessage>() {
            @Override
            public void onChanged(EventMessage event) {
                if (mNavEvent != null) {
                    // Only navigation events reach this point, because registerDefaultEvent
                    // filters by event type before posting.
                    mNavEvent.click(event.getData());
                }
            }
        });
    }

    private void requestPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // requestEach emits one Permission per requested name, so the lambda runs once for the
            // single entry.
            new RxPermissions(activity)
                    .requestEach(forcePermission[0])
                    .subscribe((Permission permission) -> {
                        // A denial with rationale still showable stores IS_FIRST_NOT_ASK as true,
                        // and a denial without it (the user chose not to be asked again) stores
                        // false. A grant leaves the preference as it was.
                        if (permission.granted) {
                            //同意授权
                        } else if (permission.shouldShowRequestPermissionRationale){
                            //拒绝授权
                            SettingsPrefs.putBoolean(activity, "IS_FIRST_NOT_ASK", true);
                        } else {
                            //拒绝授权
                            SettingsPrefs.putBoolean(activity, "IS_FIRST_NOT_ASK", false);
                        }
                        // Runs after every outcome, so the notification check follows the
                        // permission prompt whether the user granted or denied.
                        showNotifyTipsDialogOptional();
                    });
        } else {
            showNotifyTipsDialogOptional();
        }
    }

    private void showAd() {
        Log.d("MainActivityLifecyle", "showAd");
        // The no-argument Handler uses the calling thread's Looper, which is the main thread here
        // because the call comes from LiveData and dialog callbacks.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isTimeReady = true;
                showAdOptional();
            }
        }, 5000);
    }

    private void showAdOptional() {
        // Both flags must hold. If the timer fires while paused, isTimeReady stays true until
        // onResume calls this method and clears it, so a pending timer is consumed once.
        if (canRunIntervalAD && isTimeReady) {
            isTimeReady = false;
        }
    }

    private void showNotifyTipsDialogOptional() { //提示用户开启通知权限
        boolean notificationEnabled = NotificationUtils.isNotificationEnabled(activity);
        if (notificationEnabled){//通知栏权限已开启
            showAd();
        } else {
            //通知权限未开启
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上版本展示说明页面指导开启权限
                // The dialog instance is kept and reused, and its dismiss listener is set again on
                // every call.
                if (noticeDialog == null) {
                    noticeDialog = new NoticeAuthorityDialog(activity);
                }
                noticeDialog.setOnDismissListener(new NoticeAuthorityDialog.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        showAd();
                    }
                });
                // If the dialog is already added, this call dismisses it instead of adding it a
                // second time.
                if (noticeDialog.isAdded()) {
                    noticeDialog.dismiss();
                } else {
                    noticeDialog.show(activity.getSupportFragmentManager(), "notice_dialog");
                }
            } else {
                showAd();
            }
        }
    }

    private void showProtocolDialog() {
        // The listener is attached only once, when the dialog is created. Every later dismissal
        // runs checkPermission, whether or not the protocol was accepted.
        if (protocolDialog == null) {
            protocolDialog = new ProtocolDialog();
            protocolDialog.setOnDismissListener(new ProtocolDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    checkPermission();
                }
            });
        }
        // Calling this while the dialog is showing closes it rather than stacking another copy.
        if (protocolDialog.isAdded()) {
            protocolDialog.dismiss();
        } else {
            protocolDialog.show(activity.getSupportFragmentManager(), "protocol_dialog");
        }
    }

    /**
     * Returns the simple class name written twice, e.g. "MainLifecycle" becomes
     * "MainLifecycleMainLifecycle". An empty name stays empty.
     */
    private String classNameDoubledLifecycle() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // ViewModelProviders.of(activity) returns the instance scoped to this activity, shared
        // with any other code that asks with the same activity.
        mainActivityLifecyleVM = ViewModelProviders.of(activity).get(MainViewModel.class);
        spinDelay45();
        observerLiveData();
        // Observers are attached just above, so the values these two calls post are delivered to
        // them.
        mainActivityLifecyleVM.checkIsAgreeProtocal();
        mainActivityLifecyleVM.registerDefaultEvent();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Any exception from dismissing is printed so the rest of destruction goes on.
        try {
            if (protocolDialog != null) {
                protocolDialog.dismiss();
            }
            if (noticeDialog != null) {
                noticeDialog.dismiss();
            }
        } catch (Exception e) {
                e.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        canRunIntervalAD = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Setting the flag before the call lets a timer that already fired while paused complete
        // on resume.
        canRunIntervalAD = true;
        showAdOptional();
    }

    private void spinDelay97() {
        int i = 0;
        while (i < 97) {
            i++;
        }
    }

    public void spinDelay45() {
        classNameDoubledLifecycle();
        int i = 0;
        while (i < 45) {
            i++;
        }
    }
}
