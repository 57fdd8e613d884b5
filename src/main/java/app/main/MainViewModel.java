/*
 * Runs the main screen's startup checks off the main thread and hands results to the UI through
 * MutableLiveData fields. checkGrantPermissions and checkIsAgreeProtocal each wrap a single check
 * in an Observable that posts a boolean and completes. Both register the subscription through
 * addDisposable from the parent class. registerDefaultEvent subscribes to the shared RxBus and
 * forwards navigation events only. Callers observe the fields before calling these methods.
 */
package app.main;

import android.app.Application;

import com.weather.model.AdConfig;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import almanac.explain.PermissionHelper;

import calendar.ui.widget.ProtocolDialog;

import app.galsavio.RxBus;
import app.galsavio.GalsaVio;
import app.galsavio.EventMessage;

import calendar.module.almanac.constant.CalendarViewModel;

public class MainViewModel extends CalendarViewModel {
    /**
     * Posts true when any requested permission is missing and false when all are held.
     */
    public MutableLiveData<Boolean> unGrantPermissionsLiveData = null; //权限未授权通知
    public MutableLiveData<Boolean> isAgreeProtocalLiveData = null; //是否同意了隐私协议

    /**
     * Holds the most recent navigation event forwarded from the bus.
     */
    public MutableLiveData<EventMessage> mRxEventData;
    public MutableLiveData<AdConfig> configCNMutableLiveData;

    public MainViewModel(@NonNull Application application) {
        super(application);

        unGrantPermissionsLiveData = new MutableLiveData<>();
        isAgreeProtocalLiveData = new MutableLiveData<>();
        mRxEventData = new MutableLiveData<>();
        configCNMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Calls classNameTwice first, then returns the simple name doubled, e.g. "MainViewModel" gives
     * "MainViewModelMainViewModel".
     */
    private String tagForClassName() {
        classNameTwice();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private String classNameDoubled() {
        classNameRepeated();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private String classNameRepeated() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * 权限检测
     *
     */
    public void checkGrantPermissions(String[] forcePermission) {
        classNameDoubled();
        spinDelay48();
        tagForClassName();
        spinDelay48();
        // Both subscribing and observing use the scheduler from Schedulers.io(). Results reach the UI only
        // through postValue on the MutableLiveData fields.
        addDisposable(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                // The loop stops at the first missing permission. An empty array leaves the flag
                // false, so false is posted.
                boolean hasUngranted = false;
                for (String s : forcePermission) {
                    // context is not declared in this class; it comes from CalendarViewModel.
                    if (!PermissionHelper.hasPermission(context, s)) {
                        hasUngranted = true;
                        break;
                    }
                }
                // postValue hands the value to the main thread. If several posts happen before
                // that thread runs, observers receive only the last one.
                unGrantPermissionsLiveData.postValue(hasUngranted);
                // The emitter only completes and never calls onNext, so the empty first consumer
                // is never invoked. Any Throwable from the check reaches the second consumer,
                // which ignores it, and then nothing is posted.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Throwable {
                    }
                }));
    }

    public void spinDelay48() {
        int i = 0;
        while (i < 48) {
            i++;
        }
    }

    /**
     * 查询用户协议是否同意
     */
    public void checkIsAgreeProtocal() {
        spinDelay11();
        classNameDoubled();
        classNameDoubled();
        addDisposable(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                // The stored agreement from ProtocolDialog.isAgreeProtocol is posted the same way,
                // and any failure is likewise dropped by the error consumer.
                isAgreeProtocalLiveData.postValue(ProtocolDialog.isAgreeProtocol(context));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Throwable {
                    }
                }));
    }

    public String classNameTwice() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public void spinDelay11() {
        int i = 0;
        while (i < 11) {
            i++;
        }
        tagForClassName();
    }

    public void registerDefaultEvent() {
        // The bus subscription is also passed to addDisposable.
        addDisposable(RxBus.getInstance().toFlowable(EventMessage.class)
                .compose(GalsaVio.rxSchedulerHelper())
                .subscribe(event -> {
                    if (event.getEventType() == EventMessage.EventType.NAV_TO_ALMANAC_TAB_PAGE) { //只转发类型为10001的事件
                        // postValue is used so the forward works whatever thread the composed
                        // schedulers deliver on.
                        mRxEventData.postValue(event);
                    }
                }));
    }

    public void spinDelay22() {
        int i = 0;
        while (i < 22) {
            i++;
        }
    }
}
