/*
 * One click listener shared by two screens, chosen by mode. A mode of 0 opens the compass screen
 * from an AltitudeActivity, and any other value toggles the live map view on a MainCameraActivity.
 * The owner must match the mode, or the cast throws ClassCastException. isLiveMapShown on the
 * camera activity is the state that each tap reads and flips.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import app.sensors.ViewUtilsKt;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.AltitudeActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.CompassActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

public final class ViewSwitchClickListener implements View.OnClickListener {
    public final int mode;

    public final Object owner;

    public ViewSwitchClickListener(androidx.appcompat.app.AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                Activity altitudeActivity = (AltitudeActivity) this.owner;
                // Started from the altitude activity itself, which stays on the back stack.
                altitudeActivity.startActivity(new Intent(altitudeActivity, CompassActivity.class));
                break;
            default:
                MainCameraActivity cameraActivity = (MainCameraActivity) this.owner;
                ImageView liveMapButton;
                int icon;
                // When the live map is showing, the camera preview is shown again and the button
                // gets live_map. Otherwise the flag is set first, then the preview is hidden and
                // the button gets no_live_map.
                if (cameraActivity.isLiveMapShown) {
                    PreviewView preview = cameraActivity.getBinding().preview;
                    ViewUtilsKt.show(preview, false, 1);
                    cameraActivity.isLiveMapShown = false;
                    liveMapButton = cameraActivity.getBinding().ivLiveMap;
                    icon = R.drawable.live_map;
                    liveMapButton.setImageResource(icon);
                } else {
                    cameraActivity.isLiveMapShown = true;
                    PreviewView preview = cameraActivity.getBinding().preview;
                    ViewUtilsKt.hide(preview, false, 1);
                    liveMapButton = cameraActivity.getBinding().ivLiveMap;
                    icon = R.drawable.no_live_map;
                    liveMapButton.setImageResource(icon);
                }
                break;
        }
    }
}
