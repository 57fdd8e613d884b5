/*
 * A frameless dialog fragment, stretched to the full screen width, with one active button that
 * acts through onClick. The lifecycle steps share the Activity field. onCreate fills that field if
 * the no-argument constructor was used and sets the frameless style. onCreateView inflates the
 * binding and attaches this fragment as the button's click listener. onStart widens the window.
 * Because onClick and its delayed runnable both use the stored Activity, that field must be set
 * before any click arrives.
 */
package calendar.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidqck.projects.ctsadar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.almanac.ui.NoticeDialogBinding;

import overlay.guide.activity.FloatingWindowActivity;

import helpers.device.system.tools.utils.NotifyUtils;

import ui.dialog.BaseDialogFragment;

/**
 * Dialog that sends the user to notification settings and then opens FloatingWindowActivity from
 * the Activity given to the constructor.
 */
public class NoticeAuthorityDialog extends BaseDialogFragment implements View.OnClickListener{
    /**
     * Set by the one-argument constructor, or otherwise by onCreate from requireActivity. onClick
     * and its delayed runnable both rely on it being non-null.
     */
    private Activity activity;
    /**
     * Null until onCreateView runs. After that it holds the inflated views, including the button
     * wired to onClick.
     */
    public NoticeDialogBinding binding;


    public NoticeAuthorityDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /** For the FragmentManager re-creating the dialog; onCreate then takes the host activity. */
    public NoticeAuthorityDialog() {
    }

    private String doubleDialogName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * 对话框类名
     *
     * @return 类名
     */
    public String dialogClassName() {

        doubleDialogName();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    @Override
    public void onClick(View v) {
        // Only the view with this id acts. A click from any other view using this listener does
        // nothing.
        if(v.getId()==R.id.apcl8isljvk){
            NotifyUtils.gotoSetNotify(activity);
            padNotifyClick();
            // The runnable holds the activity, not the dialog, so it still starts
            // FloatingWindowActivity 500 ms later after the dismiss below. Handler() binds to the
            // calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent gotoIntent = new Intent(activity, FloatingWindowActivity.class);
                    activity.startActivity(gotoIntent);
                }
            }, 500);

            // Dismisses right away, while the user is in the settings screen. The delayed launch
            // posted above still runs.
            NoticeAuthorityDialog.this.dismiss();
        }

    }


    private void padNotifyClick() {
        for (int i = 0; i < 73; i++) {
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // Activity at this point.
        if (activity == null) {
            activity = requireActivity();
        }
        // setStyle has to run before the Dialog is created, which is why it is called in onCreate
        // and not later.
        setStyle(STYLE_NO_FRAME, R.style.NoticeAuthorityDialogStyle);
    }

    private void padInflate() {
        for (int i = 0; i < 99; i++) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assumes the fragment is shown as a dialog, since getDialog() is null otherwise. A tap
        // outside the content cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        padInflate();

        // Inflated without a parent. The returned root becomes the dialog's content view.
        binding = NoticeDialogBinding.inflate(getLayoutInflater());

        binding.dialogNoticeAuthorityNext.setOnClickListener(this);


        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        dialogTag();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Runs in onStart, once the dialog's window exists. The width is the full display width in
        // pixels and the height wraps the content.
        getDialog().getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public String dialogTag() {

        dialogSimpleName();
        String simpleName = getClass().getSimpleName();
        // Example: "NoticeAuthorityDialog" becomes "NoticeAuthorityDialogNoticeAuthorityDialog".
        // An empty simple name stays empty.
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String dialogSimpleName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }
}
