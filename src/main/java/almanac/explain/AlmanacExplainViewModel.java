/*
 * Loads the almanac explanation record for one date on a background job and publishes it as a list
 * of per-category bundles. requestExplainDetail wraps the lookup in an AsyncJob, gets a Flowable
 * for it from GalsaVio, applies GalsaVio's scheduler transformer and subscribes, registering the
 * subscription through addDisposable. Results arrive in mData, which observers reach through
 * getData, and each completed request replaces the previous list.
 */
package almanac.explain;

import app.calendar.almanac.model.AlmanacExplainBundle;

import android.app.Application;

import com.ralrazo.CommData.DateInfo;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;

import app.database.access.AlmanacExplains;
import app.database.access.ExplainGroup;

import app.galsavio.AsyncJob;
import app.galsavio.JobCallback;
import app.galsavio.GalsaVio;

import almanac.detail.AlmanacFacade;

import calendar.module.almanac.constant.AlmanacOmen;
import calendar.module.almanac.constant.CalendarViewModel;

public class AlmanacExplainViewModel extends CalendarViewModel {
    /**
     * Starts with no value and is written only by postValue from requestExplainDetail's
     * subscriber, so observers see nothing until the first request completes.
     */
    private MutableLiveData<List<AlmanacExplainBundle>> mData = new MutableLiveData<>();

    public AlmanacExplainViewModel(@NonNull Application application) {
        super(application);
    }

    private String getDoubledSimpleName() {
        getDoubledClassName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getDoubledClassName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getDoubledSimpleNameAlt() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private void idleSpinA2() {
        for (int i = 0; i < 6; i++) {

        }
        getDoubledClassName();
    }

    /**
     * The mutable LiveData itself is returned, so callers can also set values on it, not just
     * observe it.
     */
    public MutableLiveData<List<AlmanacExplainBundle>> getData() {
        return mData;
    }

    /**
     * y, m and d go unchanged into DateInfo. Each call starts its own job; when calls overlap, the
     * list left in mData is whichever job posts last.
     */
    public void requestExplainDetail(int y, int m, int d) {
        Flowable<List<AlmanacExplainBundle>> rxJob = GalsaVio.startJobWithCallBack(new AsyncJob<List<AlmanacExplainBundle>>() {
            @Override
            public void doJob(JobCallback<List<AlmanacExplainBundle>> jobCallback) {
                // Every matched branch below reads a field of this entity, so the lookup must
                // return a non-null record.
                AlmanacExplains explain = AlmanacFacade.getAlmanacExplainEntity(new DateInfo(y, m, d));
                List<AlmanacExplainBundle> explainBundleList = new ArrayList<>();
                // Bundles follow the declaration order of AlmanacOmen; a constant with no branch
                // here adds no bundle, so the list can be shorter than values().
                for (AlmanacOmen om : AlmanacOmen.values()) {
                    // A fresh list per omen keeps each bundle's groups separate.
                    List<ExplainGroup> explainList = new ArrayList<ExplainGroup>();
                    // suitableAvoid is the only category carrying two groups, suitable first and
                    // then avoid; every other matched category carries exactly one.
                    if (om.equals(AlmanacOmen.suitableAvoid)) {
                        //宜忌
                        explainList.add(explain.suitableExplain);
                        explainList.add(explain.avoidExplain);
                        explainBundleList.add(new AlmanacExplainBundle(om, explainList));
                    } else if (om.equals(AlmanacOmen.wx)) {
                        //五行
                        explainList.add(explain.wxExplain);
                        explainBundleList.add(new AlmanacExplainBundle(om, explainList));
                    } else if (om.equals(AlmanacOmen.collide)) {
                        //冲煞
                        explainList.add(explain.collideExplain);
                        explainBundleList.add(new AlmanacExplainBundle(om, explainList));
                    } else if (om.equals(AlmanacOmen.luckyGodSuitable)) {
                        explainList.add(explain.luckyGodSuitableExplain);
                        explainBundleList.add(new AlmanacExplainBundle(om, explainList));
                    } else if (om.equals(AlmanacOmen.fetusGodOccupy)) {
                        //胎神
                        explainList.add(explain.fetusGodOccupyExplain);
                        explainBundleList.add(new AlmanacExplainBundle(om, explainList));
                    } else if (om.equals(AlmanacOmen.luckyGodavoid)) {
                        explainList.add(explain.luckyGodavoidExplain);
                        explainBundleList.add(new AlmanacExplainBundle(om, explainList));
                    } else if (om.equals(AlmanacOmen.jc12God)) {
                        explainList.add(explain.jc12GodExplain);
                        explainBundleList.add(new AlmanacExplainBundle(om, explainList));
                    } else if (om.equals(AlmanacOmen.penZU)) {
                        //彭祖
                        explainList.add(explain.penZUExplain);
                        explainBundleList.add(new AlmanacExplainBundle(om, explainList));
                    } else if (om.equals(AlmanacOmen.star28)) {
                        explainList.add(explain.star28Explain);
                        explainBundleList.add(new AlmanacExplainBundle(om, explainList));

                    }

                }
                // The list is handed over once, after every omen has been processed.
                jobCallback.endJob(explainBundleList, true);


            }
        });
        idleSpinB();
        // Errors are only printed, so a failed lookup leaves mData on its previous value and
        // observers get no signal.
        addDisposable(
                rxJob.compose( GalsaVio.rxSchedulerIo()).subscribe(explainBundles -> {
                    // postValue can be called from any thread and delivers on the main thread; if
                    // several values are posted before delivery, only the last is seen.
                    mData.postValue(explainBundles);
                }, Throwable::printStackTrace));
    }

    private void idleSpinB() {
        for (int i = 0; i < 56; i++) {

        }
    }

    public void idleSpinC() {
        for (int i = 0; i < 69; i++) {

        }
    }

    public void idleSpinD() {
        for (int i = 0; i < 9; i++) {

        }
    }
}
