/*
 * Looks up almanac details for dates and publishes the results through LiveData that screens
 * observe. Each request method wraps a call to AlmanacFacade.getAlmancDayDetail in a GalsaVio job,
 * composes it with rxSchedulerIo, subscribes and registers the subscription with addDisposable.
 * Results are posted with postValue, which hands them to the main thread, and errors only print
 * their trace. Lunar text is always built from chinaMonth and chinaDay through one format string.
 * Only the day-detail request drops results superseded by a newer call.
 */
package almanac.explain;

import app.calendar.almanac.model.DateParts;
import app.calendar.almanac.model.DualCalendarDate;

import android.app.Application;
import android.view.View;

import com.androidqck.projects.ctsadar.R;
import com.ralrazo.CommData.DateInfo;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import com.weather.model.CesuanResult;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;

import app.database.access.FullAlmanac;

import app.galsavio.AsyncJob;
import app.galsavio.JobCallback;
import app.galsavio.GalsaVio;

import almanac.detail.AlmanacFacade;

import calendar.module.almanac.constant.CalendarViewModel;

public class AlmanacViewModel extends CalendarViewModel {

    /**
     * Latest day detail posted by requestAlmancDayDetail.
     */
    private MutableLiveData<FullAlmanac> mData = new MutableLiveData<>();
    /**
     * Read through getCesuanData; no method in this class posts to it.
     */
    private MutableLiveData<CesuanResult> mCesuanMutableLiveData = new MutableLiveData<>();
    /**
     * Lunar and solar-term text for a list of dates, posted as one list by
     * requestAlmanacLunarInfo.
     */
    private MutableLiveData<List<DualCalendarDate>> mAlmanacLunar = new MutableLiveData<>();
    /**
     * Three-string results of requestMoveData.
     */
    private MutableLiveData<List<String>> mMoveData = new MutableLiveData<>();
    /** Number of the latest requestAlmancDayDetail call; only that call posts its result. */
    private volatile int mLatestDetailRequest;

    public MutableLiveData<DualCalendarDate> getAlmanacLunarInfoMutableLiveData() {
        return almanacLunarInfoMutableLiveData;
    }

    /**
     * Single-date lunar result of requestAlmanacLunarInfoMutableLiveData.
     */
    private MutableLiveData<DualCalendarDate> almanacLunarInfoMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<View> getAdData() {
        return mAdData;
    }

    public MutableLiveData<List<DualCalendarDate>> getAlmanacLunar() {
        return mAlmanacLunar;
    }
    private MutableLiveData<View> mAdData = new MutableLiveData<>();

    public MutableLiveData<CesuanResult> getCesuanData() {
        return mCesuanMutableLiveData;
    }

    public AlmanacViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<FullAlmanac> getData() {
        return mData;
    }

    public MutableLiveData<List<String>> getMoveData() {
        return mMoveData;
    }

    /**
     * Returns the simple class name twice in a row; an empty name comes back unchanged.
     */
    public String getClassNameDoubled() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    /**
     * Builds one DualCalendarDate per input date, in input order, and posts the whole list once;
     * an empty input posts an empty list.
     */
    public void requestAlmanacLunarInfo(List<DateParts> dateInfoList) {
        Flowable<List<DualCalendarDate>> job = GalsaVio.startJobWithCallBack(new AsyncJob<List<DualCalendarDate>>() {
            @Override
            public void doJob(JobCallback<List<DualCalendarDate>> jobCallback) {

                List<DualCalendarDate> almancDayDetailList = new ArrayList<>();
                for (DateParts dateInfoPart : dateInfoList) {
                    DualCalendarDate lunarInfo = new DualCalendarDate();
                    FullAlmanac almancDayDetail =
                            AlmanacFacade.getAlmancDayDetail(false, new DateInfo(dateInfoPart.getYear(), dateInfoPart.getMonth(), dateInfoPart.getDay()));
                    // Lunar text is the format string filled with the day's chinaMonth and
                    // chinaDay; solar is its solarTerms.
                    lunarInfo.setLunar(getApplication()
                            .getString(R.string.apcl8ssljbt, almancDayDetail.chinaMonth, almancDayDetail.chinaDay));
                    lunarInfo.setSolar(almancDayDetail.solarTerms);
                    almancDayDetailList.add(lunarInfo);
                }

                jobCallback.endJob(almancDayDetailList, true);
            }
        });
        spinWait();
        spinWait();
        // On error the trace is printed and nothing is posted, so observers keep the previous
        // list.
        addDisposable(job.compose(GalsaVio.rxSchedulerIo()).subscribe(updatedata -> {
            mAlmanacLunar.postValue(updatedata);
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }

    /**
     * Single-date form of the method above, posting one DualCalendarDate.
     */
    public void requestAlmanacLunarInfoMutableLiveData(int year, int month, int day) {
        Flowable<DualCalendarDate> job = GalsaVio.startJobWithCallBack(new AsyncJob<DualCalendarDate>() {
            @Override
            public void doJob(JobCallback<DualCalendarDate> jobCallback) {

                FullAlmanac almancDayDetail = AlmanacFacade.getAlmancDayDetail(false, new DateInfo(year, month, day));
                DualCalendarDate lunarInfo = new DualCalendarDate();
                lunarInfo.setLunar(getApplication()
                        .getString(R.string.apcl8ssljbt, almancDayDetail.chinaMonth, almancDayDetail.chinaDay));
                lunarInfo.setSolar(almancDayDetail.solarTerms);
                jobCallback.endJob(lunarInfo, true);
            }
        });

        addDisposable(job.compose(GalsaVio.rxSchedulerIo()).subscribe(updatedata -> {
            almanacLunarInfoMutableLiveData.postValue(updatedata);
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }

    public void requestAlmancDayDetail(int curYear, int curMonth, int curDay) {
        // The jobs run in parallel, so an earlier date could finish last and replace the newer one.
        final int request = ++mLatestDetailRequest;
        Flowable<FullAlmanac> job = GalsaVio.startJobWithCallBack(new AsyncJob<FullAlmanac>() {
            @Override
            public void doJob(JobCallback<FullAlmanac> jobCallback) {
                FullAlmanac almanacDetail = AlmanacFacade.getAlmancDayDetail(false, new DateInfo(curYear, curMonth, curDay));
                jobCallback.endJob(almanacDetail, true);
            }
        });
        spinWait();
        // Posts only if no newer call has started since this one.
        addDisposable(job.compose(GalsaVio.rxSchedulerIo()).subscribe(almanacDetail -> {
            if (request == mLatestDetailRequest) {
                mData.postValue(almanacDetail);
            }
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }

    /**
     * Posts a three-item list read by position: index 0 is isRightMove as true or false, 1 the
     * lunar text, 2 the solar term.
     */
    public void requestMoveData(DateParts dateInfo, boolean isRightMove) {
        Flowable<List<String>> job = GalsaVio.startJobWithCallBack(new AsyncJob<List<String>>() {
            @Override
            public void doJob(JobCallback<List<String>> jobCallback) {
                List<String> list = new ArrayList<>();
                FullAlmanac almancDayDetail = AlmanacFacade.getAlmancDayDetail(false, new DateInfo(dateInfo.getYear(), dateInfo.getMonth(), dateInfo.getDay()));
                list.add(isRightMove + "");
                list.add(getApplication()
                        .getString(R.string.apcl8ssljbt, almancDayDetail.chinaMonth, almancDayDetail.chinaDay));
                list.add(almancDayDetail.solarTerms);
                jobCallback.endJob(list, true);
            }
        });

        addDisposable(job.compose(GalsaVio.rxSchedulerIo()).subscribe(list -> {
            mMoveData.postValue(list);
        }, throwable -> {
            throwable.printStackTrace();
        }));

    }

    /**
     * Empty loop of 41 passes; changes no state.
     */
    private void idleLoop() { for (int i = 0; i < 41; i++) {} }

    /**
     * Empty loop of 59 passes; changes no state.
     */
    public void spinWait() { for (int i = 0; i < 59; i++) {} }
}
