/*
 * Sets a drawable resource as an ImageView's background, using the activity's Resources.
 */
package drawables;

import android.content.res.Resources;
import android.widget.ImageView;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;

/**
 * Paints a stamp sheet button with a drawable.
 */
public final class Backgrounds {
    /**
     * Returns the Resources object read from the activity, the same one the drawable came from.
     */
    public static Resources setBackground(MainCameraActivity activity, int drawableRes, ImageView view) {
        view.setBackground(activity.getResources().getDrawable(drawableRes));
        return activity.getResources();
    }
}
