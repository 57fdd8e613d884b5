/*
 * Runs calendar lookups as background jobs through GalsaVio on the IO scheduler and publishes
 * results through LiveData, which is why postValue is used. Day detail goes to mData, and holiday
 * marks go to mHolidayData from either the local vacation table (requestLocalHoliday) or a cached
 * and then fetched HolidayResponse (requestHoliday). Both holiday paths turn each holiday into a
 * CalendarDay in one green colour with a name scheme and a rest or make-up-day scheme, keyed by
 * its toString. Every subscription is passed to addDisposable from the parent class.
 */
package almanac.explain;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import almanac.detail.AlmanacFacade;

import calendar.module.almanac.constant.CalendarViewModel;
import calendar.app.main.entry.home.App;
import app.galsavio.AsyncJob;
import app.galsavio.JobCallback;
import app.galsavio.GalsaVio;

import com.androidqck.projects.ctsadar.R;
import com.app.network.ResultCallback;
import com.app.network.WeatherApi;
import com.app.repository.core.Repository;
import com.ralrazo.CommData.DateInfo;
import com.peldeto.cmi.buildconfig.CalendarDay;
import com.google.gson.Gson;
import com.holiday.db.entity.VacationEntity;
import com.weather.model.HolidayDesc;
import com.weather.model.HolidayItem;
import com.weather.model.HolidayList;
import com.weather.model.HolidayResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PerpetualCalendarViewModel extends CalendarViewModel {
    private MutableLiveData<app.database.access.CalendarDay> mData = new MutableLiveData<>();
    /**
     * Both holiday requests replace the whole map rather than merging into it.
     */
    private MutableLiveData<Map<String, CalendarDay>> mHolidayData = new MutableLiveData<>();
    private MutableLiveData<View> mAdData = new MutableLiveData<>();
    /** Number of the last day detail asked for; an older answer that comes later is dropped. */
    private volatile int mDetailRequest;

    public PerpetualCalendarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取日历详细信息
     */
    public void requestAlmancDayDetail(final int year, final int month, final int day) {
        // Request numbers let a late answer be dropped: if days A (request 1) and B (request 2)
        // are asked for in turn and A finishes last, 1 != 2 at the check, so B's detail stays
        // shown.
        final int request = ++mDetailRequest;
        addDisposable(GalsaVio.startJobWithCallBack(new AsyncJob<app.database.access.CalendarDay>() {
            @Override
            public void doJob(JobCallback<app.database.access.CalendarDay> jobCallback) {
                app.database.access.CalendarDay days = AlmanacFacade.getAlmancDayEntity(false, new DateInfo(year, month, day));
                jobCallback.endJob(days, true);
            }
        }).compose(GalsaVio.rxSchedulerIo()).subscribe(almanacDay -> {
            if (request == mDetailRequest) {
                mData.postValue(almanacDay);
            }
        }, Throwable::printStackTrace));
    }

    /**
     * 请求日历中假日数据
     */
    public void requestHoliday(Context activity) {
        // 请求网络 查询数据
        addDisposable(GalsaVio.startJobWithCallBack(new AsyncJob<HolidayResponse>() {
            @Override
            public void doJob(final JobCallback<HolidayResponse> jobCallback) {
                // Stays empty without a readable cache; otherwise it carries the cached response's
                // update time into the web request.
                String lastDate = "";
                String localData = SettingsPrefs.getString(App.getAppContext(), "key_holiday_data");
                //有本地缓存
                if (!TextUtils.isEmpty(localData)) {
                    Gson mGson = new Gson();
                    HolidayResponse responseFromLocal = mGson.fromJson(localData, HolidayResponse.class);
                    if (responseFromLocal != null) {
                        lastDate = responseFromLocal.getUpdateTime();
                        // The cache is emitted first with false as the second argument, while
                        // every network branch below ends with true.
                        jobCallback.endJob(responseFromLocal, false);
                    }
                }

                WeatherApi.getInstance().requestHoliday(activity, "Holiday", lastDate, new ResultCallback<HolidayResponse>() {
                    @Override
                    public void onCallback(int code, String desc, final HolidayResponse responseFromWeb) {
                        if (code == 0) {
                            Log.i("requestHoliday", "onCallback: " + responseFromWeb.toString());
                            // Only a non-empty list is saved to the "key_holiday_data" setting and
                            // emitted; an empty answer or a nonzero code emits null instead.
                            if (responseFromWeb.getHolidayLists() != null && responseFromWeb.getHolidayLists().size() > 0) {//存在可更新数据
                                //保存到本地
                                Gson mGson = new Gson();
                                String holidayDataStr = mGson.toJson(responseFromWeb);
                                SettingsPrefs.putString(App.getAppContext(), "key_holiday_data", holidayDataStr);
                                jobCallback.endJob(responseFromWeb, true);
                            } else {//没有更新的数据
                                jobCallback.endJob(null, true);
                            }
                        } else {//请求失败
                            jobCallback.endJob(null, true);
                        }
                    }
                });
            }
        }).doOnError(Throwable::printStackTrace).compose(GalsaVio.rxSchedulerIo()).subscribe(responseFromWeb -> {
            // Null or empty responses are skipped, so mHolidayData keeps its last map.
            if (responseFromWeb != null && responseFromWeb.getHolidayLists() != null && responseFromWeb.getHolidayLists().size() != 0) {
                Map<String, CalendarDay> map = new HashMap<>();
                for (HolidayList list : responseFromWeb.getHolidayLists()) {
                    for (HolidayDesc desc : list.getHolidayDescList()) {
                        for (HolidayItem item : desc.getList()) {
                            // Index 1 is the month and index 2 the day; the year comes from the
                            // list itself.
                            int[] dateParts = DateUtils.getDateInfoFromStr(item.getDate());
                            // Status 1 marks a rest day; any other value uses the make-up-day
                            // string.
                            CalendarDay holiday = getSchemeCalendar(Integer.valueOf(list.getYear()), dateParts[1], dateParts[2], 0xff40db25, desc.getName(), item.getStatus() == 1 ? App.getAppContext().getString(R.string.home_calendar_festival_rest) : App.getAppContext().getString(R.string.home_calendar_festival_fix_up));
                            // Two holidays that share a toString key keep only the one put last.
                            map.put(holiday.toString(), holiday);
                        }
                    }
                }
                mHolidayData.postValue(map);
            }
        }, Throwable::printStackTrace));
    }

    public void requestLocalHoliday(Context activity) {
        // 查询本地假期数据
        addDisposable(GalsaVio.startJobWithCallBack(new AsyncJob<List<VacationEntity>>() {
            @Override
            public void doJob(final JobCallback<List<VacationEntity>> jobCallback) {
                // Reads every stored vacation; the subscriber below turns them into marks.
                List<VacationEntity> vacationList = Repository.getAppCommDB().vacationsDao().fetchAll();
                Log.i("requestHoliday2", "requestHoliday2: " + vacationList.toString());
                jobCallback.endJob(vacationList, true);
            }
        }).doOnError(Throwable::printStackTrace).compose(GalsaVio.rxSchedulerIo()).subscribe(vacationList -> {
            // Two passes: the first finds entries whose key was already seen and removes them from
            // the list, and the second builds the map from what is left. Example: two rows with
            // the same date, name and status give one key, so the second row is removed and the
            // map holds one entry.
            Map<String, CalendarDay> map = new HashMap<>();
            Set<String> set = new HashSet<>();
            List<VacationEntity> repeatVacationList = new ArrayList<>();
            for (VacationEntity item : vacationList) {
                CalendarDay schemeCalendar = getSchemeCalendar(item.year, item.month, item.date, 0xff40db25, item.festivalName
                        , item.status == 1 ? App.getAppContext().getString(R.string.home_calendar_festival_rest)
                                : App.getAppContext().getString(R.string.home_calendar_festival_fix_up)
                );
                // Set.add returns false for a key already seen, which marks this row as a repeat.
                if (!set.add(schemeCalendar.toString())) {
                    repeatVacationList.add(item);
                }
            }
            if (repeatVacationList.size() > 0) {
                for (VacationEntity item : repeatVacationList) {
                    // Removes each repeat from the list the job returned, before the map is built.
                    vacationList.remove(item);
                }
            }
            for (VacationEntity item : vacationList) {
                CalendarDay schemeCalendar = getSchemeCalendar(item.year, item.month, item.date, 0xff40db25, item.festivalName
                        , item.status == 1 ? App.getAppContext().getString(R.string.home_calendar_festival_rest)
                                : App.getAppContext().getString(R.string.home_calendar_festival_fix_up)
                );
                map.put(schemeCalendar.toString(), schemeCalendar);
            }
            // Posted even when the table is empty, which clears the calendar's holiday marks.
            mHolidayData.postValue(map);
        }, Throwable::printStackTrace));
    }

    public MutableLiveData<Map<String, CalendarDay>> getHolidayData() {
        return mHolidayData;
    }

    public MutableLiveData<app.database.access.CalendarDay> getData() {
        return mData;
    }

    public MutableLiveData<View> getAdData() {
        return mAdData;
    }

    /**
     * Both strings are added as schemes in the given colour, name first and status second.
     */
    private CalendarDay getSchemeCalendar(int year, int month, int day, int color, String schemeName, String status) {
        CalendarDay calendar = new CalendarDay();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.addScheme(color, schemeName);
        calendar.addScheme(color, status);
        return calendar;
    }
}
