/* Stand-in for the Google Maps map-click listener wrapper. */
package mapview;

import mapclient.MapHandle;

public class ClickListenerWrapper {
    public final MapHandle.OnMapClickListener listener;

    public ClickListenerWrapper(MapHandle.OnMapClickListener listener) {
        this.listener = listener;
    }
}
