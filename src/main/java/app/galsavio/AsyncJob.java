/*
 * Callback-style job contract whose doJob reports results through JobCallback.endJob.
 */
package app.galsavio;

@FunctionalInterface
public interface AsyncJob<R> {
    /**
     * 在需要执行的job里面调用callback的endJob方法，来结束异步处理
     */
    void doJob(JobCallback<R> callback);
}
