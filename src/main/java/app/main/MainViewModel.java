package app.main;

import android.app.Application;

import com.weather.model.AdConfig;
import com.ralrazo.core.Consumer;
import com.ralrazo.core.LiveValue;
import com.ralrazo.core.NonNull;
import com.ralrazo.core.NotNull;

import io.reactivex.rxjava3.core.b0;
import io.reactivex.rxjava3.core.d0;
import io.reactivex.rxjava3.core.e0;
import io.reactivex.rxjava3.schedulers.a;

import almanac.explain.PermissionHelper;

import calendar.ui.widget.ProtocolDialog;

import app.galsavio.RxBus;
import app.galsavio.GalsaVio;
import app.galsavio.EventMessage;

import calendar.module.almanac.constant.CalendarViewModel;

public class MainViewModel extends CalendarViewModel {
    public LiveValue<Boolean> unGrantPermissionsLiveData = null; //权限未授权通知
    public LiveValue<Boolean> isAgreeProtocalLiveData = null; //是否同意了隐私协议

    public LiveValue<EventMessage> mRxEventData;
    public LiveValue<AdConfig> configCNMutableLiveData;

    public MainViewModel(@NonNull Application application) {
        super(application);

        unGrantPermissionsLiveData = new LiveValue<>();
        isAgreeProtocalLiveData = new LiveValue<>();
        mRxEventData = new LiveValue<>();
        configCNMutableLiveData = new LiveValue<>();
    }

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
        // Both subscribing and observing use the scheduler from a.e(). Results reach the UI only
        // through postValue on the LiveValue fields.
        addDisposable(b0.J1(new e0<Object>() {
            @Override
            public void subscribe(@NotNull d0<Object> emitter) throws Throwable {
                // Becomes true as soon as one permission is missing, so true means "not all
                // granted". An empty array posts false.
                boolean isFullGrant = false;
                for (String s : forcePermission) {
                    if (!PermissionHelper.hasPermission(context, s)) {
                        isFullGrant = true;
                        break;
                    }
                }
                // postValue is safe off the main thread. Observers in MainLifecycle receive the
                // value on the main thread.
                unGrantPermissionsLiveData.postValue(isFullGrant);
                emitter.b();
            }
        }).u6(a.e()).F4(a.e())
                .r6(new Consumer() {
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
        addDisposable(b0.J1(new e0<Object>() {
            @Override
            public void subscribe(@NotNull d0<Object> emitter) throws Throwable {
                // MainLifecycle reacts to this value: false shows the protocol dialog, true goes
                // on to the permission check.
                isAgreeProtocalLiveData.postValue(ProtocolDialog.isAgreeProtocol(context));
                emitter.b();
            }
        }).u6(a.e()).F4(a.e())
                .r6(new Consumer() {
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
        // Each call adds one more subscription to the bus. Calling it twice makes every matching
        // event get posted twice.
        addDisposable(RxBus.getInstance().toFlowable(EventMessage.class)
                .I0(GalsaVio.rxSchedulerHelper())
                .T6(event -> {
                    // Every other event type is ignored and never reaches mNavEvent.
                    if (event.getEventType() == 10001) { //只转发类型为10001的事件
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
