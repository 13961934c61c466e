package app.ui2;

import android.view.View;
import android.widget.Button;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import io.paperdb.Paper;

import app.sensors.ViewUtilsKt;

public final class LargeStampClickListener implements View.OnClickListener {
    public final Button largeButton;
    public final View stampsScroll;
    public final MainCameraActivity camera;
    public final Button smallButton;

    /**
     * Argument order: the overlay over the stamp list first, then the large button, the activity and the small
     * button.
     */
    public LargeStampClickListener(View v, Button b, MainCameraActivity activity, Button b2) {
        this.stampsScroll = v;
        this.largeButton = b;
        this.camera = activity;
        this.smallButton = b2;
    }

    @Override
    public final void onClick(View v) {
        View stampsScroll = this.stampsScroll;
        Button largeButton = this.largeButton;
        MainCameraActivity camera = this.camera;
        Button smallButton = this.smallButton;
        // The large size hides the overlay that disables the stamp list; SmallStampClickListener
        // shows it again.
        ViewUtilsKt.hide(stampsScroll, false, 1);
        // The key is spelled "stumpsize"; readers and SmallStampClickListener must use the same
        // spelling.
        Paper.book().write("stumpsize", "large");
        // Only the large button gets the selected background; the small one is reset to the plain
        // one.
        largeButton.setBackground(camera.getResources().getDrawable(R.drawable.buttonbackgroundselected));
        smallButton.setBackground(camera.getResources().getDrawable(R.drawable.buttonbackground));
    }
}
