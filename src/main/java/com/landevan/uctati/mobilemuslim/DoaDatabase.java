package com.landevan.uctati.mobilemuslim;

import android.content.Context;

import app.ui.DoaDao;

import b.v.h_2;

/**
 * Room-style database kept as a single shared instance in the file "doadb.db".
 */
public abstract class DoaDatabase extends h_2 {
    public static DoaDatabase instance;

    public abstract DoaDao doaDao();

    public static DoaDatabase getInstance(final Context context) {
        // Built on first use and reused until DoaActivity.onDestroy clears it.
        if (instance == null) {
            h_2.a_2 builder = a.a.b.a.a_2.t(context, DoaDatabase.class, "doadb.db");
            // lets queries run on the main thread
            builder.h = true;
            instance = (DoaDatabase) builder.b();
        }
        return instance;
    }
}
