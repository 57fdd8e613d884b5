/*
 * Shows the dates that suit, or should be avoided for, one day type taken from the intent extra,
 * over a range that starts today and ends three months later. onCreate computes the range,
 * initView reads the type and wires the list adapter and listeners, and initObserver asks
 * SuitableDateViewModel for the data. Each LiveData delivery is stored in mEntity, then drawn by
 * refreshUI(DateRangeInfo) for the header and refreshUI(boolean) for the list. The title-bar
 * switch chooses suitable or avoid. The weekend switch chooses the weekend sublists. The date
 * pickers change the range and reload.
 */
package almanac.suitable.detail;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.base.BaseActivity;
import com.ralrazo.CommData.DateInfo;
import com.hobemobi.app.base.TrackHandler;
import com.ui.view.DimensionUtilsKt;
import androidx.lifecycle.Observer;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import detailui.databinding.layout.ActivityGoodDayDetailBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import calendarkit.common.tools.text.format.TextSpanUtils;
import almanac.explain.DateUtils;

import app.database.access.DateRangeInfo;
import app.database.access.DayDetail;

import calendar.ui.widget.DialogManager;

import calendar.module.almanac.constant.LunarDatePicker;

@Route(path = "/calendar/good/day/detail")
public class GoodDayDetailActivity extends BaseActivity {
    private ActivityGoodDayDetailBinding binding;
    private SuitableDateViewModel mGoodDayDetailVM;
    /**
     * Today's date, captured in onCreate with a 1-based month; convert compares each row against
     * it to color today's row.
     */
    private int mCurMonth, mCurDay, mCurYear;
    private boolean hasMakeBlurBg;
    private Context mContext;
    /**
     * Last DateRangeInfo delivered by the view model; null until the first load finishes, and both
     * switch listeners return early while it is null.
     */
    private DateRangeInfo mEntity;
    private int mBlurHeight;
    private DialogManager dialog;
    private com.zhy.adapter.recyclerview.CommonAdapter<DayDetail> mSuitableOrAvoidDateEntityCommonAdapter;
    /**
     * Rows shown by the adapter, which was built on this list; refreshUI(boolean) clears and
     * refills it in place, then notifies the adapter.
     */
    private List<DayDetail> mData = new ArrayList<>();

    /**
     * Day type from the intent extra; shown in the header, sent with every query and inserted into
     * the count text.
     */
    private String mType;
    private Calendar mStartCalendar;
    /**
     * Set to the start moment plus three months in onCreate; only used to derive mEndDateInfo.
     */
    private Calendar mEndCalendar;
    /**
     * Current query range with 1-based months; showDateDialog accepts a new start only if it is
     * not after the end, and a new end only if it is not before the start.
     */
    private DateInfo mStartDateInfo;
    private DateInfo mEndDateInfo;
    /**
     * Side last drawn by refreshUI(boolean), true for suitable; the weekend switch redraws this
     * side.
     */
    private boolean mCurSwitchLeft = true;
    private boolean mOnlyShowWeekend = false;
    /**
     * Side chosen in the title bar, true for suitable; read on each data delivery, so a choice
     * made before loading is kept.
     */
    private boolean showSuitData = true;


    /**
     * Gets the view model, registers the observer and starts the first load, so mType and the
     * query range must already be set.
     */
    private void initObserver() {
        mGoodDayDetailVM = ViewModelProviders.of(this).get(SuitableDateViewModel.class);
        mGoodDayDetailVM.getData().observe(this, new Observer<DateRangeInfo>() {
            @Override
            public void onChanged(DateRangeInfo entity) {
                // Only showDateDialog shows the progress dialog, so on the first load this check
                // skips the dismiss.
                if (dialog.isShowing()) {
                    dialog.dismissDialog();
                }
                binding.ssrlfCincludeHeader.ssrlfCtvSuitableAvoidDetailRawWordValue.setText(entity.origName);

                // Stored before the list refresh because refreshUI(boolean) reads its four lists.
                mEntity = entity;
                refreshUI(entity);
                // Uses showSuitData rather than mCurSwitchLeft, so the side picked in the title
                // bar applies after every reload.
                refreshUI(showSuitData);
            }
        });
        mGoodDayDetailVM.getSuitableDateList(mType, mStartDateInfo, mEndDateInfo);
    }

    private void initView() {
        binding.ssrlfCtbTitleBar.setOnBackClickListener(this::finish);

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent.
        mType = intent.getStringExtra("good_day_detail");
        binding.ssrlfCincludeHeader.ssrlfCtvDayType.setText(mType);

        binding.ssrlfCrvDates.setLayoutManager(new LinearLayoutManager(this));
        mSuitableOrAvoidDateEntityCommonAdapter = new com.zhy.adapter.recyclerview.CommonAdapter<DayDetail>(this, R.layout.apcl8lqvywq, mData) {
            @Override
            public void convert(ViewHolder holder, DayDetail recommendSuitableOrAvoidDate, int position) {
                holder.getView(R.id.apcl8isljyt).setVisibility(View.GONE);
                holder.getView(R.id.apcl8islkke).setVisibility(View.VISIBLE);

                TextView tvYear = holder.getView(R.id.apcl8isllbb);
                TextView tvMonth = holder.getView(R.id.apcl8islkyl);
                TextView tvMonthSeparator = holder.getView(R.id.apcl8islkyr);
                TextView tvDay = holder.getView(R.id.apcl8islkvb);
                TextView tvWeek = holder.getView(R.id.apcl8isllam);

                Calendar calendar = Calendar.getInstance();
                DateInfo dateInfo = recommendSuitableOrAvoidDate.date;
                // DateInfo months are 1-based and Calendar months 0-based, so month 3 becomes
                // index 2; this Calendar only feeds the weekday name.
                calendar.set(dateInfo.year, dateInfo.month - 1, dateInfo.day, dateInfo.hour, dateInfo.minute, dateInfo.second);

                tvYear.setText(getString(R.string.apcl8ssljdg, recommendSuitableOrAvoidDate.date.year));
                // Zero-padded to two digits, so month 3 shows as 03 and day 5 as 05.
                tvMonth.setText(String.format("%02d", recommendSuitableOrAvoidDate.date.month));
                tvDay.setText(String.format("%02d", recommendSuitableOrAvoidDate.date.day));
                tvWeek.setText(DateUtils.getWeek(calendar));

                // Today's row gets its own color set. Every other row gets the default set, which
                // also clears colors left on a recycled row.
                if (mCurYear == recommendSuitableOrAvoidDate.date.year && mCurMonth == recommendSuitableOrAvoidDate.date.month
                        && mCurDay == recommendSuitableOrAvoidDate.date.day) {
                    tvYear.setTextColor(getResources().getColor(R.color.apcl8csljjc));
                    tvMonth.setTextColor(getResources().getColor(R.color.apcl8csljit));
                    tvMonthSeparator.setTextColor(getResources().getColor(R.color.apcl8csljit));
                    tvDay.setTextColor(getResources().getColor(R.color.apcl8csljin));
                    tvWeek.setTextColor(getResources().getColor(R.color.apcl8csljjc));
                } else {
                    tvYear.setTextColor(getResources().getColor(R.color.apcl8csljhg));
                    tvMonth.setTextColor(getResources().getColor(R.color.apcl8csljft));
                    tvMonthSeparator.setTextColor(getResources().getColor(R.color.apcl8csljft));
                    tvDay.setTextColor(getResources().getColor(R.color.apcl8csljft));
                    tvWeek.setTextColor(getResources().getColor(R.color.apcl8csljhr));
                }

                TextView tvLunarMonthDay = holder.getView(R.id.apcl8islkyh);
                tvLunarMonthDay.setText(getString(R.string.apcl8ssljbt, recommendSuitableOrAvoidDate.chinaMonth, recommendSuitableOrAvoidDate.chinaDay));

                TextView tvDaysLater = holder.getView(R.id.apcl8islktx);
                tvDaysLater.setText(recommendSuitableOrAvoidDate.afterDatesAsBeginDate);

                TextView tvLunarDesc = holder.getView(R.id.apcl8islkyg);
                tvLunarDesc.setText(getString(R.string.apcl8ssljdb, recommendSuitableOrAvoidDate.almancYear, recommendSuitableOrAvoidDate.almancMonth,
                        recommendSuitableOrAvoidDate.almancDay, recommendSuitableOrAvoidDate.chinaZodiac));

                TextView tvZhishen = holder.getView(R.id.apcl8isllbf);
                tvZhishen.setText(getString(R.string.apcl8ssljez, recommendSuitableOrAvoidDate.dutyGod));

                TextView tvShiershen = holder.getView(R.id.apcl8islkzj);
                tvShiershen.setText(getString(R.string.apcl8ssljds, recommendSuitableOrAvoidDate.jc12God));

                TextView tvStar = holder.getView(R.id.apcl8isllax);
                tvStar.setText(getString(R.string.apcl8ssljev, recommendSuitableOrAvoidDate.star28));
            }

        };
        binding.ssrlfCrvDates.setAdapter(mSuitableOrAvoidDateEntityCommonAdapter);
        // Listeners are attached before any data exists, so each one checks mEntity before
        // redrawing.
        setSwitchListener();
        //是否开启只显示周末
        binding.ssrlfCincludeTime.ssrlfCivSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is stored even before loading, so the first delivery already applies it
                // through refreshUI(boolean).
                mOnlyShowWeekend = isChecked;
                if (mEntity == null) {
                    return;
                }
                // Redraws the side last shown, which matches showSuitData after any refresh.
                refreshUI(mCurSwitchLeft);
            }
        });
        //开始时间
        binding.ssrlfCincludeTime.ssrlfCllTimeBegin.setOnClickListener(v -> {
            showDateDialog(true);
        });
        //结束时间
        binding.ssrlfCincludeTime.ssrlfCllTimeEnd.setOnClickListener(v -> {
            showDateDialog(false);
        });
        binding.ssrlfCllRewardVideo.setVisibility(View.GONE);
    }

    private void refreshUI(DateRangeInfo entity) {
        // One Calendar is reused for both dates: set overwrites year through second, so the start
        // weekday must be read before the end date is set.
        Calendar calendar = Calendar.getInstance();
        DateInfo startDate = entity.startDate;
        calendar.set(startDate.year, startDate.month - 1, startDate.day, startDate.hour, startDate.minute, startDate.second);
        String startWeek = DateUtils.getWeek(calendar);

        DateInfo endDate = entity.endDate;
        calendar.set(endDate.year, endDate.month - 1, endDate.day, endDate.hour, endDate.minute, endDate.second);
        String endWeek = DateUtils.getWeek(calendar);

        //描述
        binding.ssrlfCincludeHeader.ssrlfCtvExplainValue.setText(entity.desc.trim());
        //定制内容
        binding.ssrlfCincludeHeader.ssrlfCtvSuitableAvoidDetailCustomValue.setText(entity.custom);
        //时间
        binding.ssrlfCincludeTime.ssrlfCtvTimeBeginLunarValue.setText(getString(R.string.apcl8ssljdj, startWeek, entity.startChinaMonth, entity.startChinaDay));
        binding.ssrlfCincludeTime.ssrlfCtvTimeEndLunarValue.setText(getString(R.string.apcl8ssljdj, endWeek, entity.endChinaMonth, entity.endChinaDay));
        // The format string pads the second and third values to two digits.
        binding.ssrlfCincludeTime.ssrlfCtvTimeBeginDatetimeValue.setText(entity.startDate.getDateTime("%d.%02d.%02d"));
        binding.ssrlfCincludeTime.ssrlfCtvTimeEndDatetimeValue.setText(entity.endDate.getDateTime("%d.%02d.%02d"));
    }

    private void setSwitchListener() {
        Log.i("TAG", "setSwitchListener: ");
        // The left side means suitable dates and the right side means avoid dates.
        binding.ssrlfCtbTitleBar.setOnSwitchListener(isLeftChecked -> {
            // Selecting the side already picked does nothing. If no data have loaded yet, only
            // showSuitData changes, and the first refresh shows that side.
            if (showSuitData == isLeftChecked) {
                return;
            }
            // The tracking event is sent only when the side actually changes.
            TrackHandler.onTag(this, 100307);
            showSuitData = isLeftChecked;
            //数据未加载时等待回调刷新
            if (mEntity == null) {
                return;
            }
            if (isLeftChecked) {
                refreshUI(true);
            } else {
                refreshUI(false);
            }
        });
    }

    private void checkInternetPermission() {
        if (checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
            for (int attempt = 0; attempt < 17; attempt++) {
                if (attempt == 10) {
                    return;
                }
            }
        }
    }

    private void checkContextWatermark() {
        if (checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
            for (int attempt = 0; attempt < 28; attempt++) {
                if (attempt == 10) {
                    return;
                }
            }
        }
    }

    private void checkTopTask() {
        ActivityManager manager = (ActivityManager) getSystemService(android.content.Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        List<ActivityManager.AppTask> appTasks = manager.getAppTasks();
        for (ActivityManager.AppTask appTask : appTasks) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo == null || taskInfo.topActivity == null) {
                continue;
            }
            if (this.getClass().getName().equals(taskInfo.topActivity.getClassName())) {
                break;
            }
        }
    }

    /**
     * Opens the date picker for the range start (true) or end (false); the result's first three
     * values build a DateInfo as year, month and day.
     */
    private void showDateDialog(boolean isBeginTime) {
        new LunarDatePicker(this)
                .setResultDateListener(new LunarDatePicker.ResultDateListener() {
                    @Override
                    public void onResultDate(List<Integer> dateList, List<String> unitList) {
                        if (isBeginTime) {
                            DateInfo dateInfo = new DateInfo(dateList.get(0), dateList.get(1), dateList.get(2));
                            // A positive compareByDay means the picked start falls after the
                            // current end. For example, a start one day past the end returns here,
                            // leaving the range and list unchanged; the same day passes.
                            if (dateInfo.compareByDay(mEndDateInfo) > 0) {
                                return;
                            }
                            mStartDateInfo = dateInfo;
                            // The observer dismisses this when the reloaded range arrives.
                            dialog.showProgressDialog();
                            mGoodDayDetailVM.getSuitableDateList(mType, mStartDateInfo, mEndDateInfo);
                        } else {
                            DateInfo dateInfo = new DateInfo(dateList.get(0), dateList.get(1), dateList.get(2));
                            // Mirror check: an end before the current start is dropped without
                            // reloading.
                            if (dateInfo.compareByDay(mStartDateInfo) < 0) {
                                return;
                            }
                            mEndDateInfo = dateInfo;
                            dialog.showProgressDialog();
                            mGoodDayDetailVM.getSuitableDateList(mType, mStartDateInfo, mEndDateInfo);
                        }
                    }
                })
                .show();
    }

    /**
     * Order matters: the binding and DialogManager must exist before initView and initObserver use
     * them, and the range must be computed before initObserver sends the first query.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodDayDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dialog = new DialogManager(this);
        mContext = this;
        mStartCalendar = Calendar.getInstance();
        setVars();

        setVars();
        checkContextWatermark();

        mStartCalendar.setTimeInMillis(System.currentTimeMillis());

        mEndCalendar = Calendar.getInstance();
        checkContextWatermark();
        // Copies the start instant so the end can be moved forward from it.
        mEndCalendar.setTime(mStartCalendar.getTime());

        getSimpleNameDoubled();

        checkTopTask();

        // Calendar.add clamps the day to the target month's length, so a start on day 31 whose
        // target month has 30 days ends on day 30.
        mEndCalendar.add(Calendar.MONTH, 3);

        cushioning();

        setVars();

        setVars();

        mCurYear = mStartCalendar.get(Calendar.YEAR);

        checkContextWatermark();

        // Adding 1 turns Calendar's 0-based month into the 1-based month used by DateInfo and the
        // row comparison.
        mCurMonth = mStartCalendar.get(Calendar.MONTH) + 1;
        mCurDay = mStartCalendar.get(Calendar.DATE);
        checkTopTask();

        mStartDateInfo = new DateInfo(mCurYear, mCurMonth, mCurDay);
        mEndDateInfo = new DateInfo(mEndCalendar.get(Calendar.YEAR), mEndCalendar.get(Calendar.MONTH) + 1, mEndCalendar.get(Calendar.DATE));

        checkTopTask();
        checkInternetPermission();

        // initView must come first: it sets mType, which initObserver passes to the first query.
        initView();
        initObserver();
    }

    public String getSimpleNameDoubled() {
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    /**
     * Fills mData from one of mEntity's four lists: suitable or avoid by showSuit, weekend-only or
     * all by mOnlyShowWeekend. mEntity must be non-null; every caller checks it or runs after it
     * is set. An empty list uses its own text that carries only the type.
     */
    private void refreshUI(boolean showSuit) {
        mCurSwitchLeft = showSuit;
        mData.clear();
        String content;
        if (showSuit) {
            if (mOnlyShowWeekend) {
                mData.addAll(mEntity.suitableWeekendList);
            } else {
                mData.addAll(mEntity.suitableDateList);
            }
            if (mData.size() == 0) {
                content = getString(R.string.apcl8sslje_, mType);
            } else {
                content = getString(R.string.apcl8ssljdv, mType, mData.size());
            }
        } else {
            if (mOnlyShowWeekend) {
                mData.addAll(mEntity.avoidWeekendList);
            } else {
                mData.addAll(mEntity.avoidDateList);
            }
            if (mData.size() == 0) {
                content = getString(R.string.apcl8ssljct, mType);
            } else {
                content = getString(R.string.apcl8ssljcq, mType, mData.size());
            }
        }

        // Passes the count as the substring to style, so with 12 suitable dates the 12 inside the
        // text gets the highlight color and 23sp size.
        SpannableString spannableString = TextSpanUtils.renderSpecifyColorAndSize(content, String.valueOf(mData.size()), getResources().getColor(R.color.apcl8csljkh), DimensionUtilsKt.sp2px(getApplicationContext(), 23.0F), false);
        binding.ssrlfCincludeTime.ssrlfCtvDaysCount.setText(spannableString);
        mSuitableOrAvoidDateEntityCommonAdapter.notifyDataSetChanged();
        // Scrolls back to the top only when rows exist, so a new range or side starts at its first
        // date.
        if (mData.size() > 0) {
            binding.ssrlfCrvDates.scrollToPosition(0);
        }

        //隐藏激励视频
        binding.ssrlfCllRewardVideo.setVisibility(View.GONE);
    }

    private void cushioning() {
        int cushionFactor = 15;
        for (int index = 0; index < cushionFactor; index++) {
        }
    }

    public void setVars() {
        int delays = 41;
        for (int k = 0; k < delays; k++) {
        }
    }
}
