/* Stand-in for the Google Maps camera update object: the camera position it moves to. */
package dynamic;

import com.google.android.gms.maps.model.CameraPosition;

public class WrappedObject {
    public final CameraPosition position;

    public WrappedObject(CameraPosition position) {
        this.position = position;
    }
}
