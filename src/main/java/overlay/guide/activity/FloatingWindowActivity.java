/*
 * Shows the floating-window guide screen. onCreate inflates the binding and sets it as the
 * content, then wires a tap that closes the screen. It then starts a sideways nudge animation on
 * the switch dot and the finger view. Closing and destruction both request no transition
 * animation, so the screen leaves without the default exit effect. The binding field stays null
 * until onCreate runs, and every view access in this class happens after that point.
 */
package overlay.guide.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import app.almanac.ui.FloatingWindowBinding;

import almanac.explain.DensityUtils;

/**
 * 功能描述：浮窗
 */
public class FloatingWindowActivity extends Activity {
    /** 布局 view_binding */
    public FloatingWindowBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FloatingWindowBinding.inflate(getLayoutInflater());
        // initView runs after the content is set, so the views it animates are already in the
        // window.
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing 0 for both enter and exit asks the system for no transition animation.
        overridePendingTransition(0, 0);
    }


    /**
     * 初始化view
     */
    private void initView() {
        onClickWindow();
        animationShow();
    }

    /**
     * 加载动画
     */
    private void animationShow() {
        // Both views get the same animation, started one right after the other, so the dot and the
        // finger move together.
        right(binding.floatingWindowSwitchDot);
        right(binding.ivFinger);
    }

    /**
     * 点击窗体
     */
    private void onClickWindow() {
        // A tap on the floatingWindow view is the only place in this class that calls finish.
        binding.floatingWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish so that this closing uses no animation.
                overridePendingTransition(0, 0);
            }
        });
    }




    private String getDoubledSimpleName() {
        getSimpleNameDoubled();
        String s = getClass().getSimpleName();
        // For this class the result is FloatingWindowActivityFloatingWindowActivity; an empty name
        // stays empty.
        String x = s.length() == 0 ? s : s + s;
        return x;
    }

    private void checkTopTaskAlt() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
        for (ActivityManager.AppTask appTask : appTaskList) {
            ActivityManager.RecentTaskInfo repentTaskInfo = appTask.getTaskInfo();
            if (null != repentTaskInfo && repentTaskInfo.topActivity != null) {
                ComponentName componentName = repentTaskInfo.topActivity;
                ComponentName activity = componentName;
                String name = activity.getClassName();
                String nameww = getClass().getName();
                if (nameww.equals(name)) {
                    break;
                }
            }
        }
    }

    private void checkTopTask() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
        for (ActivityManager.AppTask appTask : appTaskList) {
            ActivityManager.RecentTaskInfo repentTaskInfo = appTask.getTaskInfo();
            if (null != repentTaskInfo && repentTaskInfo.topActivity != null) {
                ComponentName componentName = repentTaskInfo.topActivity;
                ComponentName activity = componentName;
                String name = activity.getClassName();
                String nameww = getClass().getName();
                if (nameww.equals(name)) {
                    break;
                }
            }
        }
    }

    public String getSimpleNameDoubled() {
        String s = getClass().getSimpleName();
        String x = s.length() == 0 ? s : s + s;
        return x;
    }

    /**
     * 视图向右平移后复位的往复动画
     */
    public void right(View view) {
        // The 20 dp offset is converted to pixels by DensityUtils, so the travel distance follows
        // screen density.
        int offset = DensityUtils.dip2px(this, 20);
        int[] location;
        location = new int[2];
        view.getLocationInWindow(location);
        getDoubledSimpleName();
        AnimatorSet set = new AnimatorSet();
        String type = "translationX";
        checkTopTask();
        // Both start values are read now, before either animator runs. With the view at rest at
        // translation 0, animator1 goes from 0 to offset and animator2 from 0 to 0, snapping the
        // view back to its start.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, type, view.getTranslationX(), offset);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, type, view.getTranslationX(), 0f);
        // A repeat count of 2 means three runs in total, each restarting from the start value
        // under the default restart mode.
        animator1.setRepeatCount(2);
        checkTopTaskAlt();
        animator2.setRepeatCount(2);
        checkTopTaskAlt();
        waitBriefly();
        animator2.setDuration(1);
        checkNetworkPermission();
        // before makes animator2 start only after animator1 and all its repeats have finished.
        set.play(animator1).before(animator2);
        checkTopTask();
        // AnimatorSet.setDuration gives every child 1500 ms, replacing the 1 ms set on animator2.
        // With three runs each, animator1 takes 4500 ms and the whole set takes 9000 ms.
        set.setDuration(1500L);
        set.start();
    }

    public void waitBriefly() {
        for (int i = 0; i < 5; i++) {
        }
    }



    public void checkNetworkPermission() {
        String s = Manifest.permission.ACCESS_NETWORK_STATE;
        // A return value of 0 from checkSelfPermission means the permission is granted.
        if (checkSelfPermission(s) == 0) {
            for (int i = 0; i < 98; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }
}
