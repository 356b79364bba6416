/*
 * Room database implementation backed by the single four-column `doa` table. The delegate passed
 * to RoomOpenHelper in createOpenHelper creates, drops and checks that table. On open, the
 * delegate hands the connection to the invalidation tracker and then to the registered callbacks.
 * doaDao builds one DAO bound to this database and hands the same one back on later calls.
 * clearAllTables empties the table and compacts the database file.
 */
package com.landevan.uctati.mobilemuslim;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ui.DoaDao;
import app.ui.DoaDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database for the single `doa` table. Columns made in createAllTables must match those checked
 * in validateMigration, or opening the database throws.
 */
public final class DoaDatabase_Impl extends DoaDatabase {

    /**
     * Cached DAO; volatile so a thread that reads it outside the lock sees a fully assigned
     * reference.
     */
    public volatile DoaDao dao;

    @Override
    public DoaDao doaDao() {
        DoaDao doaDao;
        // The fast path skips locking once the DAO exists. The second null check inside the lock
        // stops two threads that both saw null from building two DAO instances.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new DoaDaoImpl(this);
            }
            doaDao = this.dao;
        }
        return doaDao;
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed, because the
        // delete, the checkpoint and the VACUUM all run synchronously.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `doa`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the delete committed. The full WAL checkpoint writes logged
            // pages back into the main file so the VACUUM that follows can shrink it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table and view maps: the tracker watches only `doa`, so observers are
        // notified only after writes to that table.
        HashMap<String, String> hashMap = new HashMap<>();
        Map<String, Set<String>> emptyMap = Collections.emptyMap();
        return new InvalidationTracker(this, hashMap, emptyMap, new String[]{"doa"});
    }

    @Override // RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first string after the callback object must equal the hash that createAllTables writes
        // into room_master_table. Change one and the other must follow.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                SupportSQLiteDatabase database = db;
                // With AUTOINCREMENT, SQLite never reuses the id of a deleted row. The other three
                // columns accept NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `doa` (`doa_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `doa_content` TEXT, `title` TEXT, `date` INTEGER)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id makes INSERT OR REPLACE overwrite the one identity row instead of
                // adding a second.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"647ce184c8a4732d09c04a3d5beff2e1\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the data table is dropped; room_master_table stays, and the next
                // createAllTables overwrites its row.
                db.execSQL("DROP TABLE IF EXISTS `doa`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> callbacks = DoaDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        if (DoaDatabase_Impl.this.mCallbacks.get(index) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored first, so the tracker and every callback that runs after it find
                // it already assigned.
                DoaDatabase_Impl.this.mDatabase = db;
                DoaDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> callbacks = DoaDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        // Callbacks run in list order, each after the tracker is already
                        // initialised.
                        DoaDatabase_Impl.this.mCallbacks.get(index).onOpen(db);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(4);
                // The boolean is NOT NULL and the last argument is the position in the primary
                // key: 1 makes doa_id the first key column, and 0 means the column is not part of
                // the key.
                hashMap.put("doa_id", new TableInfo.Column("doa_id", "INTEGER", true, 1));
                hashMap.put("doa_content", new TableInfo.Column("doa_content", "TEXT", false, 0));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                hashMap.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
                // Empty foreign-key and index sets mean an extra index or foreign key on the live
                // table also fails the comparison.
                TableInfo expected = new TableInfo("doa", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the columns, keys and indexes that `doa` actually has in the opened file.
                TableInfo found = TableInfo.read(db, "doa");
                if (!expected.equals(found)) {
                    throw new IllegalStateException("Migration didn't properly handle doa(com.landevan.uctati.mobilemuslim.Doa).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
            }
        }, "647ce184c8a4732d09c04a3d5beff2e1", "52bd2665d6be47a3fc7baaeb1111e5a5");
        Context context = config.context;
        String name = config.name;
        if (context != null) {
            // The configured factory builds the SQLite helper with the Room helper as its
            // callback, so create, upgrade and open events reach the delegate above. A null name
            // gives an in-memory database.
            SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
            return config.sqliteOpenHelperFactory.create(configuration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
}
