/*
 * Runs the almanac tab: it shows the selected day's almanac details and a three-day lunar/solar
 * strip that can be swiped through, and keeps these in step with a hidden CalendarView and the
 * title bar. Date changes come from swiping the strip, the previous and next buttons, the date
 * picker, the "today" icon and events passed in from outside. Each of these updates the shared
 * Calendar fields and asks AlmanacViewModel for data, and LiveData observers write the replies
 * back into the adapters. The strip is a window of dates held in dateInfoList. calendarLeft and
 * calendarRight hold the dates one day outside that window, and a small limit state handles the
 * first and last supported days.
 */
package almanac.explain;

import static java.util.Calendar.DAY_OF_MONTH;

import app.calendar.almanac.model.DateParts;
import app.calendar.almanac.model.DualCalendarDate;
import app.calendar.almanac.model.NamedPosition;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.almanac.ui.AlmanacTabBinding;
import app.almanac.ui.AlmanacHeaderBinding;

import app.database.access.AlmanacEvent;
import app.database.access.FullAlmanac;
import app.database.access.LuckyGodInfo;
import app.database.access.TimeLuckInfo;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.base.TabFragment;
import com.peldeto.cmi.buildconfig.CalendarDay;
import com.peldeto.cmi.buildconfig.CalendarView;
import com.hobemobi.app.base.TrackHandler;
import com.ui.view.HRouter;
import com.weather.model.ToolEvaluateInfo;
import com.weather.model.ToolMenuInfo;
import com.zhy.adapter.recyclerview.CommonAdapter;
import androidx.annotation.NonNull;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import calendar.module.almanac.constant.ActivityRegistry;
import calendar.module.almanac.constant.AlmanacOmen;
import calendar.module.almanac.constant.LunarDatePicker;

public class AlmanacFragment extends TabFragment implements CalendarView.OnCalendarSelectListener {
    private AlmanacTabBinding binding;
    private CalendarView mCalendarView;
    private AlmanacViewModel mAlmanacVM;
    /**
     * The date last shown in the title bar; the scroll listener reuses it to put the date title
     * back.
     */
    private int mCurYear, mCurMonth, mCurDay;
    /**
     * START_YEAR and END_YEAR come from integer resources and set the date range the tab supports.
     */
    private int START_YEAR;
    private int END_YEAR;
    /**
     * An event waiting to set the shown date; initCalendarDate clears it to null once it has been
     * applied, so it is used only once.
     */
    private AlmanacEvent mAlmanacEvent;
    /**
     * The currently selected day; package-private because SuitAvoidAdapter reads it to build its
     * navigation arguments.
     */
    Calendar calendar;
    private Calendar calendarStart;
    private Calendar calendarEnd;
    /**
     * The last supported day; the next-day button does nothing once calendar has reached it.
     */
    private Calendar calendarLastDay;
    /**
     * Together with calendarRight, one day before and one day after the three-day window, so each
     * is the next date to fetch when the strip moves that way.
     */
    private Calendar calendarLeft;
    private Calendar calendarRight;
    private List<ToolMenuInfo> mToolMenuInfoList = new ArrayList<>();
    private CommonAdapter<ToolMenuInfo> mToolMenuInfoCommonAdapter;
    private List<ToolEvaluateInfo> mToolEvaluateInfoList = new ArrayList<>();
    private CommonAdapter<ToolEvaluateInfo> mToolEvaluateInfoCommonAdapter;
    private List<NamedPosition> mGodInfoList = new ArrayList<>();
    private CommonAdapter<NamedPosition> mGodInfoCommonAdapter;
    private List<TimeLuckInfo> mSuitAvoidList = new ArrayList<>();
    private CommonAdapter<TimeLuckInfo> mSuitAvoidCommonAdapter;
    private List<DualCalendarDate> almanacLunarInfoList = new ArrayList<>();
    private CommonAdapter<DualCalendarDate> mAlmanacLunarAdapter;
    /**
     * Set only in onFragmentResume; it decides whether setAlmanacEvent applies an event at once or
     * leaves it for onLazyCreateView.
     */
    private boolean hasOnresume;
    private AlmanacHeaderBinding mIncludeAlmanacHeaderBinding;
    /**
     * The three dates (previous, selected, next) sent to requestAlmanacLunarInfo.
     */
    private List<DateParts> dateInfoList = new ArrayList<>();
    /**
     * An entry held back at a range boundary, either fetched through
     * getAlmanacLunarInfoMutableLiveData or taken out of the strip, and put back when the user
     * moves away from the boundary.
     */
    private DualCalendarDate limitAlmanacLunar;
    /**
     * 0 means the strip holds three items. 2 means it was cut at the start bound and the held
     * entry is added at the end on a forward move. 1 means it was cut at the end bound and the
     * held entry is inserted at the front on a backward move.
     */
    private int almanacLunarLimitState = 0;

    /**
     * Builds a new adapter over whatever list almanacLunarInfoList points to now; the
     * getAlmanacLunar observer replaces that list, so it calls this again each time instead of
     * reusing the old adapter.
     */
    private CommonAdapter<DualCalendarDate> getAlmanacLunarAdapter() {
        mAlmanacLunarAdapter = new CommonAdapter<DualCalendarDate>(getActivity(), R.layout.item_almanac_lunar, almanacLunarInfoList) {
            @Override
            public void convert(ViewHolder holder, DualCalendarDate almancLunarInfo, int position) {
                TextView tvLunar = holder.getView(R.id.tv_lunar);
                TextView tvSolar = holder.getView(R.id.tv_solar);
                tvLunar.setText(almancLunarInfo.getLunar());
                // An entry with no solar text hides that view with GONE, so only the lunar line
                // takes up space.
                if (almancLunarInfo.getSolar() != null) {
                    tvSolar.setText(almancLunarInfo.getSolar());
                    tvSolar.setVisibility(View.VISIBLE);
                } else {
                    tvSolar.setVisibility(View.GONE);
                }
            }
        };
        return mAlmanacLunarAdapter;
    }

    /**
     * The order of calls matters: calendar is set from the event (its month is 1-based, so 1 is
     * subtracted), the CalendarView is scrolled to it, the window is rebuilt around it and then
     * requested. For example, an event of 2024-03-10 sets calendar to March 10, gives a window of
     * 03-09..03-11 with calendarLeft 03-08 and calendarRight 03-12, and then clears mAlmanacEvent.
     */
    private void initCalendarDate() {
        calendar.set(Calendar.DAY_OF_MONTH, mAlmanacEvent.getDay());
        calendar.set(Calendar.MONTH,mAlmanacEvent.getMonth() - 1);
        calendar.set(Calendar.YEAR,mAlmanacEvent.getYear());
        mCalendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        initDateInfoList(mAlmanacEvent);
        mAlmanacVM.requestAlmanacLunarInfo(dateInfoList);
        // Clearing the event makes sure it is not applied a second time.
        mAlmanacEvent = null;
    }

    @Override
    public View onInflateView() {
        // The header binding is bound to a view inside the main layout, so both bindings share a
        // single inflated tree.
        binding = AlmanacTabBinding.inflate(getLayoutInflater());
        mIncludeAlmanacHeaderBinding = AlmanacHeaderBinding.bind(binding.ssrlfCllNsv);
        return binding.getRoot();
    }

    /**
     * The steps run in a fixed order. initDateInfoList creates calendarLeft and calendarRight,
     * which initCalendarDate needs. initObserver assigns mAlmanacVM before initTitleBar, because
     * setting the title sends a day-detail request through it.
     */
    @Override
    public void onLazyCreateView() {
        super.onLazyCreateView();
        START_YEAR = getResources().getInteger(R.integer.start_year);
        END_YEAR = getResources().getInteger(R.integer.end_year);
        // The CalendarView is created in code with a null AttributeSet and is never added to the
        // layout here. It serves as the selection model whose callbacks drive the title bar.
        mCalendarView = new CalendarView(getActivity(), null);
        mCalendarView.setOnCalendarSelectListener(this);

        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendarStart = Calendar.getInstance();
        // The supported range runs from January 3 of START_YEAR to December 30 of END_YEAR; the
        // time of day is set to 0:00:00.
        calendarStart.set(START_YEAR, Calendar.JANUARY, 3, 0, 0, 0);
        calendarEnd = Calendar.getInstance();
        calendarEnd.set(END_YEAR, Calendar.DECEMBER, 30, 0, 0, 0);
        calendarLastDay = Calendar.getInstance();
        calendarLastDay.set(END_YEAR, Calendar.DECEMBER, 31, 0, 0, 0);

        initDateInfoList();
        initObserver();
        initTitleBar();
        // A pending event is applied here only if the fragment has not resumed yet; once it has
        // resumed, setAlmanacEvent applies the event itself. With no event, the window built for
        // today is requested.
        if (mAlmanacEvent != null && !hasOnresume) {
            initCalendarDate();
        } else {
            mAlmanacVM.requestAlmanacLunarInfo(dateInfoList);
        }
        initRvGod();
        initSuitAvoid();
        initClick();
        initRecycleView();
        // The title switches between the tab name and the selected date, depending on whether the
        // tools list has scrolled up under the title bar.
        binding.ssrlfCnsvContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] toolsArray = {0, 0};
                int[] titleArray = {0, 0};
                binding.ssrlfCtbTitleBar.getLocationOnScreen(titleArray);
                binding.ssrlfCrvTools.getLocationOnScreen(toolsArray);
                // Screen y-coordinates are compared: if the title bar's bottom edge is below the
                // tools list's top edge, the tools list is hidden under the bar, so the tab name
                // is shown and the right icon is hidden.
                if ((titleArray[1] + binding.ssrlfCtbTitleBar.getHeight()) > toolsArray[1]) {
                    binding.ssrlfCtbTitleBar.setTitle(
                            getResources().getString(R.string.main_tab_almanac), true);
                    binding.ssrlfCtbTitleBar.showTitleBarRightIcon(false);
                } else {
                    // This also sends the day-detail request again on each such scroll event,
                    // through setTitleBarCalendarTitle.
                    setTitleBarCalendarTitle(mCurYear, mCurMonth, mCurDay);
                }
            }
        });
    }

    /**
     * Builds the window around the current time: yesterday, today and tomorrow. calendarRight
     * starts at today minus 1 and ends at today plus 2, the day after the window; calendarLeft is
     * set to today minus 2, the day before it.
     */
    private void initDateInfoList() {
        calendarLeft = Calendar.getInstance();
        calendarLeft.add(DAY_OF_MONTH, -2);
        calendarRight = Calendar.getInstance();
        calendarRight.add(DAY_OF_MONTH, -1);
        dateInfoList.clear();
        for (int i = 0; i < 3; i++) {
            DateParts dateParts = new DateParts();
            dateParts.setYear(calendarRight.get(Calendar.YEAR));
            dateParts.setMonth(calendarRight.get(Calendar.MONTH)+1);
            dateParts.setDay(calendarRight.get(Calendar.DAY_OF_MONTH));
            dateInfoList.add(dateParts);
            calendarRight.add(DAY_OF_MONTH, +1);
        }
    }

    /**
     * The same window as the no-argument overload, but centred on the event's date. calendarLeft
     * and calendarRight must already exist, so the no-argument overload has to run first.
     */
    private void initDateInfoList(AlmanacEvent almanacEvent) {
        calendarLeft.set(Calendar.DAY_OF_MONTH, almanacEvent.getDay());
        calendarLeft.set(Calendar.MONTH,almanacEvent.getMonth() - 1);
        calendarLeft.set(Calendar.YEAR,almanacEvent.getYear());
        calendarLeft.add(DAY_OF_MONTH, -2);
        calendarRight.set(Calendar.DAY_OF_MONTH, almanacEvent.getDay());
        calendarRight.set(Calendar.MONTH, almanacEvent.getMonth() - 1);
        calendarRight.set(Calendar.YEAR,almanacEvent.getYear());
        calendarRight.add(DAY_OF_MONTH, -1);
        dateInfoList.clear();
        for (int i = 0; i < 3; i++) {
            DateParts dateParts = new DateParts();
            dateParts.setYear(calendarRight.get(Calendar.YEAR));
            dateParts.setMonth(calendarRight.get(Calendar.MONTH)+1);
            dateParts.setDay(calendarRight.get(Calendar.DAY_OF_MONTH));
            dateInfoList.add(dateParts);
            calendarRight.add(DAY_OF_MONTH, +1);
        }
    }

    /**
     * results holds year, 1-based month and day, in that order, as the date picker delivers them;
     * the window is centred on that date in the same way.
     */
    private void initDateInfoList(List<Integer> results) {

        calendarLeft.set(results.get(0), results.get(1) - 1, results.get(2), 0, 0, 0);
        calendarRight.set(results.get(0), results.get(1) - 1, results.get(2), 0, 0, 0);
        calendarLeft.add(DAY_OF_MONTH, -2);
        calendarRight.add(DAY_OF_MONTH, -1);

        dateInfoList.clear();
        for (int i = 0; i < 3; i++) {
            DateParts dateParts = new DateParts();
            dateParts.setYear(calendarRight.get(Calendar.YEAR));
            dateParts.setMonth(calendarRight.get(Calendar.MONTH) + 1);
            dateParts.setDay(calendarRight.get(Calendar.DAY_OF_MONTH));
            dateInfoList.add(dateParts);
            calendarRight.add(DAY_OF_MONTH, +1);
        }
    }

    private void initObserver() {
        // ViewModelProviders scopes the ViewModel to this fragment, so it survives configuration
        // changes and is the single source for all four LiveData streams observed below.
        mAlmanacVM = ViewModelProviders.of(this).get(AlmanacViewModel.class);
        mAlmanacVM.getData().observe(getViewLifecycleOwner(), new Observer<FullAlmanac>() {
            @Override
            public void onChanged(FullAlmanac fullAlmanac) {
                mIncludeAlmanacHeaderBinding.ssrlfCtvLunar.setText(
                        getString(R.string.almanac_lunar_date, fullAlmanac.chinaMonth, fullAlmanac.chinaDay));
                mIncludeAlmanacHeaderBinding.ssrlfCtvSuitable.setText(fullAlmanac.suitable);
                mIncludeAlmanacHeaderBinding.ssrlfCtvAvoid.setText(fullAlmanac.avoid);

                mIncludeAlmanacHeaderBinding.ssrlfCtvDateDesc.setText(getString(R.string.almanac_date_desc,
                        fullAlmanac.almancYear, fullAlmanac.almancMonth,
                        fullAlmanac.almancDay, fullAlmanac.chinaZodiac,
                        fullAlmanac.weekInYear, fullAlmanac.dayOfWeek,
                        fullAlmanac.constellation));

                // update god info
                if (fullAlmanac.luckyGodPosition.size() > 0) {
                    if (mGodInfoCommonAdapter == null) return;
                    mGodInfoList.clear();
                    for (LuckyGodInfo item : fullAlmanac.luckyGodPosition) {
                        mGodInfoList.add(new NamedPosition(item.godsName, item.position));
                    }
                    mGodInfoCommonAdapter.notifyDataSetChanged();
                }

                // Each detail string comes from a format resource and is passed through
                // HtmlUtils.getSpanned, so markup inside the resource is rendered.
                binding.ssrlfCglGridlayout.ssrlfCtvDetailWx.setText(HtmlUtils.getSpanned(
                        getString(R.string.almanac_detail_wx, fullAlmanac.wx)));
                binding.ssrlfCglGridlayout.ssrlfCtvDetailCollide.setText(HtmlUtils.getSpanned(
                        getString(R.string.almanac_detail_collide, fullAlmanac.collide)));
                binding.ssrlfCglGridlayout.ssrlfCtvDetailBazi.setText(HtmlUtils.getSpanned(
                        getString(R.string.almanac_detail_bazi, fullAlmanac.bazi)));
                binding.ssrlfCglGridlayout.ssrlfCtvDetailLuckyGodSuitable.setText(HtmlUtils.getSpanned(
                        getString(R.string.almanac_detail_lucky_god_suitable, fullAlmanac.luckyGodSuitable)));
                binding.ssrlfCglGridlayout.ssrlfCtvDetailFetusGodOccupy.setText(HtmlUtils.getSpanned(
                        getString(R.string.almanac_detail_fetus_god_occupy, fullAlmanac.fetusGodOccupy)));
                binding.ssrlfCglGridlayout.ssrlfCtvDetailLuckyGodavoid.setText(HtmlUtils.getSpanned(
                        getString(R.string.almanac_detail_lucky_god_avoid, fullAlmanac.luckyGodavoid)));
                binding.ssrlfCglGridlayout.ssrlfCtvDetailJc12God.setText(HtmlUtils.getSpanned(
                        getString(R.string.almanac_detail_jc12_god, fullAlmanac.jc12God)));
                binding.ssrlfCglGridlayout.ssrlfCtvDetailPenZU.setText(HtmlUtils.getSpanned(
                        getString(R.string.almanac_detail_pen_zu, fullAlmanac.penZU)));
                binding.ssrlfCglGridlayout.ssrlfCtvDetailStar28.setText(HtmlUtils.getSpanned(
                        getString(R.string.almanac_detail_star28, fullAlmanac.star28)));

                // update timeluck info
                mSuitAvoidList.clear();
                for (TimeLuckInfo item : fullAlmanac.timeLuckyEntityList) {
                    mSuitAvoidList.add(item);
                }
                mSuitAvoidCommonAdapter.notifyDataSetChanged();
            }
        });
        // Handles a one-day move of the strip: results[0] is a case-insensitive "true" for
        // forward, results[1] is lunar text and results[2] is solar text. Forward drops index 0
        // and appends the new day; backward drops index 2 and inserts at index 0. The window
        // always stays at three items, and calendarLeft, calendarRight and calendar all move by
        // one day together.
        mAlmanacVM.getMoveData().observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> results) {
                if (results.get(0).toLowerCase().equals("true")) {
                    almanacLunarInfoList.remove(0);
                    DualCalendarDate almanacLunarInfo = new DualCalendarDate();
                    almanacLunarInfo.setLunar(results.get(1));
                    almanacLunarInfo.setSolar(results.get(2));
                    almanacLunarInfoList.add(almanacLunarInfo);
                    calendarRight.add(DAY_OF_MONTH, +1);
                    calendarLeft.add(DAY_OF_MONTH, +1);
                    calendar.add(DAY_OF_MONTH, +1);
                } else {
                    almanacLunarInfoList.remove(2);
                    DualCalendarDate almanacLunarInfo = new DualCalendarDate();
                    almanacLunarInfo.setLunar(results.get(1));
                    almanacLunarInfo.setSolar(results.get(2));
                    almanacLunarInfoList.add(0, almanacLunarInfo);
                    calendarRight.add(DAY_OF_MONTH, -1);
                    calendarLeft.add(DAY_OF_MONTH, -1);
                    calendar.add(DAY_OF_MONTH, -1);
                }
                mAlmanacLunarAdapter.notifyDataSetChanged();
                // Scrolls back to the middle item without animation, so the newly selected day is
                // centred and the scroll listener sees position 1 and does nothing.
                mIncludeAlmanacHeaderBinding.ssrlfCrvLunar.scrollToPosition(1);
                mCalendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            }
        });
        // Puts in a freshly loaded window and trims it when it goes past a fixed timestamp bound.
        // If calendarLeft is before the lower bound, the first item is dropped, the boundary entry
        // for START_YEAR-01-03 is fetched and held, and the state becomes 2. If calendarRight is
        // at or after the upper bound, the last item is dropped, the entry for END_YEAR-12-29 is
        // fetched, and the state becomes 1. Otherwise the strip is centred on position 1.
        mAlmanacVM.getAlmanacLunar().observe(getViewLifecycleOwner(), new Observer<List<DualCalendarDate>>() {
            @Override
            public void onChanged(List<DualCalendarDate> results) {
                almanacLunarInfoList = results;
                if (calendarLeft.getTimeInMillis() < -2177568000000L) {
                    mAlmanacVM.requestAlmanacLunarInfoMutableLiveData(START_YEAR, 1, 3);
                    almanacLunarInfoList.remove(0);
                    mIncludeAlmanacHeaderBinding.ssrlfCrvLunar.setAdapter(getAlmanacLunarAdapter());
                    mIncludeAlmanacHeaderBinding.ssrlfCrvLunar.scrollToPosition(0);
                    // After the front item is dropped, both outer dates move forward one day so
                    // they still border the two-item strip.
                    calendarLeft.add(DAY_OF_MONTH, +1);
                    calendarRight.add(DAY_OF_MONTH, +1);
                    almanacLunarLimitState = 2;
                } else if (calendarRight.getTimeInMillis() >= 4102502400000L) {
                    mAlmanacVM.requestAlmanacLunarInfoMutableLiveData(END_YEAR, 12, 29);
                    almanacLunarInfoList.remove(2);
                    mIncludeAlmanacHeaderBinding.ssrlfCrvLunar.setAdapter(getAlmanacLunarAdapter());
                    mIncludeAlmanacHeaderBinding.ssrlfCrvLunar.scrollToPosition(almanacLunarInfoList.size() - 1);
                    calendarLeft.add(DAY_OF_MONTH, -1);
                    calendarRight.add(DAY_OF_MONTH, -1);
                    almanacLunarLimitState = 1;
                } else {
                    mIncludeAlmanacHeaderBinding.ssrlfCrvLunar.setAdapter(getAlmanacLunarAdapter());
                    mIncludeAlmanacHeaderBinding.ssrlfCrvLunar.scrollToPosition(1);
                }
            }
        });
        mAlmanacVM.getAlmanacLunarInfoMutableLiveData().observe(getViewLifecycleOwner(), new Observer<DualCalendarDate>() {
            @Override
            public void onChanged(DualCalendarDate results) {
                // Keeps the boundary entry until the scroll listener or moveLunar adds it back
                // into the strip.
                limitAlmanacLunar = results;
            }
        });
    }

    private void initTitleBar() {
        // The title starts with the CalendarView's current day, which also sends the first
        // day-detail request.
        setTitleBarCalendarTitle(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
                // The right icon returns to today: it scrolls the CalendarView, resets calendar to
                // now, and rebuilds and requests the window centred on today.
                binding.ssrlfCtbTitleBar.getTitleBarRightIcon().setOnClickListener(v -> {
                    mCalendarView.scrollToCalendar(mCalendarView.getCurYear(), mCalendarView.getCurMonth(),
                            mCalendarView.getCurDay()
                    );
                    calendar = Calendar.getInstance();
                    initDateInfoList();
                    mAlmanacVM.requestAlmanacLunarInfo(dateInfoList);
                });
                binding.ssrlfCtbTitleBar.getTitleBarTitle().setOnClickListener(v -> {
                    // 系统日历调起控制
                    if (binding.ssrlfCtbTitleBar.getTitleBarTitleIcon().getVisibility() == View.VISIBLE) {
                        TrackHandler.onTag(getActivity(), 100301);
                        showDateDialog();
                    }
                });
    }

    /**
     * The picker starts at the selected day. Its result moves calendar to midnight of the chosen
     * date, rebuilds and requests the window, and syncs the CalendarView. The title icon shows
     * whether the picker is open or closed.
     */
    private void showDateDialog() {
        new LunarDatePicker(getContext(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
                .setResultDateListener(new LunarDatePicker.ResultDateListener() {
                    @Override
                    public void onResultDate(List<Integer> results, List<String> dates) {
                        calendar.set(results.get(0), results.get(1) - 1, results.get(2), 0, 0, 0);
                        initDateInfoList(results);
                        mAlmanacVM.requestAlmanacLunarInfo(dateInfoList);
                        mCalendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                    }
                })
                .getPvCustomLunar()
                .setOnIsShowListener(isShow -> {
                    if (isShow) {
                        binding.ssrlfCtbTitleBar.switchTitleBarCalendarIcon(R.drawable.ic_title_calendar_shown);
                    } else {
                        binding.ssrlfCtbTitleBar.switchTitleBarCalendarIcon(R.drawable.ic_title_calendar_hidden);
                    }
                })
                .show();
    }

    @Override
    public void onFragmentResume(boolean firstTime) {
        super.onFragmentResume(firstTime);
        TrackHandler.onTag(getActivity(), 100300);
        // After this, setAlmanacEvent applies events immediately instead of leaving them for
        // onLazyCreateView.
        hasOnresume = true;
    }

    private void initClick() {
        // The day buttons only scroll the strip; the actual date change happens in the scroll
        // listener once the snap settles on item 0 or item 2.
        mIncludeAlmanacHeaderBinding.ssrlfCivPreDay.setOnClickListener(v -> {
            mIncludeAlmanacHeaderBinding.ssrlfCrvLunar.smoothScrollToPosition(0);
        });
        mIncludeAlmanacHeaderBinding.ssrlfCivNextDay.setOnClickListener(v -> {
            // Forward scrolling stops once calendar reaches the last supported day.
            if (calendar.getTimeInMillis() < calendarLastDay.getTimeInMillis()) {
                mIncludeAlmanacHeaderBinding.ssrlfCrvLunar.smoothScrollToPosition(2);
            }

        });

        binding.ssrlfCtvLookupAllData.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100308);
            binding.ssrlfCllDetails.setVisibility(View.VISIBLE);
            binding.ssrlfCtvLookupAllData.setVisibility(View.GONE);
        });
        // Details are shown from the start, so the lookup-all button is hidden straight away, just
        // as its own click handler does.
        binding.ssrlfCllDetails.setVisibility(View.VISIBLE);
        binding.ssrlfCtvLookupAllData.setVisibility(View.GONE);

        binding.ssrlfCtvLookupAlmanacExplain.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100321);
            navigation(AlmanacOmen.suitableAvoid);
        });
        binding.ssrlfCglGridlayout.ssrlfCtvDetailWx.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100309);
            navigation(AlmanacOmen.wx);
        });
        binding.ssrlfCglGridlayout.ssrlfCtvDetailCollide.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100310);
            navigation(AlmanacOmen.collide);
        });
        binding.ssrlfCglGridlayout.ssrlfCtvDetailBazi.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100311);
        });
        binding.ssrlfCglGridlayout.ssrlfCtvDetailLuckyGodSuitable.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100312);
            navigation(AlmanacOmen.luckyGodSuitable);
        });
        binding.ssrlfCglGridlayout.ssrlfCtvDetailFetusGodOccupy.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100313);
            navigation(AlmanacOmen.fetusGodOccupy);
        });
        binding.ssrlfCglGridlayout.ssrlfCtvDetailLuckyGodavoid.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100314);
            navigation(AlmanacOmen.luckyGodavoid);
        });
        binding.ssrlfCglGridlayout.ssrlfCtvDetailJc12God.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100315);
            navigation(AlmanacOmen.jc12God);
        });
        binding.ssrlfCglGridlayout.ssrlfCtvDetailPenZU.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100316);
            navigation(AlmanacOmen.penZU);
        });
        binding.ssrlfCglGridlayout.ssrlfCtvDetailStar28.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100317);
            navigation(AlmanacOmen.star28);
        });
        // KS渠道吉日查询页面
        if (ChannelHelper.getChannel(getContext()).equals("ks")) {
            mIncludeAlmanacHeaderBinding.ssrlfCtvGoodDayQuery.setOnClickListener(v -> {
                // 点击吉日查询按钮
                TrackHandler.onTag(getActivity(), 100304);
                HRouter.with(getActivity())
                        .build(ActivityRegistry.ACTIVITY_GOOD_DAY_QUERY)
                        .withParcelable("good_day_date",
                                new AlmanacEvent(
                                        calendar.get(Calendar.YEAR),
                                        calendar.get(Calendar.MONTH) + 1,
                                        calendar.get(Calendar.DAY_OF_MONTH)
                                )).
                        greenChannel().navigation();
            });
        } else {
            mIncludeAlmanacHeaderBinding.ssrlfCtvGoodDayQuery.setVisibility(View.INVISIBLE);
        }
        binding.ssrlfCllSuitAvoid.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100318);
            HRouter.with(getActivity()).build(ActivityRegistry.ACTIVITY_GOOD_BAD).greenChannel()
                    .withInt("year", calendar.get(Calendar.YEAR))
                    .withInt("month",  calendar.get(Calendar.MONTH) + 1)
                    .withInt("day", calendar.get(Calendar.DAY_OF_MONTH))

                    .navigation();
        });
        //点击宜忌详情
        mIncludeAlmanacHeaderBinding.ssrlfCtvSuitable.setOnClickListener(v -> {
            //点击宜忌详情
            TrackHandler.onTag(getActivity(), 100303);
            navigation(AlmanacOmen.suitableAvoid);
        });
        mIncludeAlmanacHeaderBinding.ssrlfCtvAvoid.setOnClickListener(v -> {
            //点击宜忌详情
            TrackHandler.onTag(getActivity(), 100303);
            navigation(AlmanacOmen.suitableAvoid);
        });

    }

    /**
     * Opens the explanation screen for one almanac topic and passes the selected day as an
     * AlmanacEvent with a 1-based month.
     */
    private void navigation(AlmanacOmen omen) {
        HRouter.with(getActivity())
                .build(ActivityRegistry.ACTIVITY_ALMANAC_EXPLAIN)
                .withParcelable("good_day_date",
                        new AlmanacEvent(
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1,
                                calendar.get(Calendar.DAY_OF_MONTH)
                        ))
                .withSerializable("almanac_explain", omen)
                .greenChannel()
                .navigation();
    }

    /**
     * Moves calendar by the given number of days (negative goes back) and scrolls the CalendarView
     * to match.
     */
    private void setCalendar(int days) {
        calendar.add(DAY_OF_MONTH, days);
        mCalendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mIncludeAlmanacHeaderBinding.ssrlfCrvLunar.setLayoutManager(linearLayoutManager);
        // PagerSnapHelper makes the horizontal strip settle on one item at a time, and the
        // listener below depends on that.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mIncludeAlmanacHeaderBinding.ssrlfCrvLunar);
        mIncludeAlmanacHeaderBinding.ssrlfCrvLunar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见view的位置
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                // act only once scrolling has settled on a single item
                if (firstItemPosition == layoutManager.findLastVisibleItemPosition()) {
                    // In state 2 with two items, settling on item 1 means the user has moved
                    // forward from the start boundary. The held entry is added at the end,
                    // calendar moves forward one day, and the strip is re-centred on position 1.
                    if (firstItemPosition != 0 && almanacLunarInfoList.size() == 2 && almanacLunarLimitState == 2) {
                        calendar.add(DAY_OF_MONTH, +1);
                        mCalendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                                calendar.get(Calendar.DAY_OF_MONTH));
                        almanacLunarInfoList.add(limitAlmanacLunar);
                        recyclerView.getAdapter().notifyDataSetChanged();
                        recyclerView.scrollToPosition(1);
                        almanacLunarLimitState = 0;
                    } else if (firstItemPosition != 1 && almanacLunarInfoList.size() == 2 && almanacLunarLimitState == 1) {
                        calendar.add(DAY_OF_MONTH, -1);
                        mCalendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                                calendar.get(Calendar.DAY_OF_MONTH));
                        almanacLunarInfoList.add(0, limitAlmanacLunar);
                        recyclerView.getAdapter().notifyDataSetChanged();
                        recyclerView.scrollToPosition(1);
                        almanacLunarLimitState = 0;
                    } else if (firstItemPosition != 1) {
                        if (moveLunar(recyclerView, 1 - firstItemPosition < 0, calendar.getTimeInMillis() < calendarEnd.getTimeInMillis(),
                                calendarRight, true, 1, 0, 1, 1)) return;
                        if (moveLunar(recyclerView, 1 - firstItemPosition > 0, calendar.getTimeInMillis() >= calendarStart.getTimeInMillis(),
                                calendarLeft, false, -1, 2, 0, 2)) return;
                    }
                }
            }
        });

    }

    /**
     * Returns true whenever moved is true, so the caller stops after the first matching direction.
     * Inside the range, it asks the ViewModel for the day beyond the window, and the getMoveData
     * observer then shifts the strip. Past the range with three items, it moves calendar by
     * dayOffset, takes the item at removeIndex out and holds it in limitAlmanacLunar, scrolls to
     * scrollPosition and records limitState. For example, on a forward move past calendarEnd, item
     * 0 is held, the strip keeps two items shown at position 1, and the state becomes 1.
     */
    private boolean moveLunar(@NonNull RecyclerView recyclerView, boolean moved, boolean inRange, Calendar targetCalendar, boolean isNext, int dayOffset, int removeIndex, int scrollPosition, int limitState) {
        if (moved) {
            if (inRange) {
                DateParts dateParts = new DateParts();
                dateParts.setYear(targetCalendar.get(Calendar.YEAR));
                dateParts.setMonth(targetCalendar.get(Calendar.MONTH) + 1);
                dateParts.setDay(targetCalendar.get(Calendar.DAY_OF_MONTH));
                mAlmanacVM.requestMoveData(dateParts, isNext);
                TrackHandler.onTag(getActivity(), 100302);
            } else {
                // The size check makes the boundary trimming happen only once; with two items the
                // strip has already been trimmed.
                if (almanacLunarInfoList.size() == 3) {
                    calendar.add(DAY_OF_MONTH, dayOffset);
                    mCalendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH));
                    limitAlmanacLunar = almanacLunarInfoList.get(removeIndex);
                    almanacLunarInfoList.remove(removeIndex);
                    recyclerView.getAdapter().notifyDataSetChanged();
                    recyclerView.scrollToPosition(scrollPosition);
                    almanacLunarLimitState = limitState;
                }
            }
            return true;
        }
        return false;
    }

    private void initRvGod() {
        // The god positions are shown in a five-column grid.
        binding.ssrlfCrvGods.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mGodInfoCommonAdapter = new CommonAdapter<NamedPosition>(getActivity(), R.layout.item_god_position, mGodInfoList) {
            @Override
            public void convert(ViewHolder holder, NamedPosition namedPosition, int position) {
                TextView godName = holder.getView(R.id.tv_god_name);
                TextView godPos = holder.getView(R.id.tv_god_position);
                godName.setText(namedPosition.getName());
                godPos.setText(namedPosition.getPosition());
            }
        };
        binding.ssrlfCrvGods.setAdapter(mGodInfoCommonAdapter);
    }

    private void initSuitAvoid() {
        // The time-luck entries are shown in a twelve-column grid, and SuitAvoidAdapter gets this
        // fragment so it can reach calendar and resources.
        binding.ssrlfCrvSuitAvoid.setLayoutManager(new GridLayoutManager(getActivity(), 12));
        mSuitAvoidCommonAdapter =
                new SuitAvoidAdapter(this, getActivity(), R.layout.item_time_luck, mSuitAvoidList);
        binding.ssrlfCrvSuitAvoid.setAdapter(mSuitAvoidCommonAdapter);
    }

    @Override
    public void onCalendarOutOfRange(CalendarDay calendar) {

    }

    @Override
    public void onCalendarSelect(CalendarDay calendar, boolean isClick) {
        // The parameter named calendar hides the field; here it is the CalendarView's day, and the
        // "today" icon is shown only when that day is not today.
        binding.ssrlfCtbTitleBar.showTitleBarRightIcon(!calendar.isCurrentDay());
        setTitleBarCalendarTitle(calendar.getYear(), calendar.getMonth(), calendar.getDay());

    }

    /**
     * Sets the title with the month and day formatted through DateUtils.convert2Two, hides the
     * right icon only when the date is the CalendarView's current day, stores the date, and
     * requests its detail. So every call to this method results in a ViewModel request.
     */
    private void setTitleBarCalendarTitle(int year, int month, int day) {
        binding.ssrlfCtbTitleBar.setTitleBarCalendarTitle(
                getString(R.string.title_bar_date,
                        year, DateUtils.convert2Two(month), DateUtils.convert2Two(day)), true);
        if ( (year == mCalendarView.getCurYear()) && (month == mCalendarView.getCurMonth()) && (day == mCalendarView.getCurDay())) {
            binding.ssrlfCtbTitleBar.showTitleBarRightIcon(false);
        } else {
            binding.ssrlfCtbTitleBar.showTitleBarRightIcon(true);
        }
        mCurYear = year;
        mCurMonth = month;
        mCurDay = day;
        mAlmanacVM.requestAlmancDayDetail(mCurYear, mCurMonth, mCurDay);
    }

    /**
     * Applies the event at once if the fragment has already resumed, and also scrolls the page
     * back to the top. Otherwise it only stores the event for onLazyCreateView.
     */
    public void setAlmanacEvent(AlmanacEvent almanacEvent) {
        mAlmanacEvent = almanacEvent;
        spinWait36();
        if (hasOnresume) {
            spinWait36();
            initCalendarDate();
            binding.ssrlfCnsvContainer.scrollTo(0, 0);
        }
    }

    public void spinWait27() {
        for (int i = 0; i < 27; i++) {
        }
    }

    public void spinWait74() {
        for (int i = 0; i < 74; i++) {
        }
    }

    private void spinWait36() {
        for (int i = 0; i < 36; i++) {
        }
    }

    /**
     * Returns the runtime simple class name written twice, for example
     * "AlmanacFragmentAlmanacFragment"; an empty name stays empty.
     */
    public String getDoubledSimpleName() {
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    private String doubleSimpleName() {
        getDoubledSimpleName();
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    private String doubleSimpleNameChained() {
        doubleSimpleName();
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }
}
