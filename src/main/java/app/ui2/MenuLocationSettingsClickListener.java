/*
 * Dialog button listener for the menu screen that cancels the dialog, when one is given, and then
 * opens the system location source settings screen from the held activity.
 */
package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;

/**
 * Cancels the dialog and opens the location source settings.
 */
public final class MenuLocationSettingsClickListener implements DialogInterface.OnClickListener {

    public final MenuActivity activity;

    public MenuLocationSettingsClickListener(MenuActivity menuActivity) {
        activity = menuActivity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // A null dialog is tolerated, and the settings screen still opens.
        if (dialog != null) {
            dialog.cancel();
        }
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
