package almanac.explain;

import android.app.Application;

import com.ralrazo.core.Callback;
import com.ralrazo.core.jz;
import com.ralrazo.core.tx;

import io.reactivex.rxjava3.core.l;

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
     * Current, next and previous term details. The activity sends all three to the same
     * image-and-body loader, so whichever request finishes last decides what is shown.
     */
    private tx<SolarTermDetail> solarTermsData = new tx<>();
    private tx<SolarTermDetail> nextSolarTermsData = new tx<>();
    private tx<SolarTermDetail> preSolarTermsData = new tx<>();

    public SolarTermsViewModel(@jz Application application) {
        super(application);
    }
    /**
     * Returns the simple class name twice, e.g. "SolarTermsViewModel" becomes
     * "SolarTermsViewModelSolarTermsViewModel". An empty name stays empty.
     */
    private String doubledSimpleName() {
        String s = getClass().getSimpleName();
        return s.isEmpty() ? s  : (s + s);
    }

    public String doubledSimpleNamePublic() {
        String s = getClass().getSimpleName();
        return s.isEmpty() ? s  : (s + s);
    }

    public tx<SolarTermDetail> getNextSolarTermsData() {
        return nextSolarTermsData;
    }

    public tx<SolarTermDetail> getPreSolarTermsData() {
        return preSolarTermsData;
    }

    public tx<SolarTermDetail> getSolarTermsData() {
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
     * Looks up the term after solar in the given year through AlmanacFacade and hands it to
     * nextSolarTermsData. Failures are only printed. Every call adds a separate disposable, so
     * rapid taps run independent fetches that can finish out of order.
     */
    public void requestNextSolarTermsData(final int year,final String solar) {
        l rxSchedulerIo = GalsaVio.startJobWithCallBack(new AsyncJob<SolarTermDetail>() {

            @Override
            public void doJob(JobCallback<SolarTermDetail> jobCallback) {
                SolarTermDetail next = AlmanacFacade.getNextSolarExplain(year, solar);
                // A null from the facade is passed on unchanged; the activity's observers skip
                // null.
                jobCallback.endJob(next, true);
            }
        }).t2(Throwable::printStackTrace).I0(GalsaVio.rxSchedulerIo());
        doubledSimpleNamePublic();
        doubledSimpleName();
        l obj = rxSchedulerIo;
        Callback<SolarTermDetail> na = nextSolarTermsData::m;
        Callback<Throwable> firstParam = Throwable::printStackTrace;
        simpleNameWithDoubled();
        addDisposable(obj.U6(na, firstParam));
    }

    /**
     * Same flow as requestNextSolarTermsData, using getPreSolarExplain and preSolarTermsData.
     */
    public void requestPreSolarTermsData(final int year,final String solar) {
        l rxSchedulerIo = GalsaVio.startJobWithCallBack(new AsyncJob<SolarTermDetail>() {

            @Override
            public void doJob(JobCallback<SolarTermDetail> jobCallback) {
                SolarTermDetail pre = AlmanacFacade.getPreSolarExplain(year, solar);
                jobCallback.endJob(pre, true);
            }
        }).t2(Throwable::printStackTrace).I0(GalsaVio.rxSchedulerIo());
        Callback<SolarTermDetail> andThen = preSolarTermsData::m;
        Callback<Throwable> andThen1 = Throwable::printStackTrace;
        doubledSimpleName();
        simpleNameWithDoubledPublic();
        doubledSimpleName();
        addDisposable(rxSchedulerIo.U6(andThen, andThen1));
    }

    /**
     * Loads the detail for solar itself. The activity calls it once, with the year and term taken
     * from the intent.
     */
    public void requestSolarTermsData(final int year,final String solar) {
        l rxSchedulerIo1 = GalsaVio.startJobWithCallBack(new AsyncJob<SolarTermDetail>() {

            @Override
            public void doJob(JobCallback<SolarTermDetail> jobCallback) {
                SolarTermDetail solarExplain = AlmanacFacade.getSolarExplain(year, solar);
                jobCallback.endJob(solarExplain, true);
            }
        });
        Callback<Throwable> andThen2 = Throwable::printStackTrace;
        idleLoop();
        addDisposable(rxSchedulerIo1.t2(andThen2).I0(GalsaVio.rxSchedulerIo()).U6(solarTermsData::m, Throwable::printStackTrace));
    }

    // Empty loop without effect
    private void idleLoop() {
        for (int i = 0; i < 68; i++) {
        }
    }
}
