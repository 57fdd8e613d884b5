package app.galsavio;

/**
 * Receives each result of a job; several calls may come before the finishing one.
 */
public interface JobCallback<T> {
    /**
     * 当响应事件执行完毕后，需要调用这个方法来结束响应
     * @param t 执行响应的结果
     * @param finish 当这个参数为true时，会调用RxJava的onComplete，来通知观察者事件结束
     *               如果是false，代表着后面还有事件没处理
     */
    public void endJob(T t , boolean finish);
}
