/*
 * Dialog button listener on the camera screen that closes the dialog and opens the system location
 * source settings.
 */
package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;

import app.maps.util.CommonUtils;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final MainCameraActivity activity;

    public LocationSettingsClickListener(MainCameraActivity mainCameraActivity) {
        this.activity = mainCameraActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CommonUtils.requireNonNullParameter(activity, "this$0");
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
        // The dialog is cancelled first. The settings screen opens even when the dialog argument
        // is null.
        this.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
