/*
 * Shows a month calendar with a panel of lunar and almanac facts for the chosen day, and sends
 * taps on that panel to almanac screens. onLazyCreateView first builds the
 * PerpetualCalendarViewModel, then hands it to a CalendarHomePresenter that drives the calendar
 * view and title bar. Two LiveData streams feed the screen: each day detail fills the panel text,
 * and each holiday map is passed to the calendar view as scheme dates. The fragment is registered
 * on EventBus from attach to detach, so a holiday-ready event can reload holidays. Taps read the
 * presenter's current year, month and day.
 */
package almanac.explain;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import calendar.module.almanac.constant.ActivityRegistry;
import calendar.module.almanac.constant.AlmanacOmen;
import app.almanac.ui.CalendarContentBinding;
import app.calendar.home.CalendarHomePresenter;
import app.database.access.AlmanacEvent;
import app.galsavio.EventMessage;
import app.galsavio.RxBus;

import com.androidqck.projects.ctsadar.R;
import com.peldeto.cmi.buildconfig.CalendarDay;
import com.gyf.immersionbar.ImmersionBar;
import com.hobemobi.app.base.TrackHandler;
import com.holiday.db.entity.VacationEntity;
import com.ralrazo.base.TabFragment;
import com.ui.view.HRouter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarHomeFragment extends TabFragment {

    private CalendarContentBinding binding;
    private CalendarHomePresenter mCalendarViewImpl;

    /**
     * Created only in initObserver, so it stays null until onLazyCreateView has run.
     */
    private PerpetualCalendarViewModel perpetualCalendarVM;

    /**
     * Year of the last day detail received, sent with the solar term page; it stays 0 until the
     * first detail arrives.
     */
    private int year;
    private boolean mDefaultStatusBar = true;

    @Override
    public View onInflateView() {
        binding = CalendarContentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {
        mDefaultStatusBar = true;
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    public void onLazyCreateView() {
        super.onLazyCreateView();
        // Must run before the presenter is built, because the presenter is given
        // perpetualCalendarVM, which would still be null otherwise.
        initObserver();

        // The presenter's current year, month and day are what navToAlmanac and navigation send
        // on.
        mCalendarViewImpl = new CalendarHomePresenter(getActivity(), binding.cvCalendarView, binding.tbTitleBar, perpetualCalendarVM);

        binding.includeCalendarLunar.tvLunar.setOnClickListener(v -> navToAlmanac());

        binding.includeCalendarLunar.tvDateDesc.setOnClickListener(v -> navToAlmanac());

        // Suitable and avoid taps log the same tag 100206 and open the same explain page with
        // AlmanacOmen.suitableAvoid.
        binding.includeCalendarLunar.tvSuitable.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100206);
            navigation(AlmanacOmen.suitableAvoid);
        });

        binding.includeCalendarLunar.tvSolarTerms.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Sends the solar term text as shown, plus the year held from the latest day detail.
            bundle.putString(SolarTermsActivity.SOLAR_KEY, binding.includeCalendarLunar.tvSolarTerms.getText().toString());
            bundle.putInt(SolarTermsActivity.SOLAR_YEAR_KEY, year);
            HRouter.with(getContext()).build(ActivityRegistry.ACTIVITY_ALMANAC_SOLAR).withBundle(SolarTermsActivity.PUSH_KEY, bundle).greenChannel().navigation();
        });

        binding.includeCalendarLunar.tvAvoid.setOnClickListener(v -> {
            TrackHandler.onTag(getActivity(), 100206);
            navigation(AlmanacOmen.suitableAvoid);
        });
    }


    private void initObserver() {
        perpetualCalendarVM = ViewModelProviders.of(this).get(PerpetualCalendarViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // binding is only touched while the view exists.
        perpetualCalendarVM.getData().observe(getViewLifecycleOwner(), new Observer<app.database.access.CalendarDay>() {
            @Override
            public void onChanged(@Nullable app.database.access.CalendarDay almanacDay) {
                year = almanacDay.year;

                binding.includeCalendarLunar.tvLunar.setText(getString(R.string.home_lunar_month_day, almanacDay.chinaMonth, almanacDay.chinaDay));

                // A day with no solar term hides the label, so it never keeps the previous day's
                // term.
                if (!TextUtils.isEmpty(almanacDay.solarTerms)) {
                    binding.includeCalendarLunar.tvSolarTerms.setText(almanacDay.solarTerms);
                    binding.includeCalendarLunar.tvSolarTerms.setVisibility(View.VISIBLE);
                } else {
                    binding.includeCalendarLunar.tvSolarTerms.setVisibility(View.GONE);
                }

                binding.includeCalendarLunar.tvSuitable.setText(almanacDay.suitable);
                binding.includeCalendarLunar.tvAvoid.setText(almanacDay.avoid);

                Log.i("perpetualCalendarVM", "onChanged: " + almanacDay.festivalInfo.toString());
                // Only one festival is shown, in this priority: strGlFtv, then strJqFtv, then
                // strNlFtv. Each shown festival sets tvLunarDate too.
                if (!TextUtils.isEmpty(almanacDay.festivalInfo.strGlFtv)) {
                    binding.includeCalendarLunar.llFestival.setVisibility(View.VISIBLE);
                    binding.includeCalendarLunar.tvFestival.setText(almanacDay.festivalInfo.strGlFtv);
                    binding.includeCalendarLunar.tvLunarDate.setText(almanacDay.solarTerms);
                } else if (!TextUtils.isEmpty(almanacDay.festivalInfo.strJqFtv)) {
                    binding.includeCalendarLunar.llFestival.setVisibility(View.VISIBLE);
                    binding.includeCalendarLunar.tvFestival.setText(almanacDay.festivalInfo.strJqFtv);
                    binding.includeCalendarLunar.tvLunarDate.setText(almanacDay.solarTerms);
                } else if (!TextUtils.isEmpty(almanacDay.festivalInfo.strNlFtv)) {
                    binding.includeCalendarLunar.llFestival.setVisibility(View.VISIBLE);
                    binding.includeCalendarLunar.tvFestival.setText(almanacDay.festivalInfo.strNlFtv);
                    binding.includeCalendarLunar.tvLunarDate.setText(almanacDay.solarTerms);
                } else {
                    binding.includeCalendarLunar.llFestival.setVisibility(View.GONE);
                }


                // Arguments must stay in the order the home_lunar_date_desc format expects:
                // almanac year, month and day, zodiac, week of year, day of week, constellation.
                binding.includeCalendarLunar.tvDateDesc.setText(getString(R.string.home_lunar_date_desc,
                        almanacDay.almancYear,
                        almanacDay.almancMonth,
                        almanacDay.almancDay,
                        almanacDay.chinaZodiac,
                        almanacDay.weekInYear,
                        almanacDay.dayOfWeek,
                        almanacDay.constellation));
            }
        });

        // Each map replaces the calendar's scheme dates in one call; entries are keyed by the
        // CalendarDay's toString.
        perpetualCalendarVM.getHolidayData().observe(getViewLifecycleOwner(), new Observer<Map<String, CalendarDay>>() {
            @Override
            public void onChanged(Map<String, CalendarDay> holidayMap) {
                binding.cvCalendarView.setSchemeDate(holidayMap);
            }
        });

        // First load of holidays from the local database; onHolidayReadyEvent repeats it when new
        // data is ready.
        perpetualCalendarVM.requestLocalHoliday(getActivity());
    }

    private void navToAlmanac() {
        TrackHandler.onTag(getActivity(), 100204);
        // Posts on RxBus, not EventBus, so it reaches whichever subscriber handles
        // NAV_TO_ALMANAC_TAB_PAGE, carrying the presenter's current date.
        RxBus.getInstance().post(new EventMessage(EventMessage.EventType.NAV_TO_ALMANAC_TAB_PAGE, new AlmanacEvent(mCalendarViewImpl.getCurYear(), mCalendarViewImpl.getCurMonth(), mCalendarViewImpl.getCurDay())));
    }


    private void navigation(AlmanacOmen explain) {
        // When ChannelHelper.needAlmanacTab() is false, suitable and avoid taps do nothing beyond
        // the tag already logged.
        if (!ChannelHelper.needAlmanacTab()) {
            return;
        }

        // The target reads the date under "good_day_date" and the omen under "almanac_explain";
        // renaming either key breaks that page.
        HRouter.with(getContext())
                .build(ActivityRegistry.ACTIVITY_ALMANAC_EXPLAIN)
                .withParcelable("good_day_date", new AlmanacEvent(mCalendarViewImpl.getCurYear(), mCalendarViewImpl.getCurMonth(), mCalendarViewImpl.getCurDay()))
                .withSerializable("almanac_explain", explain)
                .greenChannel()
                .navigation();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // 注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // 移除事件
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFragmentResume(boolean isFirstResume) {
        super.onFragmentResume(isFirstResume);
        // Logs tag 100200 on every resume, including the first.
        TrackHandler.onTag(getActivity(), 100200);
    }

    /**
     * 假期准备
     *
     * @param result 假期data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHolidayReadyEvent(List<VacationEntity> result) {
        if (requireContext() == null) {
            return;
        }

        //假期信息请求
        if (perpetualCalendarVM != null) {
            // Reloads all vacations from the database, not from the event's list; the refreshed
            // map reaches the calendar through the holiday observer. The null check skips events
            // that arrive before onLazyCreateView has created the ViewModel.
            perpetualCalendarVM.requestLocalHoliday(requireContext());
        }
    }

}
