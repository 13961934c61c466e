/*
 * Cancels the dialog and then opens the system Wi-Fi settings screen through the weather activity,
 * using the standard android.settings.WIFI_SETTINGS intent action.
 */
package app.ui2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.maps.util.CommonUtils;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.WeatherActivity;

public final class WifiSettingsDialogListener implements DialogInterface.OnClickListener {
    public final WeatherActivity weatherActivity;

    public WifiSettingsDialogListener(WeatherActivity weatherActivity) {
        this.weatherActivity = weatherActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        CommonUtils.requireNonNullParameter(weatherActivity, "this$0");
        CommonUtils.requireNonNullParameter(dialogInterface, "dialog");
        // Cancelling first closes the dialog even if the startActivity call below throws, for
        // example when no app handles the action.
        dialogInterface.cancel();
        weatherActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }
}
