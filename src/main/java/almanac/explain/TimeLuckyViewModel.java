/*
 * Loads the list of time-luck entries for one date and publishes it through mData.
 * getTimeLuckyList runs AlmanacFacade.getTimeLuckyList inside a GalsaVio job, registers the
 * subscription with addDisposable and posts the result with postValue, which reaches observers on
 * the main thread.
 */
package almanac.explain;

import android.app.Application;
import android.view.View;

import com.ralrazo.CommData.DateInfo;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import app.database.access.TimeLuckInfo;

import app.galsavio.AsyncJob;
import app.galsavio.JobCallback;
import app.galsavio.GalsaVio;

import almanac.detail.AlmanacFacade;

import calendar.module.almanac.constant.CalendarViewModel;

/**
 * 时辰吉凶
 */

public class TimeLuckyViewModel extends CalendarViewModel {

    /**
     * Entries for the requested date; AlmanacGoodBadActivity observes this and rebuilds its pager
     * and header on each post.
     */
    private MutableLiveData<List<TimeLuckInfo>> mData = new MutableLiveData<List<TimeLuckInfo>>();

    public MutableLiveData<View> getLiveData() {
        return liveData;
    }

    private MutableLiveData<View> liveData = new MutableLiveData<>();

    public TimeLuckyViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<TimeLuckInfo>> getData() {
        return mData;
    }

    /**
     * A failed lookup prints its trace and posts nothing, so observers keep the previous list.
     */
    public void getTimeLuckyList(DateInfo date) {
        Flowable<List<TimeLuckInfo>> job = GalsaVio.startJobWithCallBack(new AsyncJob<List<TimeLuckInfo>>() {
            @Override
            public void doJob(JobCallback<List<TimeLuckInfo>> jobCallback) {
                List<TimeLuckInfo> timeLuckList = AlmanacFacade.getTimeLuckyList(date);
                jobCallback.endJob(timeLuckList, true);
            }
        });
        addDisposable(job.compose(GalsaVio.rxSchedulerIo()).subscribe(timeLuckyEntities -> {
            mData.postValue(timeLuckyEntities);
        }, throwable -> {
            throwable.printStackTrace();
        }));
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
     * Identical to getClassNameDoubled.
     */
    public String getClassNameDoubledAlt() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    /**
     * Computes and discards the doubled name, then runs an empty loop.
     */
    public void resetAndIdle() {
        getClassNameDoubled();
        for (int i = 0; i < 58; i++) {}
    }

    /**
     * Empty loop of 77 passes; changes no state.
     */
    public void idleLoopLong() { for (int i = 0; i < 77; i++) {} }
}
