/* Stand-in for the Google Maps camera-update factory. */
package mapdelegate;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import dynamic.WrappedObject;

public class CameraFactoryDelegate {
    /**
     * Never throws, unlike the remote Maps call.
     */
    public WrappedObject createLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
        return new WrappedObject(new CameraPosition(latLng, zoom, 0f, 0f));
    }
}
