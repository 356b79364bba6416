/*
 * Room database for the doa table, handed out as one lazily built shared instance that DoaActivity
 * closes and clears on destroy.
 */
package com.landevan.uctati.mobilemuslim;

import android.content.Context;

import app.ui.DoaDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class DoaDatabase extends RoomDatabase {
    public static DoaDatabase instance;

    public abstract DoaDao doaDao();

    /**
     * Unsynchronized lazy build: the first caller's context is used, and later calls get the
     * stored instance and ignore their context until instance is set back to null.
     */
    public static DoaDatabase getInstance(final Context context) {
        if (instance == null) {
            RoomDatabase.Builder<DoaDatabase> builder = Room.databaseBuilder(context, DoaDatabase.class, "doadb.db");
            // lets queries run on the main thread
            builder.allowMainThreadQueries();
            instance = builder.build();
        }
        return instance;
    }
}
