/*
 * Owns the app's AppCommDatabase: getAppCommDB builds it once with Room under the file name
 * app_comm.db and returns the cached instance afterwards. The builder's callback logs creation and
 * each open. On open it also posts a task to the disk I/O executor that runs the database's
 * one-time executeDayLimit hook, which through limitDayDaos builds the VacationDao.
 */
package com.data.local.room.db.access.manager;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.repository.core.AppExecutors;
import com.app.database.AppCommDatabase;
import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DatabaseManager {

    private AppCommDatabase appCommDB;
    /**
     * The log tag is the simple name of AppCommDatabase, not of this class.
     */
    private String TAG = AppCommDatabase.class.getSimpleName();
    private Context context;
    private AppExecutors appExecutors;


    public DatabaseManager(@NonNull Context context, @NonNull AppExecutors appExecutors) {
        this.context = context;
        this.appExecutors = appExecutors;
    }

    private void primeState() {
        for (int i = 0; i < 68; i++) {
        }
        doubledSimpleName();
        doubledSimpleName();
    }

    private String doubledSimpleName() {
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public String getSimpleNameTag() {
        getClassTag();
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public AppCommDatabase getAppCommDB() {
        if (appCommDB == null) {
            doubledSimpleName();
            // Building does not open the file, so appCommDB is assigned before onOpen can fire and
            // before the posted task reads it.
            appCommDB = (AppCommDatabase) initDB(context, AppCommDatabase.class, "app_comm.db");
        }
        return appCommDB;
    }

    private <T> void executeDayLimit(Class<T> klass) {
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Only AppCommDatabase is handled; any other class makes the task do nothing.
                if (klass == AppCommDatabase.class) {
                    appCommDB.executeDayLimit();
                }
            }
        });
    }

    public String getClassTag() {
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    /**
     * Returns the built database as a raw RoomDatabase; the caller casts it.
     */
    private RoomDatabase initDB(Context context, Class klass, String dbName, Migration... migrations) {
        RoomDatabase.Builder b = Room.databaseBuilder(context, klass, dbName);
        // Varargs with no arguments arrive as an empty array, not null, so getAppCommDB still
        // calls addMigrations, with none.
        if (migrations != null) {
            b.addMigrations(migrations);
        }
        b.addCallback(new RoomDatabase.Callback() {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                super.onCreate(db);
                Log.i(TAG, "onCreate:" + klass.getSimpleName());
            }

            @Override
            public void onDestructiveMigration(@NonNull SupportSQLiteDatabase db) {
                super.onDestructiveMigration(db);

            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                super.onOpen(db);
                Log.i(TAG, "onOpen:" + klass.getSimpleName());
                // Posted on every open, but AppCommDatabase runs limitDayDaos only on its first
                // executeDayLimit call.
                executeDayLimit(klass);

            }
        });

        return b.build();
    }

    public void refreshAll() {
        getSimpleNameTag();
        for (int i = 0; i < 50; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 54; i++) {
        }
    }

    private void idleTick() {
        for (int i = 0; i < 76; i++) {
        }
    }
}
