/*
 * Looks up the altitude screen's views once, right after inflation, and keeps them in final fields
 * so screen code reaches each view without searching the tree again. Every lookup runs against the
 * inflated root, so a field is null when the layout has no view with that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.compass.view.CompassView;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

public final class ActivityAltitudeBinding {
    /**
     * Top view of the inflated layout; every other field is a descendant found from it.
     */
    public final View root;
    public final TextView addressText;
    /**
     * The assignment casts to CompassView, so a view of another class under compass_direct makes
     * the constructor throw ClassCastException.
     */
    public final CompassView compassDirect;
    public final View pressureView;
    public final View altitudeView;
    public final TextView pressureText;
    public final TextView altitudeText;
    public final TextView unitButton;
    public final View refreshButton;
    public final View compassButton;
    public final RelativeLayout bannerContainer;

    public ActivityAltitudeBinding(View root) {
        this.root = root;
        this.addressText = root.findViewById(R.id.address_text);
        this.compassDirect = root.findViewById(R.id.compass_direct);
        this.pressureView = root.findViewById(R.id.pressure_view);
        this.altitudeView = root.findViewById(R.id.altitude_view);
        this.pressureText = root.findViewById(R.id.pressure_text);
        this.altitudeText = root.findViewById(R.id.altitude_text);
        this.unitButton = root.findViewById(R.id.unit_button);
        this.refreshButton = root.findViewById(R.id.refresh_button);
        this.compassButton = root.findViewById(R.id.compass_button);
        this.bannerContainer = root.findViewById(R.id.banner_container);
    }

    public static ActivityAltitudeBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, so the root comes back detached and its layout_ attributes
        // only take effect once the caller adds it somewhere.
        return new ActivityAltitudeBinding(inflater.inflate(R.layout.activity_altitude, null));
    }
}
