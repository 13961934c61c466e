package app.util;

import android.content.res.Resources;
import android.widget.ImageView;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;

import io.paperdb.Book;

public final class ConfigHelpers {

    public static int combineHash(String key, int a, int b) {
        return (key.hashCode() + a) * b;
    }

    /**
     * Stores the value under the key, sets the drawable as the view's background
     * and returns the activity's resources.
     */
    public static Resources writeAndSetBackground(int value, Book book, String key, MainCameraActivity activity, int drawableId, ImageView view) {
        book.write(key, value);
        view.setBackground(activity.getResources().getDrawable(drawableId));
        return activity.getResources();
    }
}
