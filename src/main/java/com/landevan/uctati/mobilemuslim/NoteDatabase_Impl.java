package com.landevan.uctati.mobilemuslim;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ui.NoteDao;
import app.ui.NoteDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database for the single `notes` table. Columns made in createAllTables must match those checked
 * in validateMigration, or opening the database throws.
 */
public final class NoteDatabase_Impl extends NoteDatabase {

    public volatile NoteDao dao;

    /**
     * The volatile field lets callers skip the lock once the DAO exists. The second null check
     * under the lock stops two threads from each building a NoteDaoImpl.
     */
    @Override
    public NoteDao noteDao() {
        NoteDao noteDao;
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new NoteDaoImpl(this);
            }
            noteDao = this.dao;
        }
        return noteDao;
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `notes`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty, and `notes` is the only table name handed over. A new table has to
        // be added to this array too.
        HashMap<String, String> hashMap = new HashMap<>();
        Map<String, Set<String>> emptyMap = Collections.emptyMap();
        return new InvalidationTracker(this, hashMap, emptyMap, new String[]{"notes"});
    }

    @Override // RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first string after the callback object must equal the hash that createAllTables writes
        // into room_master_table. Keep the two in step.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                SupportSQLiteDatabase database = db;
                // IF NOT EXISTS lets this run on a file that already holds either table without
                // failing.
                database.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_content` TEXT, `title` TEXT, `date` INTEGER)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // id is the primary key, so INSERT OR REPLACE overwrites the one row with id 42
                // instead of adding another.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b16d485c0cd1fcb842ba0b89188c8022\")");
            }

            // Drops only `notes`. room_master_table is left in place.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `notes`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> callbacks = NoteDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        if (NoteDatabase_Impl.this.mCallbacks.get(index) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored first, so the tracker and every callback after it find it already
                // assigned.
                NoteDatabase_Impl.this.mDatabase = db;
                NoteDatabase_Impl.this.internalInitInvalidationTracker(db);
                // A null list means no callbacks were registered. Otherwise each one is invoked in
                // list order.
                List<RoomDatabase.Callback> callbacks = NoteDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        NoteDatabase_Impl.this.mCallbacks.get(index).onOpen(db);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase db) {
                // Expected shape of `notes`: four columns and two empty sets. Any difference from
                // the table read from db stops opening with an IllegalStateException that prints
                // both shapes.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(4);
                hashMap.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 1));
                hashMap.put("note_content", new TableInfo.Column("note_content", "TEXT", false, 0));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                hashMap.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
                TableInfo expected = new TableInfo("notes", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo found = TableInfo.read(db, "notes");
                if (!expected.equals(found)) {
                    throw new IllegalStateException("Migration didn't properly handle notes(com.landevan.uctati.mobilemuslim.Note).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
            }
        }, "b16d485c0cd1fcb842ba0b89188c8022", "f39a2644af75c4d9a3b4583622aee7ad");
        // config.b must be non-null. Without it no helper is built, and an
        // IllegalArgumentException is thrown.
        Context context = config.context;
        String name = config.name;
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
            return config.sqliteOpenHelperFactory.create(configuration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
}
