package stamps;

import android.widget.ImageView;
import android.widget.TextView;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;

/**
 * Puts a stamp's title on the camera screen's stamp, and hands back the stamp's icon.
 */
public final class StampTitle {
    public final ImageView icon;

    public StampTitle(ImageView icon) {
        this.icon = icon;
    }

    public static StampTitle apply(MainCameraActivity activity, int stringRes, TextView title) {
        title.setText(activity.getString(stringRes));
        return new StampTitle(activity.getBinding().stampIcon);
    }
}
