/* Stand-in for the Google Maps map-click listener wrapper. */
package mapview;

import com.google.android.gms.maps.GoogleMap;

public class ClickListenerWrapper {
    public final GoogleMap.OnMapClickListener listener;

    public ClickListenerWrapper(GoogleMap.OnMapClickListener listener) {
        this.listener = listener;
    }
}
