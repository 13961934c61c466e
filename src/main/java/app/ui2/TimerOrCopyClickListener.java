/*
 * Click listener whose type picks one of two actions on the held object. Type 0 casts it to the
 * camera screen's countdown holder and starts it, and any other type casts it to the map screen
 * and copies a text to the clipboard.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MapActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

/**
 * The type selects the action:
 * <ul>
 *   <li>0: restarts the countdown timer of {@link MainCameraActivity}.
 *   <li>otherwise: copies the address shown by {@link MapActivity} to the clipboard.
 * </ul>
 */
public final class TimerOrCopyClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public TimerOrCopyClickListener(Object timerTask, int typeKey) {
        type = typeKey;
        target = timerTask;
    }

    @Override
    public void onClick(final View view) {
        switch (type) {
            case 0:
                CountDownTimer timer = (MainCameraActivity.CountDownHolder) target;
                timer.start();
                return;
            default:
                MapActivity mapActivity = (MapActivity) target;
                // Any failure while building or setting the clip is caught and printed, so no
                // toast appears in that case.
                try {
                    ClipboardManager clipboardManager = mapActivity.clipboardManager;
                    // The clip, labelled Readings, holds the address line, a blank line, the app
                    // name, a blank line and a Play Store link built from this package name; a
                    // null address shows as the word null.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Readings",
                            "Address: " + mapActivity.addressLine + "\n\n" + mapActivity.getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + mapActivity.getPackageName()));
                    Toast.makeText(mapActivity, "Address copied", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
