/*
 * Abstract Room base that gives subclasses a one-time hook: executeDayLimit calls the subclass's
 * limitDayDaos the first time it runs on an instance and skips it afterwards. The tag getters
 * return the runtime simple class name written twice.
 */
package com.app.database;

import androidx.room.RoomDatabase;

public abstract class BaseAppCommDatabase extends RoomDatabase {

    /**
     * Private, and only ever set to true.
     */
    private boolean hasExecute = false;

    private void runWarmup() {
        for (int i = 0; i < 83; i++) {
        }
        getDbTag();
    }

    private String getDbTag() {
        getDatabaseTag();
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    private String getDoubledDbName() {
        getDoubledClassName();
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public String getDatabaseTag() {
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    private String getDoubledClassName() {
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    // Runs limitDayDaos() only on the first call for this instance.
    public void executeDayLimit() {
        if (!hasExecute) {
            getDatabaseTag();
            limitDayDaos();
        }
        // Set only after the hook returns, so if limitDayDaos throws the flag stays false and the
        // next call tries again.
        hasExecute = true;
    }

    public abstract void limitDayDaos();

    public void pauseDb() {
        for (int i = 0; i < 37; i++) {
        }
    }

    private void settleDb() {
        for (int i = 0; i < 18; i++) {
        }
        getDatabaseTag();
    }
}
