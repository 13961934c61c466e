/*
 * Room database for the app's ImageEntity rows, handing out one shared instance and the ImageDao
 * that reads and writes them.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room;

import dao.ImageDao;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class MyDatabase extends RoomDatabase {

    /**
     * Set once by getInstance() and stays null until then.
     */
    public static MyDatabase instance;

    public abstract ImageDao imageDao();

    /** The one database of the app, "image_database", made on first use. */
    public static synchronized MyDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "image_database").build();
        }
        return instance;
    }
}
