package app.ui2;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;

import consent.OnConsentInfoUpdateSuccessListener;
import consentsdk.ConsentSdk;

/**
 * Holds the MenuActivity for the consent update callback: once the consent information is up to date, the
 * consent form is shown if one is required.
 */
public final class MenuActivityHolder implements OnConsentInfoUpdateSuccessListener {
    public final MenuActivity activity;

    public MenuActivityHolder(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentSdk.loadAndShowConsentFormIfRequired(activity, ErrorLogListener.instance);
    }
}
