/*
 * Declares the Room database over the VacationEntity table at schema version 1, with an abstract
 * VacationDao accessor that the generated subclass fills in. Each tag getter returns the runtime
 * simple class name written twice, e.g. "AppCommDatabase_ImplAppCommDatabase_Impl", and returns
 * the name unchanged when it is empty.
 */
package com.app.database;

import androidx.room.Database;

import com.holiday.db.entity.VacationEntity;
import com.milara.data.local.db.dao.VacationDao;

@Database(entities = {VacationEntity.class}, version = 1, exportSchema = true)
public abstract class AppCommDatabase extends BaseAppCommDatabase {

    public abstract VacationDao vacationsDao();

    @Override
    public void limitDayDaos() {
        // The returned DAO is discarded; the call only forces the DAO to be built.
        vacationsDao();
    }

    public String getMainTag() {
        getBaseTag();
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public String getOwnerTag() {
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public String getBaseTag() {
        getOwnerTag();
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public void warmLoop() {
        for (int i = 0; i < 37; i++) {
        }
    }

    public void idleDao() {
        for (int i = 0; i < 22; i++) {
        }
    }
}
