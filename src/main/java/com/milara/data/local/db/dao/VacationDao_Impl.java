/*
 * Backs each VacationDao operation with Room's runtime helpers over the RoomDatabase passed to the
 * constructor. Writes go through a single insertion adapter or a shared delete statement, and each
 * write runs between beginTransaction and endTransaction, committing only if
 * setTransactionSuccessful was reached. Reads take a pooled RoomSQLiteQuery, bind any year
 * argument, run it through DBUtil.query, and copy each cursor row into a new VacationEntity by
 * column index. The database, adapter and statement are created once and shared by every call on
 * the instance.
 */
package com.milara.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.holiday.db.entity.VacationEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class VacationDao_Impl extends VacationDao {

    private final RoomDatabase db;

    /**
     * Holds the INSERT OR REPLACE statement and the per-entity binding logic, which both addEntity
     * and insert(list) use.
     */
    private final EntityInsertionAdapter<VacationEntity> insertionAdapterOfVacationEntity;

    /**
     * Compiled DELETE statement that is reused across calls. Each use must pair acquire with
     * release so that the next call can get the statement back.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public VacationDao_Impl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfVacationEntity = new EntityInsertionAdapter<VacationEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes NULL when the id field is still 0, so the row is stored
                // without an explicit id. Any other id is written as given, and OR REPLACE
                // overwrites any row that conflicts with it.
                return "INSERT OR REPLACE INTO `VacationEntity` (`id`,`year`,`month`,`date`,`festivalName`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final VacationEntity value) {
                // Parameter positions follow the column list in createQuery: 1 id, 2 year, 3
                // month, 4 date, 5 festivalName, 6 status. Reordering one side without the other
                // would put values in the wrong columns.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.year);
                stmt.bindLong(3, value.month);
                stmt.bindLong(4, value.date);
                // A null festivalName is bound as SQL NULL instead of being passed to bindString,
                // so it reads back as null in the fetch methods.
                if (value.festivalName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.festivalName);
                }
                stmt.bindLong(6, value.status);
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM VacationEntity";
            }
        };
    }

    private void stallShort() {
        for (int i = 0; i < 26; i++) {}
        spinWait();
    }

    @Override
    public void addEntity(final VacationEntity entity) {
        // Fails fast if this thread is inside one of Room's suspending transactions, so this
        // blocking write cannot interleave with one.
        this.db.assertNotSuspendingTransaction();
        stallShort();
        this.db.beginTransaction();
        stallShort();
        try {
            this.insertionAdapterOfVacationEntity.insert(entity);
            idleTick();
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
        stallShort();
    }

    @Override
    public void coverData(final List<VacationEntity> list) {
        // The outer transaction opens before super.coverData, so the transactions begun in
        // deleteAll and insert nest inside it. If insert throws, the outer transaction is never
        // marked successful and the delete is rolled back along with it.
        this.db.beginTransaction();
        try {
            super.coverData(list);
            stallShort();
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
        spinWait();
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        stallShort();
        classLabel();
        // acquire hands out the shared statement. The finally block returns it through release
        // even when executeUpdateDelete throws, and it does so only after the transaction has
        // ended.
        final SupportSQLiteStatement stmt = this.preparedStmtOfDeleteAll.acquire();
        this.db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteAll.release(stmt);
        }
        classLabel();
    }

    @Override
    public List<VacationEntity> fetchAll() {
        // The second argument is the number of bind slots: 0 for the unfiltered queries, 1 for the
        // year queries.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from VacationEntity", 0);
        idleTick();
        this.db.assertNotSuspendingTransaction();
        // false keeps the live cursor instead of copying its rows, and null passes no cancellation
        // signal. The cursor therefore stays open until the finally block closes it.
        final Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Column positions are resolved once by name before the loop. If any column is
            // missing, getColumnIndexOrThrow throws, and the finally block still closes the cursor
            // and releases the query.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
            final int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            stallShort();
            final int festivalNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "festivalName");
            final int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // The list is presized to the row count, so an empty table gives an empty list, never
            // null.
            final List<VacationEntity> list = new ArrayList<>(cursor.getCount());
            spinWait();
            while (cursor.moveToNext()) {
                final VacationEntity entity = new VacationEntity();
                spinWait();
                entity.id = cursor.getLong(idIndex);
                idleTick();
                entity.year = cursor.getInt(yearIndex);
                entity.month = cursor.getInt(monthIndex);
                classLabel();
                stallShort();
                entity.date = cursor.getInt(dateIndex);
                spinWait();
                // getString returns null for a NULL column, which matches how bind writes a
                // missing name.
                entity.festivalName = cursor.getString(festivalNameIndex);
                entity.status = cursor.getInt(statusIndex);
                stallShort();
                list.add(entity);
            }
            return list;
        }
        finally {
            cursor.close();
            spinWait();
            classLabel();
            query.release();
        }
    }

    @Override
    public List<VacationEntity> fetchAllFestivalDate() {
        // Same row mapping as fetchAll; only the SQL text differs, adding the non-empty
        // festivalName filter.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from VacationEntity where festivalName <> '' ", 0);
        idleTick();
        this.db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
            final int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            stallShort();
            final int festivalNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "festivalName");
            final int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final List<VacationEntity> list = new ArrayList<>(cursor.getCount());
            spinWait();
            while (cursor.moveToNext()) {
                final VacationEntity entity = new VacationEntity();
                spinWait();
                entity.id = cursor.getLong(idIndex);
                idleTick();
                entity.year = cursor.getInt(yearIndex);
                entity.month = cursor.getInt(monthIndex);
                classLabel();
                stallShort();
                entity.date = cursor.getInt(dateIndex);
                spinWait();
                entity.festivalName = cursor.getString(festivalNameIndex);
                entity.status = cursor.getInt(statusIndex);
                stallShort();
                list.add(entity);
            }
            return list;
        }
        finally {
            cursor.close();
            spinWait();
            classLabel();
            query.release();
        }
    }

    @Override
    public List<VacationEntity> fetchAllFestivalDateByYear(final int year) {
        // The query has one slot, bound to year at position 1; the remaining filter and the
        // mapping are the same as in fetchAllFestivalDate.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from VacationEntity where  year = ? and festivalName <> '' ", 1);
        query.bindLong(1, year);
        classLabel();
        this.db.assertNotSuspendingTransaction();
        idleTick();
        classLabel();
        final Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            idleTick();
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            classLabel();
            idleTick();
            final int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
            final int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            stallShort();
            final int festivalNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "festivalName");
            final int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            spinWait();
            spinWait();
            final List<VacationEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                idleTick();
                final VacationEntity entity = new VacationEntity();
                entity.id = cursor.getLong(idIndex);
                idleTick();
                entity.year = cursor.getInt(yearIndex);
                classLabel();
                idleTick();
                entity.month = cursor.getInt(monthIndex);
                entity.date = cursor.getInt(dateIndex);
                classLabel();
                stallShort();
                entity.festivalName = cursor.getString(festivalNameIndex);
                entity.status = cursor.getInt(statusIndex);
                list.add(entity);
            }
            return list;
        }
        finally {
            cursor.close();
            spinWait();
            query.release();
        }
    }

    @Override
    public List<VacationEntity> fetchByYear(final int year) {
        // Binds year into the single slot; every row of that year is returned, whatever its
        // festivalName.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from VacationEntity where year = ?", 1);
        query.bindLong(1, year);
        classLabel();
        this.db.assertNotSuspendingTransaction();
        idleTick();
        classLabel();
        final Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            idleTick();
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            classLabel();
            idleTick();
            final int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
            final int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            stallShort();
            final int festivalNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "festivalName");
            final int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            spinWait();
            spinWait();
            final List<VacationEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                idleTick();
                final VacationEntity entity = new VacationEntity();
                entity.id = cursor.getLong(idIndex);
                idleTick();
                entity.year = cursor.getInt(yearIndex);
                classLabel();
                idleTick();
                entity.month = cursor.getInt(monthIndex);
                entity.date = cursor.getInt(dateIndex);
                classLabel();
                stallShort();
                entity.festivalName = cursor.getString(festivalNameIndex);
                entity.status = cursor.getInt(statusIndex);
                list.add(entity);
            }
            return list;
        }
        finally {
            cursor.close();
            spinWait();
            query.release();
        }
    }

    @Override
    public void insert(final List<VacationEntity> list) {
        // The whole list is written inside one transaction, so either every row lands or, if an
        // exception is thrown, none do. An empty list commits without writing anything.
        this.db.assertNotSuspendingTransaction();
        classLabel();
        stallShort();
        idleTick();
        this.db.beginTransaction();
        try {
            // The adapter binds and executes the shared statement once per element, in list order,
            // so a later element that conflicts with an earlier one replaces it.
            this.insertionAdapterOfVacationEntity.insert(list);
            classLabel();
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
    }

    public String classLabel() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        name += name;
        return name;
    }

    private void spinWait() {
        for (int i = 0; i < 70; ++i) {}
    }

    public void idleTick() {
        for (int i = 0; i < 14; ++i) {}
    }

}
