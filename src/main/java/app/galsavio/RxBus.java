/*
 * Delivers posted objects through one shared, serialized processor that is created lazily as a
 * singleton, and lets subscribers filter them by class.
 */
package app.galsavio;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import io.reactivex.rxjava3.processors.PublishProcessor;

/**
 * Process-wide event bus: post hands an event to every current subscriber of its type.
 */
public class RxBus {

    private static volatile RxBus instance;

    /**
     * A publish processor keeps no history, so subscribers only see events posted after they
     * subscribe; toSerialized lets post be called from several threads.
     */
    private final FlowableProcessor<Object> mBus = PublishProcessor.create().toSerialized();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        // ofType also passes subclasses of eventType, and the buffer holds events that a slow
        // subscriber has not requested yet.
        return mBus.ofType(eventType).onBackpressureBuffer();
    }
}
