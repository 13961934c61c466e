/*
 * One shared, stateless dialog listener that checks the dialog argument and cancels it on a button
 * press, ignoring which button was pressed.
 */
package app.ui2;

import android.content.DialogInterface;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;

import app.maps.util.CommonUtils;

public final class GpsDialogCancelListener implements DialogInterface.OnClickListener {
    public static final GpsDialogCancelListener INSTANCE = new GpsDialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CommonUtils.requireNonNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
    }
}
