package app.ui2;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;

/**
 * Holds the MainCameraActivity for the a9.a_2.a_3 callback.
 */
public final class CameraActivityHolder implements a9.a_2.a_3 {
    public final MainCameraActivity activity;

    public CameraActivityHolder(MainCameraActivity activity) {
        this.activity = activity;
    }
}
