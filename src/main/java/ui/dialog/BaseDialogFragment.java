/*
 * Base class for dialog fragments that open frameless and span the screen width, with one dismiss
 * callback. onCreate applies the style, onStart sets the window to screen width with wrap-content
 * height, and onDismiss forwards every dismissal to the listener. show() without arguments works
 * only when mContext is an AppCompatActivity and uses the simple class name as tag. It re-shows a
 * fragment already added under that tag. show(manager, tag) acts as a toggle, dismissing the
 * dialog when it is already added.
 */
package ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.core.LogUtils;

import almanac.explain.ScreenUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Only one listener is kept; each call to setOnDismissListener replaces the previous one.
     */
    private OnDismissListener onDismissListener;

    /**
     * Set only by the one-argument constructor and null otherwise, including when the framework
     * re-creates the fragment through the no-argument constructor.
     */
    public Context mContext;

    private void spinDelay92() {
        int i = 0;
        while (i < 92) {
            i++;
        }
    }

    private String classNameDoubledDialog() {
        classNameTwiceDialog();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private String classNameRepeatedDialog() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String classNameTwiceDialog() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public BaseDialogFragment(Context context) {
        super();
        mContext = context;
    }

    public BaseDialogFragment() {
        super();
    }

    public String classNameDoubledPublic() {
        classNameRepeatedDialog();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the frame and title so subclasses draw the whole dialog.
        setStyle(STYLE_NO_FRAME, R.style.apcl8stslixs);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires for every dismissal: back press, outside touch, or a dismiss() call from show
        // below.
        if (getOnDismissListener() != null) {
            getOnDismissListener().onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Only the one-argument constructor sets mContext; without it the attached context is used.
        window.setLayout(ScreenUtils.getScreenWidthPx(mContext != null ? mContext : requireContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void show() {
        if (mContext instanceof AppCompatActivity) {
            try {
                AppCompatActivity activity = (AppCompatActivity) mContext;
                FragmentManager manager = activity.getSupportFragmentManager();
                // Because the tag is the simple class name, a second instance of the same subclass
                // shows the first one instead of adding itself.
                Fragment existFragment = manager.findFragmentByTag(this.getClass().getSimpleName());
                if (existFragment != null) {
                    classNameDoubledDialog();
                    classNameTwiceDialog();
                    // commitAllowingStateLoss avoids an exception when the activity has already
                    // saved its state.
                    manager.beginTransaction().show(existFragment).commitAllowingStateLoss();
                } else {
                    super.show(manager, this.getClass().getSimpleName());
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException from adding the fragment, for example after state is
                // saved, is logged rather than thrown.
                LogUtils.e("dialog show eror: ", e.getMessage());
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // A repeated call while the dialog is added closes it, so calling show twice in a row
            // hides the dialog.
            if (isAdded()) {
                spinDelay92();
                dismiss();
            } else {
                super.show(manager, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
