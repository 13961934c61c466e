package app.background;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;

/**
 * The steps of the stamp sheet's button repaint chains: each step paints buttons and hands the
 * next step what it needs.
 */
public final class BackgroundChain {
    /** Paints a with d and b with drawable id; hands on the resources. */
    public static Resources apply(ImageView a, Drawable d, MainCameraActivity activity, int id, ImageView b) {
        a.setBackground(d);
        b.setBackground(activity.getResources().getDrawable(id));
        return activity.getResources();
    }

    /** Paints view with drawable id; hands on drawable nextId. */
    public static Drawable applyNext(Resources resources, int id, ImageView view, MainCameraActivity activity, int nextId) {
        view.setBackground(resources.getDrawable(id));
        return activity.getResources().getDrawable(nextId);
    }
}
