/* Stand-in for the Google Maps map object's map-click listener. */
package a9;

import com.google.android.gms.maps.model.LatLng;

public class a_2 {
    public interface a_3 {
        void onMapClick(LatLng point);
    }
}
