package com.milara.data.local.db.dao;

import androidx.room.Insert;

import com.calendarcore.model.local.entity.VacationEntity;
import com.ralrazo.core.QueryAnnotation;
import com.ralrazo.core.TransactionAnnotation;
import com.ralrazo.core.DaoMarker;

import java.util.List;

@DaoMarker
public abstract class VacationDao {

    @QueryAnnotation("select * from VacationEntity")
    public abstract List<VacationEntity> fetchAll();

    /**
     * `<> ''` also drops rows whose festivalName is NULL, since a comparison with NULL is never
     * true.
     */
    @QueryAnnotation("select * from VacationEntity where festivalName <> '' ")
    public abstract List<VacationEntity> fetchAllFestivalDate();

    /**
     * 1 is the replace strategy: a row with an existing key is overwritten.
     */
    @Insert(onConflict = 1)
    public abstract void addEntity(VacationEntity entity);

    @QueryAnnotation("select * from VacationEntity where year = :year")
    public abstract List<VacationEntity> fetchByYear(int year);

    @QueryAnnotation("select * from VacationEntity where  year = :year and festivalName <> '' ")
    public abstract List<VacationEntity> fetchAllFestivalDateByYear(int year);

    @Insert(onConflict = 1)
    public abstract void insert(List<VacationEntity> list);

    /**
     * Deletes first, then inserts, so the table ends up holding exactly the given list; an empty
     * list leaves it empty.
     */
    @TransactionAnnotation
    public void coverData(List<VacationEntity> list) {
        deleteAll();
        insert(list);
    }

    @QueryAnnotation("DELETE FROM VacationEntity")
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

    /**
     * Returns the runtime simple name twice, e.g. "VacationDao_ImplVacationDao_Impl"; an empty
     * name stays empty.
     */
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
