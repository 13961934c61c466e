/*
 * Binds the map screen: the map host, the address and coordinate texts, the buttons for location,
 * map type and copying, and the banner container. Each is found by id once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import mapview.MapHostView;

public final class ActivityMapBinding {
    public final View root;
    /**
     * MapHostView from the mapview package; the assignment casts, so the layout must put that
     * class under map_view.
     */
    public final MapHostView mapView;
    public final TextView addressText;
    public final TextView coordinatesText;
    public final View myLocationButton;
    public final View mapTypeButton;
    public final View copyCoordinatesButton;
    public final View copyAddressButton;
    public final RelativeLayout bannerContainer;

    public ActivityMapBinding(View root) {
        this.root = root;
        this.mapView = root.findViewById(R.id.map_view);
        this.addressText = root.findViewById(R.id.address_text);
        this.coordinatesText = root.findViewById(R.id.coordinates_text);
        this.myLocationButton = root.findViewById(R.id.my_location_button);
        this.mapTypeButton = root.findViewById(R.id.map_type_button);
        this.copyCoordinatesButton = root.findViewById(R.id.copy_coordinates_button);
        this.copyAddressButton = root.findViewById(R.id.copy_address_button);
        this.bannerContainer = root.findViewById(R.id.banner_container);
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root is returned detached.
        return new ActivityMapBinding(inflater.inflate(R.layout.activity_map, null));
    }
}
