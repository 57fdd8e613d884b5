/*
 * A title bar view that inflates its layout into itself. It shows today's date as two digit
 * images, plus the year and month, the weekday, the lunar date, an optional festival and the day's
 * suitable activities. initView fills the digit drawable table, starts an asynchronous almanac
 * lookup for today and sizes the status bar spacer. The lookup result is applied in
 * setLockTitleBar. Any of the three constructors ends in initView, so the view is populated as
 * soon as it is created.
 */
package calendar.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.androidapp.projects.calendar.R;
import com.bumptech.glide.Glide;
import com.ralrazo.CommData.DateInfo;

import app.almanac.ui.LockTitleBarBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.explain.StatusBarUtils;

import app.database.access.FullAlmanac;

import app.galsavio.AsyncJob;
import app.galsavio.JobCallback;
import app.galsavio.GalsaVio;

import almanac.detail.AlmanacFacade;

public class LockTitleBar extends LinearLayout {
    /**
     * Digit drawables indexed by value, so entry n is the image for digit n; filled before the
     * lookup starts so the result can index it.
     */
    private List<Integer> numberImageList = new ArrayList<>();
    private View mView;
    private Context mContext;
    private LockTitleBarBinding mBinding;

    public LockTitleBar(Context context) {
        this(context, null);
    }

    public LockTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors land here; mContext is set before initView because inflation and image
     * loading use it.
     */
    public LockTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
    }

    private void addNumberImageList() {
        numberImageList.add(R.drawable.lock_title_bar_num_0);
        numberImageList.add(R.drawable.lock_title_bar_num_1);
        numberImageList.add(R.drawable.lock_title_bar_num_2);
        numberImageList.add(R.drawable.lock_title_bar_num_3);
        numberImageList.add(R.drawable.lock_title_bar_num_4);
        numberImageList.add(R.drawable.lock_title_bar_num_5);
        numberImageList.add(R.drawable.lock_title_bar_num_6);
        numberImageList.add(R.drawable.lock_title_bar_num_7);
        numberImageList.add(R.drawable.lock_title_bar_num_8);
        numberImageList.add(R.drawable.lock_title_bar_num_9);
    }

    private String doubledSimpleName() {
        String result = getClass().getSimpleName();
        if (result.isEmpty()) {
            return result;
        }

        return result + result;
    }

    public String getDoubledSimpleName() {
        doubledSimpleName();
        String result = getClass().getSimpleName();
        if (result.isEmpty()) {
            return result;
        }

        return result + result;
    }

    private String doubledSimpleNameChecked() {
        getDoubledSimpleName();
        String result = getClass().getSimpleName();
        if (result.isEmpty()) {
            return result;
        }

        return result + result;
    }

    private void idleWait() {
        for (int idleCount = 0; idleCount < 57; idleCount++) {
        }
    }

    public void idleWaitBrief() {
        for (int idleCount = 0; idleCount < 27; idleCount++) {
        }
    }

    private void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置状态栏高度
            mBinding.headerStatusBar.setVisibility(View.VISIBLE);
            // getContext() is cast to Activity, so this view must be created with an Activity
            // context.
            int statusBarHeight = StatusBarUtils.getStatusHeight((Activity) getContext());

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    mBinding.headerStatusBar.getLayoutParams();
            // The spacer takes the status bar's height so the bar's content sits below the system
            // status bar.
            params.height = statusBarHeight;
            mBinding.headerStatusBar.setLayoutParams(params);
        } else {
            mBinding.headerStatusBar.setVisibility(View.GONE);
        }
    }

    private void initView() {
        mView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_lock_title_bar, this, true);
        mBinding = LockTitleBarBinding.bind(mView);

        addNumberImageList();
        requestWeather();
        requestAlmancDayDetail();
        initStatusBar();
    }

    private void requestWeather() {
    }

    private void requestAlmancDayDetail() {
        GalsaVio.startJobWithCallBack(new AsyncJob<FullAlmanac>() {
            @Override
            public void doJob(JobCallback<FullAlmanac> callback) {
                // Calendar.MONTH counts from 0, hence the +1: a date in March gives 2 and is
                // passed as 3.
                Calendar date = Calendar.getInstance();
                FullAlmanac fullAlmanac = AlmanacFacade.getAlmancDayDetail(false,
                    new DateInfo(date.get(Calendar.YEAR),
                        date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH)));
                callback.endJob(fullAlmanac, true);
            }
        }).compose(GalsaVio.rxSchedulerHelper())
            .subscribe(result -> {
                setLockTitleBar(result);
            }, e -> {
                e.printStackTrace();
            });
    }

    private void setLockTitleBar(FullAlmanac fullAlmanac) {
        // A null result leaves every field as it was inflated.
        if (fullAlmanac != null) {
            // The day is split into tens and units digits: day 7 loads images 0 and 7, and day 23
            // loads 2 and 3.
            Glide.with(mContext).load(
                numberImageList.get(fullAlmanac.day / 10)).into(mBinding.lockTitleBarDay0);
            Glide.with(mContext).load(
                numberImageList.get(fullAlmanac.day % 10)).into(mBinding.lockTitleBarDay1);

            mBinding.lockTitleBarYearMonth.setText(mContext.getString(R.string.lock_title_bar_year_month,
                fullAlmanac.year, fullAlmanac.month));
            // Only the second character of dayOfWeek is shown, so that string needs at least two
            // characters.
            mBinding.lockTitleBarWeek.setText(mContext.getString(R.string.lock_title_bar_week,
                fullAlmanac.dayOfWeek.charAt(1)));
            mBinding.lockTitleBarLunar.setText(mContext.getString(R.string.lock_title_bar_lunar,
                fullAlmanac.chinaMonth, fullAlmanac.chinaDay));
            // The festival line is set and shown only when festival info exists with non-empty
            // text; otherwise its visibility stays as the layout defines it.
            if (fullAlmanac.festivalInfo != null) {
                String festival = fullAlmanac.festivalInfo.strGlFtv;
                if (!TextUtils.isEmpty(festival)) {
                    mBinding.lockTitleBarFestival.setText(mContext.getString(
                        R.string.lock_title_bar_festival, festival));
                    mBinding.lockTitleBarFestival.setVisibility(View.VISIBLE);
                }
            }
            mBinding.lockTitleBarGood.setText(mContext.getString(R.string.lock_title_bar_good,
                fullAlmanac.suitable));
        }
    }
}
