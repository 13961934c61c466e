/*
 * Dialog button listener that cancels the dialog it is attached to. Two shared instances exist,
 * CANCEL with variant 0 and DEFAULT with variant 1, and both switch branches do the same thing.
 */
package app.ui2;

import android.content.DialogInterface;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;

import app.maps.util.CommonUtils;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public static final DialogDismissClickListener CANCEL = new DialogDismissClickListener(0);
    public static final DialogDismissClickListener DEFAULT = new DialogDismissClickListener(1);
    /**
     * Picks the switch branch: 0 takes the first case, and every other value, such as 1, takes
     * default.
     */
    public final int variant;

    public DialogDismissClickListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                CommonUtils.requireNonNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                return;
            default:
                CommonUtils.requireNonNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                return;
        }
    }
}
