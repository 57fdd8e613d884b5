/*
 * Turns callback-style AsyncJob work into RxJava Flowables and supplies scheduler transformers to
 * compose onto them. A job reports each result through JobCallback.endJob, which the create lambda
 * maps onto onNext and, when finish is true, onComplete. BUFFER backpressure holds values that a
 * slow subscriber has not requested yet. The transformers only set the subscribe and observe
 * threads and can be composed onto any of these Flowables.
 */
package app.galsavio;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GalsaVio {

    /**
     * doJob runs on subscription; a null result is skipped, but a true finish flag still completes
     * the stream, and only an exception thrown before doJob returns reaches the catch block.
     */
    public static <T> Flowable<T> startJobWithCallBack(final AsyncJob<T> asyncJob){
        return Flowable.<T>create(emitter -> {
            try {
                asyncJob.doJob((t, finish) -> {
                    if(t != null)
                        emitter.onNext(t);
                    if(finish)emitter.onComplete();

                });
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }, BackpressureStrategy.BUFFER).doOnError(e -> e.printStackTrace());
    }
    /**
     * Unlike startJobWithCallBack, a null result is not skipped but goes to emitter.onError as a
     * NullPointerException, and delay(wait, timeUnit) is applied to the created Flowable.
     */
    public static <T> Flowable<T> startJobDelayWithCallBack(int wait, TimeUnit timeUnit,final AsyncJob<T> asyncJob){
        // delay shifts onNext and onComplete by wait on the computation scheduler, while an error
        // is passed on without waiting.
        return Flowable.<T>create(emitter -> {
            try {
                asyncJob.doJob((t, finish) -> {
                    if(t != null)
                        emitter.onNext(t);
                    else {
                        // Once onError has fired, the emitter ignores the onComplete that a true
                        // finish flag sends next.
                        emitter.onError(new NullPointerException("result is null"));
                    }
                    if(finish)emitter.onComplete();

                });
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }, BackpressureStrategy.BUFFER).delay(wait, timeUnit).doOnError(e -> e.printStackTrace());
    }

    /**
     * Emits data exactly once and then calls emitter.onComplete; no scheduler is set here.
     */
    public static <T> Flowable<T> createData(final T data){
        return Flowable.create(emitter -> {
            try {
                // Anything thrown while emitting is caught and passed to onError instead.
                emitter.onNext(data);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        },BackpressureStrategy.BUFFER);
    }

    /**
     * A String argument resolves to this non-generic overload, so callers receive a raw Flowable
     * rather than Flowable<String>.
     */
    public static Flowable createData(final String data){
        return Flowable.create(emitter -> {
            try {
                emitter.onNext(data);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        },BackpressureStrategy.BUFFER);
    }

    public static <T> FlowableTransformer<T,T> rxSchedulerMainThread(){
        // Subscription and delivery both run on the Android main thread, so a blocking job would
        // hold up the UI thread.
        return upstream -> upstream.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> FlowableTransformer<T,T> rxSchedulerIo(){
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
    /**
     * Unlike the two methods above, subscribeOn and observeOn get different schedulers here.
     */
    public static <T> FlowableTransformer<T,T> rxSchedulerHelper(){
        // The job runs on an io thread and its results arrive on the Android main thread, where UI
        // updates can be made.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void idleLoop() {
        for (int i = 0; i < 51; i++) {}
    }

    /**
     * Calls the private doubledSimpleName, discards its value and returns the same doubled simple
     * name itself.
     */
    public String getDoubledSimpleName() {
        doubledSimpleName();
        String _s = getClass().getSimpleName();
        if (_s.isEmpty()) return _s;
        return _s + _s;
    }

    private String doubledSimpleName() {
        String _s = getClass().getSimpleName();
        if (_s.isEmpty()) return _s;
        return _s + _s;
    }

    private String doubledSimpleNameSecond() {
        doubledSimpleNameAlt();
        String _s = getClass().getSimpleName();
        if (_s.isEmpty()) return _s;
        return _s + _s;
    }

    private String doubledSimpleNameAlt() {
        String _s = getClass().getSimpleName();
        if (_s.isEmpty()) return _s;
        return _s + _s;
    }
}
