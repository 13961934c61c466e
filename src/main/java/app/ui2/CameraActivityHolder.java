package app.ui2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;

/**
 * Holds the MainCameraActivity for the map click callback.
 */
public final class CameraActivityHolder implements GoogleMap.OnMapClickListener {
    public final MainCameraActivity activity;

    public CameraActivityHolder(MainCameraActivity activity) {
        this.activity = activity;
    }

    /** A tap on the mini map takes a fresh map picture for the stamp. */
    @Override
    public void onMapClick(LatLng point) {
        activity.refreshMapStamp();
    }
}
