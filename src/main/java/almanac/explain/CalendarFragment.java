/*
 * Shows a calendar view above a scrollable panel of almanac details for the chosen date. Every
 * date event (select, month change, year change) funnels into updateTitleBar. That method records
 * the date in mCurYear/mCurMonth/mCurDay, retitles the header and asks the view model for that
 * day's detail. The LiveData observer then renders the detail. Scrolling or touching the panel
 * once it reaches the title bar calls shrink to collapse and freeze the app bar and turn the bars
 * white. The title bar's back text undoes this. mDefaultStatusBar records which colour scheme is
 * current, so the repeated shrink calls recolour only once.
 */
package almanac.explain;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.androidqck.projects.ctsadar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.peldeto.cmi.buildconfig.CalendarDay;
import com.peldeto.cmi.buildconfig.CalendarView;
import com.ralrazo.base.TabFragment;

import app.almanac.ui.CalendarDetailBinding;

import java.util.List;

import calendar.ui.widget.CalendarBehavior;

public class CalendarFragment extends TabFragment implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarLongClickListener, CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener, CalendarView.OnWeekChangeListener, CalendarView.OnViewChangeListener,
        CalendarView.OnCalendarInterceptListener, CalendarView.OnYearViewChangeListener {
    private String mCurDayOfWeek = "";
    /**
     * mCurDay, mCurMonth and mCurYear hold the date last passed to updateTitleBar; the observer
     * reads them to build the right-hand title text.
     */
    private int mCurDay;
    private int mCurMonth;
    private int mCurYear;
    /**
     * Taken from the app bar's CoordinatorLayout params in onLazyCreateView; it stays null when
     * the layout declares no behavior, so every use is null-checked.
     */
    public CalendarBehavior behavior;
    private boolean hasScroll;
    private CalendarDetailBinding binding;
    private float mLastTouchY;
    private int mLastVerticalOffset;
    /**
     * Cleared by shrink and set by the back-text click; in the shown code it is otherwise only
     * logged.
     */
    private boolean needExpand;
    private PerpetualCalendarViewModel perpetualCalendarVM;
    private int mCalendarViewRawHeight;


    @Override
    public void initImmersionBar() {
        // Marks the primary-colour scheme as current so the next shrink will switch to white
        // again; the back-text click relies on this when it calls initImmersionBar.
        mDefaultStatusBar = true;
        // 初始化沉浸式
        getDoubledSimpleNameCore2();
        getDoubledSimpleNameCore2();
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.colorPrimary).navigationBarColorInt(getResources().getColor(R.color.colorPrimary)).init();
    }

    private String getDoubledSimpleNameCore2() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    @Override
    public View onInflateView() {
        // The binding is created only here; every other method dereferences it, so they all assume
        // onInflateView has already run.
        binding = CalendarDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void initObserver() {
        // The view model is scoped to this fragment, while observing with the view lifecycle owner
        // stops updates once the fragment's view is destroyed.
        perpetualCalendarVM = ViewModelProviders.of(this).get(PerpetualCalendarViewModel.class);
        perpetualCalendarVM.getData().observe(getViewLifecycleOwner(), new Observer<app.database.access.CalendarDay>() {
            @Override
            public void onChanged(@NonNull app.database.access.CalendarDay detail) {
                // The day of week comes from the detail, but year, month and day come from the
                // fields updateTitleBar set just before it issued the request.
                mCurDayOfWeek = detail.dayOfWeek;
                binding.tbTitleBar.getTitleBarRightText()
                        .setText(getString(R.string.home_title_bar_title_right_text, mCurYear,
                                mCurMonth, mCurDay, mCurDayOfWeek));
                binding.tvLunar.setText(getString(R.string.lunar_month_day, detail.chinaMonth, detail.chinaDay));
                // Solar-term text is replaced only when non-empty, so on a day without one the
                // previous day's term stays visible. tvLunarDate below is set unconditionally.
                if (!TextUtils.isEmpty(detail.solarTerms)) {
                    binding.tvSolarTerms.setText(detail.solarTerms);
                }
                binding.tvSuitable.setText(detail.suitable);
                binding.tvAvoid.setText(detail.avoid);
                // festivalInfo is dereferenced without a check, so the view model must always
                // supply it.
                binding.tvFestival.setText(detail.festivalInfo.strGlFtv);

                binding.tvLunarDate.setText(detail.solarTerms);
                binding.tvDateDesc.setText(getString(R.string.home_lunar_date_desc, detail.almancYear,
                        detail.almancMonth, detail.almancDay, detail.chinaZodiac, detail.weekInYear,
                        detail.dayOfWeek, detail.constellation));
            }
        });

    }

    @Override
    public void onCalendarOutOfRange(CalendarDay calendar) {

    }

    @Override
    public void onCalendarSelect(CalendarDay calendar, boolean isClick) {
        updateTitleBar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    @Override
    public void onCalendarInterceptClick(CalendarDay calendar, boolean isClick) {

    }

    @Override
    public void onCalendarLongClick(CalendarDay calendar) {


    }

    @Override
    public void onCalendarLongClickOutOfRange(CalendarDay calendar) {

    }

    @Override
    public void onYearChange(int year) {
        // A year change keeps the calendar view's current month and day.
        updateTitleBar(year, binding.cvCalendarView.getCurMonth(), binding.cvCalendarView.getCurDay());
    }

    private ImageView showTitleBarRightIcon(boolean show) {
        return binding.tbTitleBar.showTitleBarRightIcon(show);
    }

    private void updateTitleBar(final int year, final int month, final int day) {
        // Year and month go through DateUtils.convert2Two before formatting the header title.
        binding.tbTitleBar.setTitleBarCalendarTitle(getString(R.string.home_title_bar_title,
                DateUtils.convert2Two(year), DateUtils.convert2Two(month)));
        // The right icon shows whenever the requested date differs from the calendar view's
        // getCurYear/getCurMonth/getCurDay in any field, e.g. day 10 against a current day 11. It
        // is hidden only on an exact match.
        if (year != binding.cvCalendarView.getCurYear() || month != binding.cvCalendarView.getCurMonth()
                || day != binding.cvCalendarView.getCurDay()) {
            showTitleBarRightIcon(true);
        } else {
            showTitleBarRightIcon(false);
        }
        mCurYear = year;
        mCurMonth = month;
        mCurDay = day;
        // The request comes last so the observer formats its text with the fields just updated.
        perpetualCalendarVM.requestAlmancDayDetail(year, month, day);
    }

    @Override
    public void onWeekChange(List<CalendarDay> weekCalendars) {
    }

    @Override
    public void onViewChange(boolean isMonthView) {
        Log.i("TAG", "onViewChange: isMonthView:" + isMonthView);
        if (behavior != null) {
            // Week mode is the inverse of month view.
            behavior.setWeekView(!isMonthView);
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // A month change keeps the calendar view's current day.
        updateTitleBar(year, month, binding.cvCalendarView.getCurDay());
    }

    @Override
    public boolean onCalendarIntercept(CalendarDay calendar) {
        return false;
    }

    /**
     * True while the bars use the primary colour. shrink recolours only while it is true,
     * statusBarWhite clears it and initImmersionBar sets it again.
     */
    private boolean mDefaultStatusBar = true;
    /**
     * Latest app bar offset from the offset listener; it is only logged.
     */
    private int curverticalOffset;


    /**
     * Runs on every scroll or touch event once the panel nears the title bar, so the collapse and
     * freeze steps repeat each time. The recolouring block runs once per collapse because
     * statusBarWhite clears mDefaultStatusBar.
     */
    private void shrink() {
        needExpand = false;
        {
            binding.abAppbar.setExpanded(false);
            binding.abAppbar.setEnabled(false);
            if (mDefaultStatusBar) {
                statusBarWhite();
                binding.tbTitleBar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                binding.tbTitleBar.showTitleBarCalendarBackText(true);
                binding.tbTitleBar.showTitleBarRightText(true);
                // Returns the content to its top when the header collapses, not on the later
                // calls, so the collapsed content can still be scrolled.
                binding.nsvContainer.setScrollY(0);
            }
            if (behavior != null) {
                // Freezing the behavior keeps the collapsed header from being dragged open until
                // the back text unfreezes it.
                behavior.setFrozen(true);
            }
        }

    }

    private void statusBarWhite() {
        // Cleared before the bars are restyled, which is what stops later shrink calls from
        // repeating the white styling.
        mDefaultStatusBar = false;
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.colorWhite).navigationBarColorInt(getResources().getColor(R.color.colorWhite)).init();
    }


    @Override
    public void onYearViewChange(boolean isOpen) {

    }

    @Override
    public void onFragmentResume(boolean firstTime) {
        super.onFragmentResume(firstTime);
    }

    @Override
    public void onLazyCreateView() {
        super.onLazyCreateView();
        // Must run before updateTitleBar below, because updateTitleBar calls perpetualCalendarVM,
        // which initObserver assigns; otherwise the first request would hit a null view model.
        initObserver();
        getDoubledSimpleNameLazy();
        getDoubledSimpleNameTop();
        // Loads the title and detail for the calendar view's current date before any listener
        // fires.
        updateTitleBar(binding.cvCalendarView.getCurYear(), binding.cvCalendarView.getCurMonth(),
                binding.cvCalendarView.getCurDay());
        binding.cvCalendarView.setOnYearChangeListener(this);
        getDoubledSimpleNameFragment();
        binding.cvCalendarView.setOnCalendarSelectListener(this);
        binding.cvCalendarView.setOnMonthChangeListener(this);
        getDoubledSimpleNameFragment();
        getDoubledSimpleNameFragment();
        getDoubledSimpleNameTop();
        binding.cvCalendarView.setOnCalendarLongClickListener(this, true);
        binding.cvCalendarView.setOnWeekChangeListener(this);
        binding.cvCalendarView.setOnYearViewChangeListener(this);
        binding.cvCalendarView.setOnViewChangeListener(this);
        binding.cvCalendarView.setOnViewChangeListener(this);
        CoordinatorLayout.LayoutParams appBarLayoutParams =
                (CoordinatorLayout.LayoutParams) binding.abAppbar.getLayoutParams();
        // This cast fails if the layout attaches a different behavior type to the app bar.
        behavior = (CalendarBehavior) appBarLayoutParams.getBehavior();
        if (behavior != null) {
            warmUpLayout();
            behavior.setListener(new CalendarBehavior.listener() {
                @Override
                public void showMonthView() {
                }
            });
            getDoubledSimpleNameLazy();
        }
        binding.abAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Only stored and logged; the collapse decision uses the panel's Y position
                // instead.
                curverticalOffset = verticalOffset;
                Log.i("TAG", "onOffsetChanged:verticalOffset: " + verticalOffset + "," +
                        "getScrollY:" + appBarLayout.getScrollY() +
                        ",getTotalScrollRange:" + appBarLayout.getTotalScrollRange() +
                        ",needExpand:" + needExpand);
            }
        });
        warmUpLayout();
        binding.tbTitleBar.getTitleBarBackText().setOnClickListener(v -> {
            {
                // Reverses shrink step by step: unfreeze, enable and expand the app bar, restore
                // the primary bars (which also resets mDefaultStatusBar), show the plain title and
                // scroll the panel back to the top.
                needExpand = true;
                if (behavior != null) {
                    behavior.setFrozen(false);
                }
                binding.abAppbar.setEnabled(true);
                binding.abAppbar.setExpanded(true);
                initImmersionBar();
                binding.tbTitleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.tbTitleBar.showTitleBarCalendarBackText(false);
                binding.tbTitleBar.showTitleBarRightText(false);
                binding.tbTitleBar.showTitleBarTitle(true);
                binding.nsvContainer.setScrollY(0);
            }

        });
        binding.nsvContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // collapse once the content has been pushed up to the title bar
                if ((binding.nsvContainer.getY() - 10.0f) <= binding.tbTitleBar.getHeight()) {
                    shrink();
                }
            }
        });

        // The listener returns false, so the scroll view still receives every touch and can
        // scroll; it only checks the collapse condition on each event.
        binding.nsvContainer.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                CoordinatorLayout.LayoutParams lp =
                        (CoordinatorLayout.LayoutParams) binding.nsvContainer.getLayoutParams();
                int topMargin = lp.topMargin;
                Log.i("TAG", "onTouch: " +
                        "mLastTouchY:" + mLastTouchY + "," +
                        "event.getY():" + event.getY() + "," +
                        "getScrollY:" + binding.nsvContainer.getScrollY() + "," +
                        "appbar.isEnabled():" + binding.abAppbar.isEnabled() + "," +
                        "curverticalOffset:" + curverticalOffset + "," +
                        "nsvContainer.getTranslationY():" + binding.nsvContainer.getTranslationY()
                );
                Log.i("TAG", "onTouch: nsvContainer.getTranslationY():" + binding.nsvContainer.getTranslationY() +
                        ",getY:" + binding.nsvContainer.getY() + ",titleBar:" + binding.tbTitleBar.getHeight());
                // Collapse fires when the panel's Y minus a 10-pixel margin reaches the title bar
                // height. For example, with a 150-pixel title bar, Y = 158 gives 148 ≤ 150 and
                // shrinks, while Y = 161 gives 151 and does not.
                if ((binding.nsvContainer.getY() - 10.0f) <= binding.tbTitleBar.getHeight()) {
                    shrink();
                }
                return false;
            }
        });
    }

    private String getDoubledSimpleNameFragment() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private String getDoubledSimpleNameLazy() {
        getDoubledSimpleNameCore2();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * Runs 22 iterations of an empty body; it neither measures nor changes layout.
     */
    public void warmUpLayout() {
        for (int i = 0; i < 22; i++) {
        }

    }

    /**
     * Calls getDoubledSimpleNameFragment, drops its result and returns the doubled simple name.
     */
    public String getDoubledSimpleNameTop() {
        getDoubledSimpleNameFragment();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }
}
