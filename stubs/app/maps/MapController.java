/* Stand-in for the Google Maps snapshot callback. */
package app.maps;

import android.graphics.Bitmap;

public final class MapController {
    public interface SnapshotCallback {
        void onSnapshot(Bitmap bitmap);
    }
}
