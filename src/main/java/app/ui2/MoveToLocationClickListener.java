/*
 * Moves the map activity's map to a coordinate captured when the listener was built, at zoom level
 * 18. It builds a camera update through the shared camera factory and then passes it to the map's
 * delegate. A RemoteException from either step is rethrown unchecked as RuntimeRemoteException.
 */
package app.ui2;

import android.os.RemoteException;
import android.view.View;

import app.maps.util.CommonUtils;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MapActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

public final class MoveToLocationClickListener implements View.OnClickListener {
    public final MapActivity mapActivity;
    public final LatLng latLng;

    public MoveToLocationClickListener(MapActivity mapActivity, LatLng latLng) {
        this.mapActivity = mapActivity;
        this.latLng = latLng;
    }

    @Override
    public final void onClick(View view) {
        LatLng currentLatLng = latLng;
        CommonUtils.requireNonNullParameter(mapActivity, "this$0");
        CommonUtils.requireNonNullParameter(currentLatLng, "$currentLatLng");
        mapclient.MapHandle map = mapActivity.map;
        // map is assigned later by the activity; a click before that ends in an exception here and
        // the camera does not move.
        if (map == null) {
            CommonUtils.throwUninitializedProperty("map");
            throw null;
        }

        dynamic.WrappedObject cameraUpdate;
        try {
            mapdelegate.CameraFactoryDelegate factory = mapcamera.CameraFactoryHolder.factory;
            // The static factory must be set before the first click; if it is not, checkNotNull
            // throws with this message.
            Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
            // The zoom is fixed at 18 no matter what zoom the map currently shows.
            cameraUpdate = factory.createLatLngZoom(currentLatLng, 18.0f);
            Objects.requireNonNull(cameraUpdate, "null reference");
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            map.delegate.moveCamera(cameraUpdate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
