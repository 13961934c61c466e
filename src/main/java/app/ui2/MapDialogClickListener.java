/*
 * Passes the index of the chosen dialog item to the map activity's onOptionSelected and then
 * dismisses the dialog, so the option is handled while the dialog is still showing.
 */
package app.ui2;

import android.content.DialogInterface;

import app.maps.util.CommonUtils;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MapActivity;

public final class MapDialogClickListener implements DialogInterface.OnClickListener {
    public final MapActivity mapActivity;

    public MapDialogClickListener(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommonUtils.requireNonNullParameter(mapActivity, "this$0");
        mapActivity.onOptionSelected(which);
        dialog.dismiss();
    }
}
