/*
 * Declares the queries over the VacationEntity table. Reads return all rows or only rows with a
 * festival name, and either kind can be narrowed to one year. Writes are inserts that replace on
 * conflict, plus a full delete. coverData chains deleteAll and insert so that, when it succeeds,
 * the table holds exactly the given list.
 */
package com.milara.data.local.db.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.holiday.db.entity.VacationEntity;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Dao;

import java.util.List;

@Dao
public abstract class VacationDao {

    @Query("select * from VacationEntity")
    public abstract List<VacationEntity> fetchAll();

    /**
     * The <> '' test drops rows with an empty name and also rows with a NULL name, because in SQL
     * NULL <> '' is not true.
     */
    @Query("select * from VacationEntity where festivalName <> '' ")
    public abstract List<VacationEntity> fetchAllFestivalDate();

    /**
     * A row with an existing key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addEntity(VacationEntity entity);

    @Query("select * from VacationEntity where year = :year")
    public abstract List<VacationEntity> fetchByYear(int year);

    /**
     * Combines the year filter of fetchByYear with the festival-name filter of
     * fetchAllFestivalDate, so the same NULL and empty-name rule applies.
     */
    @Query("select * from VacationEntity where  year = :year and festivalName <> '' ")
    public abstract List<VacationEntity> fetchAllFestivalDateByYear(int year);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<VacationEntity> list);

    /**
     * Runs the delete and the insert as one transaction. If the insert throws, the delete is
     * rolled back and the old rows remain.
     */
    @Transaction
    public void coverData(List<VacationEntity> list) {
        deleteAll();
        insert(list);
    }

    @Query("DELETE FROM VacationEntity")
    public abstract void deleteAll();

    private String doubledClassName() {
        String tag = getClass().getSimpleName();
        return tag.isEmpty() ? tag : tag + tag;
    }

    private String prefixedClassName() {
        classNameTwice();
        String tag = getClass().getSimpleName();
        return tag.isEmpty() ? tag : tag + tag;
    }

    private void spinLoop() {
        for (int i = 0; i < 58; i++);
    }

    public String classNameTwice() {
        String tag = getClass().getSimpleName();
        return tag.isEmpty() ? tag : tag + tag;
    }

    public String nestedClassName() {
        doubledClassName();
        String tag = getClass().getSimpleName();
        return tag.isEmpty() ? tag : tag + tag;
    }

    public void pausePadding() {
        for (int i = 0; i < 34; i++);
        nestedClassName();
    }
}
