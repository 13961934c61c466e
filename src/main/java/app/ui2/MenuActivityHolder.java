package app.ui2;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;

import consentsdk.ConsentSdk;

/**
 * Holds the MenuActivity for the ma.c_2 callback: once the consent information is up to date, the
 * consent form is shown if one is required.
 */
public final class MenuActivityHolder implements ma.c_2 {
    public final MenuActivity activity;

    public MenuActivityHolder(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        ConsentSdk.loadAndShowConsentFormIfRequired(activity, ErrorLogListener.instance);
    }
}
