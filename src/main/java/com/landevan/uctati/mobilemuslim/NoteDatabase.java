/*
 * Process-wide holder of the notes Room database. getInstance builds it once from notesdb.db with
 * main-thread queries allowed, then returns the cached object. Setting instance back to null makes
 * the next call build a new one.
 */
package com.landevan.uctati.mobilemuslim;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ui.NoteDao;

public abstract class NoteDatabase extends RoomDatabase {

    public static NoteDatabase instance;

    public abstract NoteDao noteDao();

    public static NoteDatabase getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder<NoteDatabase> builder = Room.databaseBuilder(context, NoteDatabase.class, "notesdb.db");
            builder.allowMainThreadQueries();
            instance = builder.build();
        }
        return instance;
    }
}
