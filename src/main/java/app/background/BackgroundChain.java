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
    /** Paints first with drawable and second with drawable id; hands on the resources. */
    public static Resources apply(ImageView first, Drawable drawable, MainCameraActivity activity, int id, ImageView second) {
        first.setBackground(drawable);
        second.setBackground(activity.getResources().getDrawable(id));
        return activity.getResources();
    }

    /** Paints view with drawable id; hands on drawable nextId. */
    public static Drawable applyNext(Resources resources, int id, ImageView view, MainCameraActivity activity, int nextId) {
        view.setBackground(resources.getDrawable(id));
        return activity.getResources().getDrawable(nextId);
    }
}
