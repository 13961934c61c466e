/*
 * Dialog button handler that cancels the dialog passed to it and ignores which button was pressed.
 */
package app.ui2;

import android.content.DialogInterface;

import app.maps.util.CommonUtils;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.WeatherActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance can serve any dialog because onClick reads nothing but its own
     * arguments.
     */
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CommonUtils.requireNonNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
    }
}
