/*
 * Personal tab page with three rows: the settings and about-us rows open routed activities, and
 * the feedback row starts an email app. The binding is created in onInflateView, but click
 * listeners are attached only in onLazyCreateView, so the rows respond only after the lazy
 * creation has run. The lazy creation, the settings click and the about click each send a numeric
 * tag through TrackHandler.
 */
package app.ui.personal;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.base.TabFragment;
import com.hobemobi.app.base.TrackHandler;
import com.ui.view.HRouter;

import app.almanac.ui.AboutSettingsBinding;

import calendar.module.almanac.constant.ActivityRegistry;

public class PersonalFragment extends TabFragment implements View.OnClickListener {

    private AboutSettingsBinding binding;

    @Override
    public View onInflateView() {
        binding = AboutSettingsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onLazyCreateView() {
        super.onLazyCreateView();
        // Sent every time this lazy creation runs, before the listeners are attached.
        TrackHandler.onTag(getContext(), 100400);
        binding.ssrlfCmineSettingView.setOnClickListener(this);
        binding.ssrlfCmineAboutWeView.setOnClickListener(this);
        binding.ssrlfCmineFeedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Settings sends tag 100401 and about sends 100403 before navigating; feedback sends none.
        switch (view.getId()){
            case R.id.apcl8islkhz:{
                TrackHandler.onTag(getContext(), 100401);
                idleLoop();
                getDoubledSimpleName();
                showPersonalSettingActivity();
            }
                break;
            case R.id.apcl8islkhg:
                TrackHandler.onTag(getContext(), 100403);
                showAboutWeActivity();;break;
            case R.id.apcl8islkhj:feedback();break;
        }
    }
    private void showPersonalSettingActivity(){
        HRouter.with(getContext()).build(ActivityRegistry.ACTIVITY_PERSONAL_SETTING).greenChannel().navigation();
    }
    /**
     * 显示关于我们页面
     */
    private void showAboutWeActivity() {
        HRouter.with(getContext()).build(ActivityRegistry.ACTIVITY_PERSONAL_ABOUT_WE).greenChannel().navigation();
    }


    /**
     * 发送邮件反馈
     */
    private void feedback() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        String to = "feedback@support.example";
        String subject = getContext().getString(R.string.me_feedback);
        // SENDTO with a mailto URI limits the chooser to apps that handle email, with the subject
        // taken from me_feedback.
        emailIntent.setData(Uri.parse("mailto:" + to + "?subject=" + subject));
        // Checking resolveActivity first avoids an ActivityNotFoundException when no email app is
        // installed; the user gets a long toast instead.
        if(emailIntent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(emailIntent);
        } else {
            Toast.makeText(getActivity(), R.string.tips_no_email, Toast.LENGTH_LONG).show();
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 100; i++) {}
    }

    public String getDoubledSimpleName() {
        String _s = getClass().getSimpleName();
        if (_s.isEmpty()) return _s;
        return _s + _s;
    }

    private String doubledSimpleNameAlt() {
        String _s = getClass().getSimpleName();
        if (_s.isEmpty()) return _s;
        return _s + _s;
    }

    private String doubledSimpleName() {
        doubledSimpleNameAlt();
        String _s = getClass().getSimpleName();
        if (_s.isEmpty()) return _s;
        return _s + _s;
    }

    /**
     * Calls getDoubledSimpleName, drops its value and returns the same doubled name, e.g.
     * PersonalFragmentPersonalFragment.
     */
    public String getDoubledSimpleNameTwice() {
        getDoubledSimpleName();
        String _s = getClass().getSimpleName();
        if (_s.isEmpty()) return _s;
        return _s + _s;
    }
}
