/*
 * Implements AppCommDatabase for Room. It builds the SQLite open helper whose delegate creates,
 * drops, validates and opens the single VacationEntity table, registers that table with the
 * invalidation tracker, wipes it in clearAllTables, and lazily creates one VacationDao_Impl per
 * instance. RoomDatabase calls createOpenHelper and createInvalidationTracker while initializing.
 * The delegate callbacks run when the file is first opened and forward to each
 * RoomDatabase.Callback in mCallbacks.
 */
package com.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.milara.data.local.db.dao.VacationDao;
import com.milara.data.local.db.dao.VacationDao_Impl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppCommDatabase_Impl extends AppCommDatabase {

    /**
     * Cached DAO, volatile so the unsynchronized null check in vacationsDao sees an instance fully
     * published by another thread.
     */
    private volatile VacationDao vacationDao;

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed, since the
        // delete and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {

            super.beginTransaction();
            java.lang.String sql0 = "DELETE FROM `VacationEntity`";
            _db.execSQL(sql0);

            idleLoop();
            super.setTransactionSuccessful();

        } catch (Throwable t) {
            // On failure the transaction ends without being marked successful, so the delete rolls
            // back. The checkpoint and VACUUM still run before the original Throwable is rethrown.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            getImplTag();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
            throw t;
        }

        super.endTransaction();
        // A full WAL checkpoint moves committed pages into the main file before VACUUM; the cursor
        // is closed at once because only the side effect matters.
        _db.query("PRAGMA wal_checkpoint(FULL)").close();

        idleLoop();

        getNameTag();
        getImplTag();
        // SQLite refuses VACUUM inside a transaction, so it is skipped while this connection is
        // still in one, such as when a caller wrapped clearAllTables in its own transaction.
        if (!_db.inTransaction()) {
            waitOnOpen();
            _db.execSQL("VACUUM");
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so the tracker watches only the VacationEntity table
        // named last.
        HashMap<String, String> _shadowTablesMap = new HashMap<java.lang.String, java.lang.String>(0);
        java.util.HashMap<java.lang.String, java.util.Set<java.lang.String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VacationEntity");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate version 1 must match the @Database version. The two hash strings passed after
        // the delegate are compared with the hash stored in room_master_table, so a schema change
        // without a version bump is detected.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These columns must agree with the expected TableInfo in onValidateSchema, or
                // opening fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VacationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `date` INTEGER NOT NULL, `festivalName` TEXT, `status` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in one fixed row so later opens can compare it; INSERT
                // OR REPLACE keeps exactly one row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af28cfe407af2e08d0eff2eacad18ff9')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migrations: the table is dropped first, then each
                // registered callback is told through onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `VacationEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored and the invalidation tracker initialized before user
                // callbacks run, so both are set up by the time a callback executes.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected schema: six columns, with "id" the only primary key column (position 1)
                // and "festivalName" the only nullable one; no foreign keys or indices.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVacationEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
                _columnsVacationEntity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsVacationEntity.put("year", new androidx.room.util.TableInfo.Column("year", "INTEGER", true, 0, null, 1));
                _columnsVacationEntity.put("month", new androidx.room.util.TableInfo.Column("month", "INTEGER", true, 0, null, 1));
                _columnsVacationEntity.put("date", new androidx.room.util.TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsVacationEntity.put("festivalName", new androidx.room.util.TableInfo.Column("festivalName", "TEXT", false, 0, null, 1));
                _columnsVacationEntity.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVacationEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesVacationEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoVacationEntity = new androidx.room.util.TableInfo("VacationEntity", _columnsVacationEntity, _foreignKeysVacationEntity, _indicesVacationEntity);
                final androidx.room.util.TableInfo _existingVacationEntity = androidx.room.util.TableInfo.read(_db, "VacationEntity");
                // A mismatch returns a failed result carrying both descriptions, which
                // RoomOpenHelper turns into an exception instead of opening the database.
                if (!_infoVacationEntity.equals(_existingVacationEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "VacationEntity(com.sampleco.repository.room.entities.VacationEntity).\n"
                            + " Expected:\n" + _infoVacationEntity + "\n"
                            + " Found:\n" + _existingVacationEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "af28cfe407af2e08d0eff2eacad18ff9", "039017ccf606d9389c3154a0f6eaff16");
        final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        prepareSchema();
        idleLoop();
        getImplTag();
        final SupportSQLiteOpenHelper.Configuration.Builder namedBuilder = builder.name(config.name);
        getImplTag();
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = namedBuilder
                .callback(openCallback)
                .build();
        // The configured factory creates the helper; the file itself is not opened until a
        // database is first requested from it.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    public void prepareSchema() {
        getNameTag();
        for (int i = 0; i < 27; i++) {
        }
        getImplTag();
    }

    private String getImplTag() {
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public String getRoomDbTag() {
        getImplTag();
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    public String getNameTag() {
        String clzName = getClass().getSimpleName();
        if (clzName.isEmpty()) return clzName;
        return clzName + clzName;
    }

    @Override
    public VacationDao vacationsDao() {
        // Double-checked locking: once the DAO exists, the fast path skips the lock. The second
        // null check inside the lock ensures only one VacationDao_Impl is built per database.
        if (vacationDao != null) {
            return vacationDao;
        } else {
            synchronized(this) {
                try {
                    idleLoop();
                } catch (Throwable e) {
                    // Any Throwable from idleLoop is replaced by an IllegalMonitorStateException,
                    // and the DAO is not created.
                    throw new IllegalMonitorStateException();
                }

                if(vacationDao == null) {
                    waitOnOpen();
                    vacationDao = new VacationDao_Impl(this);
                }
                return vacationDao;
            }
        }
    }

    public void waitOnOpen() {
        for (int i = 0; i < 48; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 62; i++) {
        }
    }
}
