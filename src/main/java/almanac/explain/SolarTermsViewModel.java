/*
 * Loads solar-term records for the detail page and publishes them through three LiveData fields:
 * the named term, the term after it, and the term before it. Each request method wraps an
 * AlmanacFacade lookup in a GalsaVio job, applies rxSchedulerIo and posts the single result to its
 * own LiveData. On error the stack trace is printed and nothing is posted. Each subscription goes
 * to addDisposable from CalendarViewModel.
 */
package almanac.explain;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Flowable;

import app.database.access.SolarTermDetail;

import app.galsavio.AsyncJob;
import app.galsavio.JobCallback;
import app.galsavio.GalsaVio;

import almanac.detail.AlmanacFacade;

import calendar.module.almanac.constant.CalendarViewModel;

/**
 * 描述：节气详情
 */
public class SolarTermsViewModel extends CalendarViewModel {
    /**
     * One LiveData per direction; the activity observes all three with identical handlers.
     */
    private MutableLiveData<SolarTermDetail> solarTermsData = new MutableLiveData<>();
    private MutableLiveData<SolarTermDetail> nextSolarTermsData = new MutableLiveData<>();
    private MutableLiveData<SolarTermDetail> preSolarTermsData = new MutableLiveData<>();

    public SolarTermsViewModel(@NonNull Application application) {
        super(application);
    }
    private String doubledSimpleName() {
        String s = getClass().getSimpleName();
        return s.isEmpty() ? s  : (s + s);
    }

    public String doubledSimpleNamePublic() {
        String s = getClass().getSimpleName();
        return s.isEmpty() ? s  : (s + s);
    }

    public MutableLiveData<SolarTermDetail> getNextSolarTermsData() {
        return nextSolarTermsData;
    }

    public MutableLiveData<SolarTermDetail> getPreSolarTermsData() {
        return preSolarTermsData;
    }

    public MutableLiveData<SolarTermDetail> getSolarTermsData() {
        return solarTermsData;
    }

    public String simpleNameWithDoubled() {
        doubledSimpleName();
        String s = getClass().getSimpleName();
        return s.isEmpty() ? s  : (s + s);
    }

    public String simpleNameWithDoubledPublic() {
        doubledSimpleNamePublic();
        String s = getClass().getSimpleName();
        return s.isEmpty() ? s  : (s + s);
    }

    /**
     * year and solar name the term to step from; AlmanacFacade.getNextSolarExplain picks the
     * record that follows it.
     */
    public void requestNextSolarTermsData(final int year,final String solar) {
        Flowable<SolarTermDetail> job = GalsaVio.startJobWithCallBack(new AsyncJob<SolarTermDetail>() {

            @Override
            public void doJob(JobCallback<SolarTermDetail> jobCallback) {
                SolarTermDetail next = AlmanacFacade.getNextSolarExplain(year, solar);
                // endJob hands the looked-up record, possibly null, down the Flowable.
                jobCallback.endJob(next, true);
            }
        }).doOnError(Throwable::printStackTrace).compose(GalsaVio.rxSchedulerIo());
        doubledSimpleNamePublic();
        doubledSimpleName();
        simpleNameWithDoubled();
        // postValue may be called from any thread. LiveData delivers the value on the main thread,
        // and if several posts land before dispatch, only the last one is delivered.
        addDisposable(job.subscribe(nextSolarTermsData::postValue, Throwable::printStackTrace));
    }

    public void requestPreSolarTermsData(final int year,final String solar) {
        Flowable<SolarTermDetail> job = GalsaVio.startJobWithCallBack(new AsyncJob<SolarTermDetail>() {

            @Override
            public void doJob(JobCallback<SolarTermDetail> jobCallback) {
                // Mirrors requestNextSolarTermsData, stepping backwards through
                // AlmanacFacade.getPreSolarExplain.
                SolarTermDetail pre = AlmanacFacade.getPreSolarExplain(year, solar);
                jobCallback.endJob(pre, true);
            }
        }).doOnError(Throwable::printStackTrace).compose(GalsaVio.rxSchedulerIo());
        doubledSimpleName();
        simpleNameWithDoubledPublic();
        doubledSimpleName();
        addDisposable(job.subscribe(preSolarTermsData::postValue, Throwable::printStackTrace));
    }

    public void requestSolarTermsData(final int year,final String solar) {
        Flowable<SolarTermDetail> job = GalsaVio.startJobWithCallBack(new AsyncJob<SolarTermDetail>() {

            @Override
            public void doJob(JobCallback<SolarTermDetail> jobCallback) {
                SolarTermDetail solarExplain = AlmanacFacade.getSolarExplain(year, solar);
                jobCallback.endJob(solarExplain, true);
            }
        });
        idleLoop();
        // Unlike the two methods above, doOnError and the scheduler are added at subscribe time;
        // the chain that runs is the same.
        addDisposable(job.doOnError(Throwable::printStackTrace).compose(GalsaVio.rxSchedulerIo()).subscribe(solarTermsData::postValue, Throwable::printStackTrace));
    }

    // Empty loop without effect
    private void idleLoop() {
        for (int i = 0; i < 68; i++) {
        }
    }
}
