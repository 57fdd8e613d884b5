/*
 * Shows the detail page for one solar term. On creation it reads a term name and year from an
 * optional push bundle, asks SolarTermsViewModel for that term's record, and draws the page only
 * after the term's background image has finished loading. All three of the view model's streams
 * (current, next, previous) feed the same image loader, which then calls initBody, so the page
 * shows whichever record arrived last. initBody writes the term and year back into fields, so the
 * next and previous buttons step from the term on screen. Scrolling fades in a title bar of fixed
 * colour.
 */
package almanac.explain;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.database.access.SolarTermDetail;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import app.almanac.ui.ActivitySolarTermsBinding;

import java.util.Calendar;

import calendar.app.main.entry.home.App;

import com.ralrazo.base.BaseActivity;
import calendar.ui.widget.RoundRatioImageView;
import calendar.ui.widget.DialogManager;

import calendar.module.almanac.constant.CalendarUrls;

/**
 * Registered with ARouter under this path, so callers open the page by path rather than by class.
 */
@Route(path = "/calendar/almanac/solar")
public class SolarTermsActivity extends BaseActivity {
    private ActivitySolarTermsBinding binding;
    /**
     * Created in initObserver; getIntentData and the click listeners call it, so initObserver must
     * run before either of them.
     */
    private SolarTermsViewModel almanacSolarVM;
    private DialogManager dialog;
    /**
     * Name of the term on screen. It is also the key sent to the view model and looked up in
     * CalendarUrls.SOLAR_TERM, and each rendered record replaces it.
     */
    private String solar;
    private int year;
    /**
     * Status bar height in pixels, measured in initStatusBar.
     */
    private int statusHeight;
    public static String PUSH_KEY = "push";
    public static String SOLAR_KEY = "solar";
    public static String SOLAR_YEAR_KEY = "year";
    public static String MAIN_KEY = "index";
    private static final String SOLAR = "solar";
    private static final String YEAR = "year";
    /**
     * Cached launch intent; getIntentData calls getIntent() only while this is still null.
     */
    private Intent intent;
    /**
     * Starts as an empty Bundle and is replaced only by a non-null push bundle, so it is never
     * null.
     */
    private Bundle bundle = new Bundle();
    /**
     * Set to true by the progress dialog's key listener. While it is true, a finished image load
     * leaves the page body untouched. The Glide listener callbacks clear it again whenever the
     * dialog is still showing at that moment.
     */
    private boolean isUnload = false;
    private String doubledSimpleName() {
        String s = getClass().getSimpleName();
        return s.isEmpty() ? s  : (s + s);
    }
    public void checkWifiPermission() {
        if (checkSelfPermission("android.permission.ACCESS_WIFI_STATE") == 0) {
            for (int i = 0; i < 44; i++) {
                if (i == 10) break;
            }
        }
    }

    public void checkTaskStack() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (manager == null) return;
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo == null || taskInfo.topActivity == null) continue;
            // 任务校验
            if (getClass().getName().equals(taskInfo.topActivity.getClassName())) {
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySolarTermsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dialog = new DialogManager(this);
        idleLoop();
        // Marks the pending load as abandoned when the dialog's key listener fires; loadSolarImage
        // checks this flag.
        dialog.setOnKeyListener(() -> isUnload = true);
        checkWifiPermission();
        // initObserver creates the view model, so it has to come before getIntentData, which
        // issues the first request.
        initObserver();
        doubledSimpleName();
        checkRecentTasks();
        initStatusBar();
        checkTaskStack();
        getIntentData();
        checkTaskStack();
        initOnClick();
        titleBarBackground();
    }

    public void checkRecentTasks() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (manager == null) return;
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo == null || taskInfo.topActivity == null) continue;
            if (getClass().getName().equals(taskInfo.topActivity.getClassName())) break;
        }
    }

    // Empty loop without effect
    public void idleLoop() {
        for (int i = 0; i < 64; i++) {
        }
    }

    @Override
    public void immersionBar() {

    }

    /**
     * Without a push bundle, or without a year inside it, the year is the current calendar year.
     * An empty or missing term becomes "白露".
     */
    private void getIntentData() {
        // Calendar.getInstance uses the device's default time zone, so the fallback year follows
        // the device clock.
        if (intent == null) intent = getIntent();
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        if (intent.getBundleExtra(PUSH_KEY) != null) {
            bundle = intent.getBundleExtra(PUSH_KEY);
            solar = bundle.getString(SOLAR_KEY);
            // Bundle.getInt returns the default when the key is absent or holds another type, so
            // either case keeps the current year.
            year = bundle.getInt(SOLAR_YEAR_KEY, calendar.get(Calendar.YEAR));
        }
        if (TextUtils.isEmpty(solar)) solar = "白露";
        // The record comes back through getSolarTermsData, which initObserver observes.
        almanacSolarVM.requestSolarTermsData(year, solar);
    }

    /**
     * The RGB part is fixed and only the opacity varies: alpha 0 is fully transparent and 255
     * fully opaque.
     */
    private int getTitleBarColor(int alpha) {
        int r = 210;
        int g = 66;
        int b = 62;
        return Color.argb(alpha, r, g, b);
    }

    /**
     * Called only from loadSolarImage after the background load ends, so text never appears before
     * the image attempt finishes. Besides filling the views, it copies the record's term and year
     * into the fields that the next and previous buttons send to the view model.
     */
    private void initBody(SolarTermDetail data) {
        binding.titleBarText.setText(data.solar);
        solar = data.solar;
        year = data.currentYear;
        // indexOf returns -1 for a name missing from the list; initBottom then shows entry 23 as
        // previous and entry 0 as next.
        int index = CalendarUrls.SOLAR_TERM.indexOf(solar);
        initBottom(index);
        // Each string resource is a format template filled with one record field and passed
        // through HtmlUtils.getSpanned, whereas solarDesc below is set as plain text.
        binding.solarTermsTime.setText(HtmlUtils.getSpanned(getString(com.androidqck.projects.ctsadar.R.string.solar_terms_time,
                data.solarTimeStr)));
        binding.solarTermsImplication.setText(HtmlUtils.getSpanned(getString(com.androidqck.projects.ctsadar.R.string.solar_terms_implication,
                data.moral)));
        binding.solarTermsFeatures.setText(HtmlUtils.getSpanned(getString(com.androidqck.projects.ctsadar.R.string.solar_terms_features,
                data.climatic)));
        binding.solarTermsHealth.setText(HtmlUtils.getSpanned(getString(com.androidqck.projects.ctsadar.R.string.solar_terms_health,
                data.regimen)));
        binding.solarTermsThreeTimes.setText(HtmlUtils.getSpanned(getString(com.androidqck.projects.ctsadar.R.string.solar_terms_three_times,
                data.threeSolarTerms)));
        binding.solarTermsIntroduction.setText(data.solarDesc);

        // The three sections share one layout; setLayoutData gives each a title and its own record
        // field.
        setLayoutData(binding.solarTermsFirst.getRoot(), "养生", data.healthPreservation);
        setLayoutData(binding.solarTermsSecond.getRoot(), "习俗", data.solarCustom);
        setLayoutData(binding.solarTermsThird.getRoot(), "饮食", data.diet);
    }

    /**
     * Wraps around a 24-entry cycle: index 0 shows entry 23 as previous and entry 1 as next, and
     * index 23 shows 22 and 0. Because 23 and 0 are hard-coded, SOLAR_TERM must hold at least 24
     * entries.
     */
    private void initBottom(int index) {
        binding.solarTermsPreText.setText(CalendarUrls.SOLAR_TERM.get(index - 1 < 0 ? 23 : index - 1));
        binding.solarTermsNextText.setText(CalendarUrls.SOLAR_TERM.get(index + 1 > 23 ? 0 : index + 1));
    }

    private void initObserver() {
        // ViewModelProviders.of(this) ties the view model to this activity, so it survives
        // configuration changes and the click handlers reach the same instance.
        almanacSolarVM = ViewModelProviders.of(this).get(SolarTermsViewModel.class);
        // A non-null record starts the image load, which draws the page when it ends; a null one
        // leaves the current page in place.
        almanacSolarVM.getSolarTermsData().observe(this, new Observer<SolarTermDetail>() {
            @Override
            public void onChanged(SolarTermDetail data) {
                if (data != null)
                    loadSolarImage(binding.solarTermsImg, data);
            }
        });

        // Next and previous results take the same path as the first one, so stepping redraws the
        // whole page, image included.
        almanacSolarVM.getNextSolarTermsData().observe(this, new Observer<SolarTermDetail>() {
            @Override
            public void onChanged(SolarTermDetail data) {
                if (data != null)
                    loadSolarImage(binding.solarTermsImg, data);
            }
        });

        almanacSolarVM.getPreSolarTermsData().observe(this, new Observer<SolarTermDetail>() {
            @Override
            public void onChanged(SolarTermDetail data) {
                if (data != null)
                    loadSolarImage(binding.solarTermsImg, data);
            }
        });
    }

    private void initOnClick() {
        binding.solarTermsNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the term and year stored by initBody, that is, those of the page now shown
                // rather than the launch values.
                almanacSolarVM.requestNextSolarTermsData(year, solar);
            }
        });

        binding.solarTermsPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                almanacSolarVM.requestPreSolarTermsData(year, solar);
            }
        });

        binding.solarTermsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both back controls go through onBackPressed, which only delegates to the base
                // class.
                onBackPressed();
            }
        });

        binding.solarTermsBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * The spacer view takes the status bar's height so content starts below it. The cast requires
     * the spacer's parent to be a LinearLayout.
     */
    private void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.hsbHeaderStatusBar.setVisibility(View.VISIBLE);
            statusHeight = StatusBarUtils.getStatusHeight(this);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    binding.hsbHeaderStatusBar.getLayoutParams();
            layoutParams.height = statusHeight;
            binding.hsbHeaderStatusBar.setLayoutParams(layoutParams);
        } else {
            // Below KitKat the spacer is hidden and takes no space.
            binding.hsbHeaderStatusBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the progress dialog and loads the term's background with Glide, using the default
     * drawable as both placeholder and error image. The page body is filled only after the load
     * ends, on success or failure, and only if isUnload is false.
     */
    private void loadSolarImage(final RoundRatioImageView imageView,final SolarTermDetail solarExplainEntity) {
        dialog.showProgressDialog();
        Glide.with(this)
                .load(CalendarUrls.getSolarBgUrl(solarExplainEntity.solar))
                .placeholder(com.androidqck.projects.ctsadar.R.drawable.icon_solar_terms_bg_default)
                .error(com.androidqck.projects.ctsadar.R.drawable.icon_solar_terms_bg_default)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Only a callback that finds the dialog still showing clears isUnload. If
                        // the dialog was already closed through its key listener, isUnload stays
                        // true and the body is skipped.
                        if (dialog.isShowing()) {
                            dialog.dismissDialog();
                            isUnload = false;
                        }

                        if (!isUnload) {
                            Toast.makeText(SolarTermsActivity.this, "网络连接不可用", Toast.LENGTH_SHORT).show();
                            imageView.setBackgroundResource(com.androidqck.projects.ctsadar.R.drawable.icon_solar_terms_bg_default);
                            // On failure the page is still filled in, over the default background.
                            initBody(solarExplainEntity);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        if (dialog.isShowing()) {
                            dialog.dismissDialog();
                            isUnload = false;
                        }

                        // Returning false lets Glide go on, so the resource also reaches the
                        // CustomTarget below.
                        return false;
                    }
                })
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The image is set as the view's background; initBody runs here only on a
                        // successful load.
                        if (!isUnload) {
                            imageView.setBackground(resource.getCurrent());
                            initBody(solarExplainEntity);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Fills one of the three collapsible sections. At first the image and the short text are
     * visible and the detail text is hidden. Tapping the image hides both and shows the detail
     * text, and nothing here switches back. Both text views get the same content.
     */
    private void setLayoutData(View layout, String title, String content) {
        TextView solarTermsTitle;
        final TextView solarTermsInformation;
        final TextView solarTermsDetailInformation;
        final LinearLayout solarTermsImg;
        solarTermsImg = layout.findViewById(com.androidqck.projects.ctsadar.R.id.solar_terms_img);
        solarTermsTitle = layout.findViewById(com.androidqck.projects.ctsadar.R.id.solar_terms_title);
        solarTermsInformation = layout.findViewById(com.androidqck.projects.ctsadar.R.id.solar_terms_information);
        solarTermsDetailInformation = layout.findViewById(com.androidqck.projects.ctsadar.R.id.solar_terms_detail_information);

        solarTermsTitle.setText(title);
        solarTermsInformation.setText(content);
        solarTermsDetailInformation.setText(content);

        solarTermsImg.setVisibility(View.VISIBLE);
        solarTermsInformation.setVisibility(View.VISIBLE);
        solarTermsDetailInformation.setVisibility(View.GONE);


        solarTermsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                solarTermsImg.setVisibility(View.GONE);
                solarTermsInformation.setVisibility(View.GONE);
                solarTermsDetailInformation.setVisibility(View.VISIBLE);
            }
        });
    }

    private void titleBarBackground() {
        // The screen width serves as the fade distance.
        // View.setOnScrollChangeListener needs API 23, so older devices keep the bar's initial
        // look.
        final int fadeDistance = StatusBarUtils.getScreenWidth(App.getAppContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.solarTermsScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Example with a fadeDistance of 1080: scrollY 0 gives a transparent bar with
                    // the title hidden, scrollY 540 gives scale 0.5 and alpha 127, and any scrollY
                    // of 1080 or more gives alpha 255.
                    if (scrollY <= 0) {
                        binding.tbTitleBar.setBackgroundColor(getTitleBarColor(0));
                        binding.titleBarText.setVisibility(View.GONE);
                    } else if (scrollY > 0 && scrollY < fadeDistance) {
                        float scale = (float) scrollY / fadeDistance;
                        // Here scale is below 1, and the cast truncates toward zero, so alpha
                        // stays within 0 to 254.
                        int alpha = (int) (255 * scale);
                        binding.tbTitleBar.setBackgroundColor(getTitleBarColor(alpha));
                        binding.titleBarText.setVisibility(View.VISIBLE);
                    } else {
                        binding.tbTitleBar.setBackgroundColor(getTitleBarColor(255));
                        binding.titleBarText.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
