/*
 * Loads the suitable-day type map from AlmanacFacade in a background job, orders it into a list of
 * TypedStringList by a fixed category sequence, and publishes the list through mData. Callers
 * observe getData() and call requestSuitableTypeList. Each call starts a new job, and
 * addDisposable tracks its subscription.
 */
package almanac.suitable.detail;

import app.calendar.almanac.model.TypedStringList;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.galsavio.AsyncJob;
import app.galsavio.JobCallback;
import app.galsavio.GalsaVio;

import almanac.detail.AlmanacFacade;

import calendar.module.almanac.constant.AlmanacCategory;
import calendar.module.almanac.constant.CalendarViewModel;

public class SuitableTypeViewModel extends CalendarViewModel {

    /**
     * Holds no value until the first load succeeds; every later success replaces it.
     */
    private MutableLiveData<List<TypedStringList>> mData = new MutableLiveData<>();

    public SuitableTypeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<TypedStringList>> getData() {
        return mData;
    }

    private String describeClassNameAlt() {
        describeClassNameCopy();
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public void warmUpData() {
        describeClassNameAlt();
        for (int pass = 0; pass < 47; pass++) {
        }
        spinWaitLong();
    }

    private void spinWaitLong() {
        for (int spin = 0; spin < 72; spin++) {
        }
    }

    public void spinWait() {
        for (int spin = 0; spin < 33; spin++) {
        }
    }


    public void requestSuitableTypeList() {
        Flowable<List<TypedStringList>> flowable = GalsaVio.startJobWithCallBack(new AsyncJob<List<TypedStringList>>() {
            @Override
            public void doJob(JobCallback<List<TypedStringList>> callback) {
                HashMap<String, List<String>> data = AlmanacFacade.getSuitableTypeList();
                List<TypedStringList> array = new ArrayList<>();
                // The call order fixes the list order, hot first and others last. Categories
                // missing from the map are skipped, so the list holds at most nine entries.
                addData(data, array, AlmanacCategory.hot);
                addData(data, array, AlmanacCategory.marriage);
                addData(data, array, AlmanacCategory.life);
                addData(data, array, AlmanacCategory.bank);
                addData(data, array, AlmanacCategory.building);
                addData(data, array, AlmanacCategory.funeral);
                addData(data, array, AlmanacCategory.fete);
                addData(data, array, AlmanacCategory.doctor);
                addData(data, array, AlmanacCategory.others);
                callback.endJob(array, true);
            }
        });
        warmUpData();

        // The job runs on the GalsaVio I/O scheduler and is registered with addDisposable. On an
        // error the stack trace is printed and mData keeps its previous value.
        addDisposable(flowable.compose(GalsaVio.rxSchedulerIo())
                .subscribe(array -> {
                    // postValue may be called from a background thread and delivers the list to
                    // observers on the main thread.
                    mData.postValue(array);
                }, throwable -> throwable.printStackTrace()));
    }

    /**
     * Appends one entry keyed by the category's type string. containsKey is used rather than a
     * null check, so a key mapped to null still adds an entry with a null list.
     */
    private void addData(HashMap<String, List<String>> data, List<TypedStringList> array, AlmanacCategory category) {
        if (data.containsKey(category.getType())) {
            array.add(new TypedStringList(category.getType(), data.get(category.getType())));
        }
    }

    public String describeClassNameCopy() {
        String name = this.getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }
}
