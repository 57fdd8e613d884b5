/*
 * Static holder. init creates the executors and passes them, with the application context, to
 * DatabaseManager; the getters expose both.
 */
package com.app.repository.core;

import android.content.Context;

import com.app.database.AppCommDatabase;
import com.data.local.room.db.access.manager.DatabaseManager;

/**
 * Holds the app's executors and its Room database; init runs once from the Application.
 */
public class Repository {

    /**
     * Both fields are null until init runs, so getAppCommDB called before init throws
     * NullPointerException. A second init replaces both.
     */
    private static AppExecutors appExecutors;
    private static DatabaseManager databaseManager;

    public static void init(Context context) {
        appExecutors = new AppExecutors();
        databaseManager = new DatabaseManager(context.getApplicationContext(), appExecutors);
    }

    public static AppExecutors getAppExecutors() {
        return appExecutors;
    }

    public static synchronized AppCommDatabase getAppCommDB() {
        return databaseManager.getAppCommDB();
    }
}
