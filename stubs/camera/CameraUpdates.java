/* Stand-in for the Google Maps camera updates. */
package camera;

import com.google.android.gms.maps.model.CameraPosition;

import dynamic.WrappedObject;

public final class CameraUpdates {
    public static WrappedObject fromPosition(CameraPosition position) {
        return new WrappedObject(position);
    }
}
