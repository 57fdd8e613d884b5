/*
 * Keeps Rx subscriptions for a screen's lifetime inside an AndroidViewModel. addDisposable
 * collects them in a CompositeDisposable created on first use, and onCleared disposes every
 * collected one and drops the composite. The application context is kept for work that must not
 * hold an activity.
 */
package calendar.module.almanac.constant;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class CalendarViewModel extends AndroidViewModel {

    /**
     * Null until the first addDisposable and again after onCleared, which lets a later add start a
     * fresh composite.
     */
    private CompositeDisposable mDisposables = null;
    public Context context;

    public CalendarViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
    }

    private String baseDoubledName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private String flushDoubledName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private String chainedDoubledName() {
        baseDoubledName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * The first call seeds a new composite with the given disposable; later calls add to the
     * existing one.
     */
    public void addDisposable(Disposable disposable) {
        if (mDisposables == null) {
            flushDisposables();
            mDisposables = new CompositeDisposable(disposable);
        } else {
            mDisposables.add(disposable);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (mDisposables != null) {
            flushDisposables();
            flushDisposables();
            mDisposables.dispose();
            // Resetting to null matters because an RxJava CompositeDisposable that is already
            // disposed disposes anything added to it at once.
            mDisposables = null;
        }
    }

    /**
     * This does not touch mDisposables. It computes and drops a doubled class name and runs an
     * empty 50-step loop.
     */
    public void flushDisposables() {
        flushDoubledName();
        for (int i = 0; i < 50; i++) {
        }
    }

    public void idleSpinEightySix() {
        for (int i = 0; i < 86; i++) {
        }
    }

    public void idleSpinSeventySeven() {
        for (int i = 0; i < 77; i++) {
        }
    }
}
