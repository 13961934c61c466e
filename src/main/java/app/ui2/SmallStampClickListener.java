package app.ui2;

import android.view.View;
import android.widget.Button;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import io.paperdb.Paper;

import app.sensors.ViewUtilsKt;

public final class SmallStampClickListener implements View.OnClickListener {
    public final Button largeButton;
    public final View stampsScroll;
    public final MainCameraActivity camera;
    public final Button smallButton;

    /**
     * Argument order: the overlay over the stamp list first, then the large button, the activity and the small
     * button.
     */
    public SmallStampClickListener(View v, Button b, MainCameraActivity activity, Button b2) {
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
        // The small size shows the overlay that disables the stamp list; LargeStampClickListener
        // hides it.
        ViewUtilsKt.show(stampsScroll, false, 1);
        // The key is spelled "stumpsize"; readers and LargeStampClickListener must use the same
        // spelling.
        Paper.book().write("stumpsize", "small");
        // Only the small button gets the selected background; the large one is reset to the plain
        // one.
        largeButton.setBackground(camera.getResources().getDrawable(R.drawable.buttonbackground));
        smallButton.setBackground(camera.getResources().getDrawable(R.drawable.buttonbackgroundselected));
    }
}
