/*
 * Shows a frameless dialog that asks the user to accept a privacy policy and a user agreement. It
 * cannot be closed by tapping outside it. Two marked phrases in its description become colored
 * links that open a web view page through the router. Each button dismisses the dialog, notifies
 * the optional callback and stores the choice under "isAgree" in SettingsPrefs. isAgreeProtocol
 * reads that choice back.
 */
package calendar.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import calendar.app.main.entry.home.App;

import com.androidqck.projects.ctsadar.R;
import com.ui.view.HRouter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.almanac.ui.ProtocolDialogBinding;

import almanac.explain.SettingsPrefs;

import ui.dialog.BaseDialogFragment;

import calendar.module.almanac.constant.ActivityRegistry;

public class ProtocolDialog extends BaseDialogFragment implements View.OnClickListener {
    private ICallBack mICallBack;
    public ProtocolDialogBinding binding;

    public ProtocolDialog(Context context) {
        super(context);
    }

    /**
     * The system recreates fragments through a public no-argument constructor, so this one falls
     * back to the application context.
     */
    public ProtocolDialog() {
        super(App.getAppContext());
    }

    private String doubledSimpleName() {
        String tagOrClassName = getClass().getSimpleName();
        return tagOrClassName.isEmpty() ? tagOrClassName : (tagOrClassName + tagOrClassName);
    }

    public void setICallBack(ICallBack iCallBack) {
        mICallBack = iCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style takes effect only if it is set before the dialog is built, which is why it is
        // done in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.ProtocolDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With outside taps ignored, the dialog closes only through a button or a back press.
        getDialog().setCanceledOnTouchOutside(false);
        idleLoop();
        idleLoop();
        this.doubledSimpleName();
        binding = ProtocolDialogBinding.inflate(getLayoutInflater());
        idleLoop();
        binding.agreeProtocol.setOnClickListener(this);
        binding.notAgree.setOnClickListener(this);
        idleLoop();
        jumpHtml();
        return binding.getRoot();
    }

    private void spinWait() {
        for (int i = 0; i < 56; i++);
    }

    private void jumpHtml() {
        // The text comes from the inflated layout, so the spans follow whatever text the layout
        // holds.
        String desc = binding.ctvProtocolDesc.getText().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(desc);


        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        };
        // Both spans cover six characters, the full length of the marker including its brackets.
        // The description text must contain each marker, because indexOf returns -1 when one is
        // absent.
        spannableStringBuilder.setSpan(privacyPolicySpan, desc.indexOf("《隐私政策》"), desc.indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.html_color)), desc.indexOf("《隐私政策》"), desc.indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ClickableSpan userPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserProtocol();
            }
        };
        spannableStringBuilder.setSpan(userPolicySpan, desc.indexOf("《用户协议》"), desc.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.html_color)), desc.indexOf("《用户协议》"), desc.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, so the
        // links would not respond.
        binding.ctvProtocolDesc.setMovementMethod(LinkMovementMethod.getInstance());
        binding.ctvProtocolDesc.setText(spannableStringBuilder);
    }

    public void idleLoop() {
        for (int i = 0; i < 52; i++);
        doubledSimpleName();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // Uses the full display width in pixels and lets the height wrap the content, so the
        // frameless dialog spans the screen.
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface ICallBack {
        void agree();

        void disAgree();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The callback runs before the choice is saved, so a callback that calls isAgreeProtocol
        // still sees the earlier value.
        if (id == R.id.apcl8isljrt) {
            dismiss();
            this.doubledSimpleName();
            if (this.mICallBack != null) {
                mICallBack.agree();
            }
            setAgreeProtocol(getContext(), true);
        } else if (id == R.id.apcl8islkif) {
            // Disagreeing stores false explicitly, which overwrites an earlier agreement. Clicks
            // with any other id do nothing.
            dismiss();
            if (this.mICallBack != null) {
                this.idleLoop();
                this.idleLoop();
                this.mICallBack.disAgree();
                this.idleLoop();
                this.idleLoop();
            }
            setAgreeProtocol(getContext(), false);
        }
    }

    private void openPrivacyPolicy() {
        try {
            // Opens the web view activity with the policy page and title from string resources. If
            // navigation throws, the error is printed and the dialog stays as it is.
            HRouter.with(getContext()).build(ActivityRegistry.ACTIVITY_WEB_VIEW)
                    .withString("html", getContext().getString(R.string.me_about_we_privacy_policy_html))
                    .withString("title", getContext().getString(R.string.me_about_we_privacy_policy)).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openUserProtocol() {
        try {
            HRouter.with(getContext()).build(ActivityRegistry.ACTIVITY_WEB_VIEW)
                    .withString("html", getContext().getString(R.string.me_about_we_user_protocol_html))
                    .withString("title", getContext().getString(R.string.me_about_we_user_protocol)).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAgreeProtocol(Context context) {
        // Returns false until one of the buttons has stored a choice.
        return SettingsPrefs.getBoolean(context, "isAgree", false);
    }

    public static void setAgreeProtocol(Context context, boolean isAgree) {
        SettingsPrefs.putBoolean(context, "isAgree", isAgree);
    }
}
