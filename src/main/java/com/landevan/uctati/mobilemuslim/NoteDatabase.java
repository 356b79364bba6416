package com.landevan.uctati.mobilemuslim;

import android.content.Context;

import b.v.h_2;

import app.ui.NoteDao;

public abstract class NoteDatabase extends h_2 {

    public static NoteDatabase instance;

    public abstract NoteDao noteDao();

    /**
     * Builds the shared instance on the first call and reuses it until the field is set back to
     * null.
     */
    public static NoteDatabase getInstance(Context context) {
        if (instance == null) {
            h_2.a_2 builder = a.a.b.a.a_2.t(context, NoteDatabase.class, "notesdb.db");
            builder.h = true;
            instance = (NoteDatabase) builder.b();
        }
        return instance;
    }
}
