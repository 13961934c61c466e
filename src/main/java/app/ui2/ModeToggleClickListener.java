/*
 * One click listener shared by two screens, chosen by mode. A mode of 0 toggles the unit on an
 * AltitudeActivity, and any other value flips the stored flash setting on a MainCameraActivity.
 * The owner must match the mode, or the cast throws ClassCastException.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.AltitudeActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.Objects;

public final class ModeToggleClickListener implements View.OnClickListener {
    public final int mode;

    public final Object owner;

    public ModeToggleClickListener(androidx.appcompat.app.AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                AltitudeActivity altitudeActivity = (AltitudeActivity) this.owner;
                altitudeActivity.toggleUnit(v);
                break;
            default:
                MainCameraActivity cameraActivity = (MainCameraActivity) this.owner;
                Book book = Paper.book();
                // A missing "flash" key reads as FALSE, so the first tap turns flash on.
                Object flashOn = book.read("flash", Boolean.FALSE);
                ImageView flashButton;
                int icon;
                if (Objects.equals(flashOn, Boolean.TRUE)) {
                    Paper.book().write("flash", Boolean.FALSE);
                    flashButton = cameraActivity.getBinding().ivFlash;
                    // The icon set is the opposite of the new state: off shows flash, and on shows
                    // no_flash.
                    icon = R.drawable.flash;
                    flashButton.setImageResource(icon);
                } else {
                    Paper.book().write("flash", Boolean.TRUE);
                    flashButton = cameraActivity.getBinding().ivFlash;
                    icon = R.drawable.no_flash;
                    flashButton.setImageResource(icon);
                }

                // Runs in both branches, after the new value has been written to Paper.
                cameraActivity.startCamera();
        }
    }
}
