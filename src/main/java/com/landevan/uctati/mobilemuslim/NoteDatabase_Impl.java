package com.landevan.uctati.mobilemuslim;

import android.content.Context;

import b.v.f_2;
import b.v.h_2;
import b.v.i;

import app.ui.NoteDao;
import app.ui.NoteDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database for the single `notes` table. The columns created in a() must match the columns checked
 * in g(), or opening the database throws.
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

    @Override // b.v.h_2
    public f_2 e() {
        // Ensures the tracker class is initialized.
        Object ignored = f_2.k;
        // Both maps stay empty, and `notes` is the only table name handed over. A new table has to
        // be added to this array too.
        HashMap<String, String> hashMap = new HashMap<>();
        Map<String, Set<String>> emptyMap = Collections.emptyMap();
        return new f_2(this, hashMap, emptyMap, new String[]{"notes"});
    }

    @Override // b.v.h_2
    public b.x.a.c_2 f(b.v.a_2 config) {
        // The first string after the callback object must equal the identity value that a() writes
        // into room_master_table. Keep the two in step.
        i openHelper = new i(config, new i.a_2(1) {

            @Override // b.v.i.a_2
            public void a(b.x.a.b_2 db) {
                b.x.a.f.a_2 database = (b.x.a.f.a_2) db;
                // IF NOT EXISTS lets this run on a file that already holds either table without
                // failing.
                database.b.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_content` TEXT, `title` TEXT, `date` INTEGER)");
                database.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // id is the primary key, so INSERT OR REPLACE overwrites the one row with id 42
                // instead of adding another.
                database.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b16d485c0cd1fcb842ba0b89188c8022\")");
            }

            // Drops only `notes`. room_master_table is left in place.
            @Override // b.v.i.a_2
            public void b(b.x.a.b_2 db) {
                ((b.x.a.f.a_2) db).b.execSQL("DROP TABLE IF EXISTS `notes`");
            }

            @Override // b.v.i.a_2
            public void c(b.x.a.b_2 db) {
                List<h_2.b_2> callbacks = NoteDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        if (NoteDatabase_Impl.this.g.get(index) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override // b.v.i.a_2
            public void d(b.x.a.b_2 db) {
                // The handle is stored first, so i(db) and every callback after it find it already
                // assigned.
                NoteDatabase_Impl.this.a_6 = db;
                NoteDatabase_Impl.this.i(db);
                // A null list means no callbacks were registered. Otherwise each one is invoked in
                // list order.
                List<h_2.b_2> callbacks = NoteDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int index = 0; index < size; index++) {
                        NoteDatabase_Impl.this.g.get(index).a(db);
                    }
                }
            }

            @Override // b.v.i.a_2
            public void g(b.x.a.b_2 db) {
                // Expected shape of `notes`: four columns and two empty sets. Any difference from
                // the table read from db stops opening with an IllegalStateException that prints
                // both shapes.
                HashMap<String, b.v.m.b_2.a_2> hashMap = new HashMap<>(4);
                hashMap.put("note_id", new b.v.m.b_2.a_2("note_id", "INTEGER", true, 1));
                hashMap.put("note_content", new b.v.m.b_2.a_2("note_content", "TEXT", false, 0));
                hashMap.put("title", new b.v.m.b_2.a_2("title", "TEXT", false, 0));
                hashMap.put("date", new b.v.m.b_2.a_2("date", "INTEGER", false, 0));
                b.v.m.b_2 expected = new b.v.m.b_2("notes", hashMap, new HashSet<b.v.m.b_2.b_3>(0), new HashSet<b.v.m.b_2.d_2>(0));
                b.v.m.b_2 found = b.v.m.b_2.a(db, "notes");
                if (!expected.equals(found)) {
                    throw new IllegalStateException("Migration didn't properly handle notes(com.landevan.uctati.mobilemuslim.Note).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
            }
        }, "b16d485c0cd1fcb842ba0b89188c8022", "f39a2644af75c4d9a3b4583622aee7ad");
        // config.b must be non-null. Without it no helper is built, and an
        // IllegalArgumentException is thrown.
        Context context = config.b;
        String name = config.c;
        if (context != null) {
            b.x.a.c_2.b_2 configuration = new b.x.a.c_2.b_2(context, name, openHelper);
            return ((b.x.a.f.c_2) config.a).a(configuration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
}
