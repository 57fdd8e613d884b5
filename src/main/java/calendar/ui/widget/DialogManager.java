/*
 * Keeps at most one Android Dialog alive and shows it in one of several preset shapes: pinned to
 * the bottom at full width, centered with a reduced width, centered at a given size, sized only by
 * its style, or holding a progress layout. Each preset method calls dismissDialog, then
 * createDialog, sets the content view and outside-touch behavior, may adjust the window params,
 * and ends with showDialog, so the single dialog field is replaced on every call. Back-key events
 * reach a caller's OnKeyListener only after setOnKeyListener() has been called on the current
 * dialog.
 */
package calendar.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.androidqck.projects.ctsadar.R;

import almanac.explain.DensityUtils;

public class DialogManager {
    /**
     * Dialogs are always built on this context. The context arguments of the show methods are read
     * only to look up display metrics.
     */
    private Context mContext;
    /**
     * The single live dialog. It is null before the first show and after dismissDialog, and while
     * it is null the setters, isShowing and showDialog do nothing.
     */
    private Dialog dialog = null;
    /**
     * Read through getOnKeyListener at each key event rather than captured, so a listener set
     * after the dialog is shown is still called.
     */
    private OnKeyListener onKeyListener;

    public DialogManager(Context context) {
        this.mContext = context;
    }

    /**
     * The context argument is not read. The previous dialog is dismissed first so that no earlier
     * managed dialog stays on screen.
     */
    public void createDialog(Context context, int style) {
        dismissDialog();
        dialog = new Dialog(mContext, style);
    }

    /**
     * Setting the field to null after dismiss and cancel makes a second call harmless and lets
     * isShowing report false.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

    public OnKeyListener getOnKeyListener() {
        return this.onKeyListener;
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void setCanceledOnTouchOutside(boolean flag) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(flag);
        }
    }

    public void setContentView(View contentView) {
        if (dialog != null) {
            dialog.setContentView(contentView);
        }
    }

    /**
     * Must run after the dialog exists, because each createDialog builds a fresh Dialog with no
     * key listener. With no dialog this does nothing.
     */
    public void setOnKeyListener() {
        if (dialog == null) {
            return;
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The key action is not checked, so one press of back reaches onBackKey twice:
                // once for the down event and once for the up event.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    // 返回
                    if (getOnKeyListener() != null) {
                        getOnKeyListener().onBackKey();
                    }
                }
                // Returning false leaves the key to the dialog's default handling, so back can
                // still cancel the dialog after the callback runs.
                return false;
            }
        });
    }

    public void setOnKeyListener(OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }

    /**
     * Uses window animations from style apcl8stslixl. The context must be an Activity, or the cast
     * at the display lookup throws ClassCastException.
     */
    public void showBottomCustomDialog(Context context, View customview) {
        dismissDialog();
        createDialog(mContext, R.style.apcl8stslixs);
        this.setContentView(customview);
        this.setCanceledOnTouchOutside(false);
        final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.apcl8stslixl);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        // For example, a screen 1080 pixels wide gives a dialog 1080 pixels wide. The height is
        // left as the window params already had it.
        attributes.width = dm.widthPixels;//设置dialog的宽度为当前手机屏幕的宽度
        dialog.getWindow().setAttributes(attributes);

        showDialog();
    }

    /**
     * The isShowing check skips show when the same window is already visible.
     */
    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * No window params are changed here, so size and position come entirely from style
     * apcl8stslixm.
     */
    public void showFullScreenDialog(View view) {
        dismissDialog();
        createDialog(mContext, R.style.apcl8stslixm);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        showDialog();
    }



    /**
     * Called with back-key events forwarded by the listener that setOnKeyListener() installs.
     */
    public interface OnKeyListener {
        void onBackKey();
    }

    /**
     * Centered dialog. The context must be an Activity for the cast at the display lookup.
     */
    public void showNoFullScreenDialog(Context context, View view) {
        dismissDialog();
        createDialog(mContext, R.style.apcl8stslixs);
        setContentView(view);
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        // The width is the screen width minus DensityUtils.dip2px(context, 72). For example, if
        // that call returns 216 on a 1080-pixel screen, the width is 864 pixels.
        attributes.width = dm.widthPixels - DensityUtils.dip2px(context, 72.0f);
        dialog.getWindow().setAttributes(attributes);

        showDialog();
    }

    public void showNoFullScreenDialogNoClose(Context context, View view) {
        dismissDialog();
        createDialog(mContext, R.style.apcl8stslixs);
        setContentView(view);
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        // The margin is 100 raw pixels, not scaled by density: a 1080-pixel screen gives 980 and a
        // 720-pixel screen gives 620.
        attributes.width = dm.widthPixels - 100;
        dialog.getWindow().setAttributes(attributes);

        showDialog();
    }

    /**
     * width and height go straight into the window params, so they must be pixel sizes or the
     * constants MATCH_PARENT and WRAP_CONTENT. isCancel decides whether a touch outside closes the
     * dialog.
     */
    public void showNoFullScreenDialogNoClose(Context context,final View view,boolean isCancel, int width, int height) {
        dismissDialog();
        createDialog(mContext, R.style.apcl8stslixs);
        setContentView(view);
        setCanceledOnTouchOutside(isCancel);

        final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        attributes.width = width;
        attributes.height = height;

        dialog.getWindow().setAttributes(attributes);

        showDialog();
    }


    public void showNoFullScreenDialogNoClose(View view) {
        dismissDialog();
        createDialog(mContext, R.style.apcl8stslixs);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        // This listener is installed directly, not through setOnKeyListener(), so back presses are
        // not forwarded to onBackKey.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //表示按返回键时的操作
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {//按下返回键后
                    // The down and up events of a single press both have repeat count 0, so both
                    // are consumed and the dialog's own back handling does not run. Only held-key
                    // repeats fall through to false.
                    return true;//告诉系统不需要执行默认的按返回键处理逻辑
                }
                return false;
            }
        });
        showDialog();
    }

    /**
     * Inflates layout apcl8lqvywm into a fresh dialog of style apcl8stslixs and wires back-key
     * forwarding before showing it.
     */
    public void showProgressDialog() {
        dismissDialog();

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        createDialog(mContext, R.style.apcl8stslixs);
        // A null root means inflation gives the layout's root no parent layout params;
        // setContentView supplies them.
        View view = inflater.inflate(R.layout.apcl8lqvywm, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        // Back presses reach onBackKey, and because that listener returns false the dialog can
        // still be cancelled by back.
        setOnKeyListener();
        showDialog();
    }

    /**
     * Counts to 87 with no other effect, then calls simpleNameAfterDialogHelper and drops its
     * result.
     */
    public void idleSpinThenSimpleName() {
        int i = 0;
        while (i < 87) {
            i += 1;
        }
        this.simpleNameAfterDialogHelper();
    }

    /**
     * Returns the runtime class's simple name written twice; for example, "DialogManager" gives
     * "DialogManagerDialogManager". An empty name is returned unchanged. The earlier call's result
     * is discarded.
     */
    private String simpleNameAfterDialogHelper() {
        this.simpleNameOfDialog();
        String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }

    /**
     * Calls simpleNameDoubledAfterHelper, then counts to 96. Nothing is returned or stored.
     */
    private void idleSpinAfterName() {
        this.simpleNameDoubledAfterHelper();
        int i = 0;
        while (i < 96) {
            i += 1;
        }
    }

    /**
     * Gives the same doubled name as simpleNameOfDialog, computed after a call through
     * simpleNameAfterDialogHelper whose result is dropped.
     */
    public String simpleNameDoubledAfterHelper() {
        this.simpleNameAfterDialogHelper();
        String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }

    public String simpleNameOfDialog() {
        String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : (name + name);
    }

    /**
     * Counts to 32 and changes no state.
     */
    public void idleSpinShort() {
        int i = 0;
        while (i < 32) {
            i += 1;
        }
    }

    /**
     * Counts to 70, then calls idleSpinShort. Neither step touches the dialog.
     */
    public void idleWaitThenSpin() {
        int i = 0;
        while (i < 70) {
            i += 1;
        }
        this.idleSpinShort();
    }
}
