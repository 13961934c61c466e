/*
 * Wraps the splash layout and its one Button, looked up by id when the binding is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

public final class ActivitySplashBinding {
    public final View root;
    public final Button allowButton;

    public ActivitySplashBinding(View root) {
        this.root = root;
        this.allowButton = root.findViewById(R.id.allow_button);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // The parent is null, so the returned root is not yet attached.
        return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null));
    }
}
