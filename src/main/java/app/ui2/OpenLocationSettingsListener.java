package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ActivitySplash;

public final class OpenLocationSettingsListener implements DialogInterface.OnClickListener {
    public final ActivitySplash splash;

    public OpenLocationSettingsListener(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Opens the system location source settings. The dialog is not dismissed and the splash is
        // not finished here.
        splash.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
