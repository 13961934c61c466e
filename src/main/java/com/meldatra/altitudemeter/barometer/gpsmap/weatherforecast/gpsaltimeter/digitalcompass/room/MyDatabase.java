package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room;

import dao.ImageDao;
import app.ui.t_2;

public abstract class MyDatabase extends t_2 {

    public static MyDatabase instance;

    /**
     * MyDatabase_Impl creates this DAO once and returns the same instance afterwards.
     */
    public abstract ImageDao imageDao();
}
