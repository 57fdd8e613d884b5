/*
 * Creates the shared executors and the OkHttp connection pool once per instance; callers pick an
 * executor by the kind of work they have.
 */
package com.app.repository.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.ConnectionPool;

/**
 * App-wide executors: one thread for the database, a small pool for network work, the main
 * thread, and the one connection pool every HTTP client shares.
 */
public class AppExecutors {

    /**
     * A single thread runs database tasks one at a time, in the order they were submitted.
     */
    private final Executor diskIO = Executors.newSingleThreadExecutor();
    /**
     * At most three network tasks run at once; any more wait in the queue.
     */
    private final Executor networkIO = Executors.newFixedThreadPool(3);
    private final Executor mainThread = new MainThreadExecutor();
    private final ConnectionPool connectionPool = new ConnectionPool();

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    public ConnectionPool getConnectionPool() {
        return connectionPool;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Posting always queues the command, so even a call made on the main thread runs it
            // later rather than inline.
            mainThreadHandler.post(command);
        }
    }
}
