/*
 * Stand-in for the Google Maps renderer's map object (no renderer here): it keeps the camera
 * position, markers, map type and click listener it is given, and hands a plain bitmap to a
 * snapshot callback.
 */
package mapclient;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import app.maps.MapController;
import dynamic.WrappedObject;
import mapcamera.CameraFactoryHolder;
import mapview.ClickListenerWrapper;

public class MapHandle {
    public final Delegate delegate = new Delegate();
    public final List<Marker> markers = new ArrayList<>();
    private int mapType = 1;

    public MapHandle() {
        if (CameraFactoryHolder.factory == null) {
            CameraFactoryHolder.factory = new mapdelegate.CameraFactoryDelegate();
        }
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void moveCamera(WrappedObject update) {
        delegate.cameraPosition = update.position;
    }

    /**
     * Sets the position at once, with no animation and no completion callback, unlike the Maps
     * SDK, which moves the camera over time.
     */
    public void animateCamera(WrappedObject update) {
        delegate.cameraPosition = update.position;
    }

    public Marker addMarker(MarkerOptions spec) {
        Marker marker = new Marker(spec);
        markers.add(marker);
        return marker;
    }

    /**
     * Hands the callback a plain 64x64 bitmap at once, darker when the map type is 2, instead of a
     * render of the map.
     */
    public void snapshot(MapController.SnapshotCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(mapType == 2 ? Color.rgb(40, 70, 40) : Color.rgb(200, 220, 200));
        callback.onSnapshot(bitmap);
    }

    public static class Delegate {
        public CameraPosition cameraPosition;
        public ClickListenerWrapper clickListener;

        public void moveCamera(WrappedObject update) throws RemoteException {
            cameraPosition = update.position;
        }

        public void setClickListener(ClickListenerWrapper listener) throws RemoteException {
            clickListener = listener;
        }
    }

    public static class Marker {
        public final MarkerOptions spec;
        public final MarkerDelegate delegate = new MarkerDelegate();

        public Marker(MarkerOptions spec) {
            this.spec = spec;
        }
    }

    public static class MarkerDelegate {
        public boolean infoWindowShown;

        public void showInfoWindow() throws RemoteException {
            infoWindowShown = true;
        }
    }
}
