package app.ui2;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;

/**
 * Holds the MenuActivity for the ma.c_2 callback.
 */
public final class MenuActivityHolder implements ma.c_2 {
    public final MenuActivity activity;

    public MenuActivityHolder(MenuActivity activity) {
        this.activity = activity;
    }
}
