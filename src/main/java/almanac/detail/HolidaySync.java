/*
 * Refreshes the stored holiday calendar from a remote holiday request. updateHolidyData sends the
 * last saved update-time string with the request; on a success code with a body, saving moves to
 * the network IO executor, where saveHoliday flattens the nested lists into VacationEntity rows.
 * Those rows replace the whole vacations table in one transaction that also stores the new update
 * time, and the list is then posted on the default EventBus. YearMonthDay turns dash-separated
 * date text into the numbers for each row.
 */
package almanac.detail;

import android.content.Context;
import android.text.TextUtils;

import calendar.app.main.entry.home.PreferenceUtils;

import com.app.repository.core.Repository;
import com.app.network.ResultCallback;
import com.app.network.WeatherApi;
import com.holiday.db.entity.VacationEntity;
import com.weather.model.HolidayDesc;
import com.weather.model.HolidayItem;
import com.weather.model.HolidayList;
import com.weather.model.HolidayResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HolidaySync {

    /**
     * Preference key holding the server's last update time; it is sent with each request and
     * overwritten after a successful save.
     */
    private static final String HolidyUpdateTime = "HolidyUpdateTime";

    private static String getHolidyUpdateTime(Context context) {
        return PreferenceUtils.getStringPreference(context, HolidyUpdateTime);
    }

    private static void saveHoliday(Context context, HolidayResponse holiday) {
        // Nothing is written unless the response carries a non-empty update time and at least one
        // holiday list, so a partial response leaves the table and the saved time as they were.
        if (holiday == null || TextUtils.isEmpty(holiday.getUpdateTime())
                || holiday.getHolidayLists() == null || holiday.getHolidayLists().isEmpty()) {
            return;
        }
        List<VacationEntity> vacationEntityList = new ArrayList<>();
        for (HolidayList list : holiday.getHolidayLists()) {
            List<HolidayDesc> holidayDescList = list.getHolidayDescList();
            if(holidayDescList == null || holidayDescList.isEmpty()){
                continue;
            }
            for (HolidayDesc desc : holidayDescList) {
                YearMonthDay festivalDate = new YearMonthDay(desc.getFestival());
                List<HolidayItem> dateList = desc.getList();
                // A description with dated items yields one row per item carrying that item's
                // status; one without items yields a single row on the festival date itself with
                // status 0.
                if (dateList != null && !dateList.isEmpty()) {
                    for (HolidayItem holidayDate : dateList) {
                        YearMonthDay itemDate = new YearMonthDay(holidayDate.getDate());
                        VacationEntity entity = new VacationEntity();
                        entity.year = itemDate.year;
                        entity.month = itemDate.month;
                        entity.date = itemDate.date;
                        entity.status = holidayDate.getStatus();
                        // Only the item whose date text exactly equals the festival text gets the
                        // name, so in a multi-day break just that day is labelled and the others
                        // get an empty name.
                        if (!TextUtils.isEmpty(desc.getFestival()) && desc.getFestival().equals(holidayDate.getDate())) {
                            entity.festivalName = desc.getName();
                        }else{
                            entity.festivalName = "";
                        }
                        vacationEntityList.add(entity);
                    }
                }else{
                    VacationEntity entity = new VacationEntity();
                    entity.year = festivalDate.year;
                    entity.month = festivalDate.month;
                    entity.date = festivalDate.date;
                    if (TextUtils.isEmpty(desc.getName())) {
                        entity.festivalName = "";
                    }else{
                        entity.festivalName = desc.getName();
                    }
                    entity.status = 0;
                    vacationEntityList.add(entity);
                }
            }
        }
        // If every list was empty or lacked descriptions, stop here instead of clearing the table
        // and leaving it empty.
        if (vacationEntityList.isEmpty()) {
            return;
        }
        // Deleting and inserting share one transaction, so the old rows are replaced as a unit;
        // the update time is written last inside it, so it is not stored if the insert throws.
        Repository.getAppCommDB().runInTransaction(new Runnable() {
            @Override
            public void run() {
                Repository.getAppCommDB().vacationsDao().deleteAll();
                Repository.getAppCommDB().vacationsDao().insert(vacationEntityList);
                setHolidyUpdateTime(context, holiday.getUpdateTime());
            }
        });
        // Posted once the rows are saved, so a subscriber re-reading the table sees the new ones.
        EventBus.getDefault().post(vacationEntityList);
    }

    private static void setHolidyUpdateTime(Context context, String updateTime) {
        PreferenceUtils.setStringPreference(context, HolidyUpdateTime, updateTime);
    }

    public static void updateHolidyData(Context context) {
        String updateTime = getHolidyUpdateTime(context);
        WeatherApi.getInstance().requestHoliday(context, "holidy", updateTime, new ResultCallback<HolidayResponse>() {
            @Override
            public void onCallback(int code, String msg, HolidayResponse holiday) {
                // Any nonzero code or missing body is ignored, leaving the stored holidays and the
                // update time unchanged.
                if (code == 0 && holiday != null) {
                    // The parsing and the database write are handed to the network IO executor
                    // instead of running inside the callback itself.
                    Repository.getAppExecutors().networkIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            saveHoliday(context, holiday);
                        }
                    });
                }
            }
        });
    }


    /**
     * Fields default to 0 and stay 0 when the text is empty or cannot be parsed.
     */
    public static class YearMonthDay {
        public int year;
        public int month;
        public int date;

        public YearMonthDay(String text) {
            parse(text);
        }

        /**
         * Expects at least three dash-separated numeric parts, as in "Y-M-D" style text, setting
         * year, month and date in that order. Parsing stops at the first failure and the exception
         * is only printed, so text with two parts keeps its year and month but leaves date at 0,
         * and a non-numeric first part leaves all three at 0.
         */
        private void parse(String text) {
            try {
                if (!TextUtils.isEmpty(text)) {
                    String[] array = text.split("-");
                    year = Integer.valueOf(array[0]);
                    month = Integer.valueOf(array[1]);
                    date = Integer.valueOf(array[2]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Returns the class's simple name twice over, so "HolidaySync" becomes
     * "HolidaySyncHolidaySync".
     */
    public String doubledSimpleName() {
        String simple = getClass().getSimpleName();
        if (simple.isEmpty()) {
            return simple;
        }
        return simple + simple;
    }

    public void warmUpHolidaySync() {
        for (int i = 0; i < 42; i++) {
        }
        doubledSimpleName();
    }

    public void spinIdleHolidaySync() {
        for (int i = 0; i < 33; i++) {
        }
    }
}
