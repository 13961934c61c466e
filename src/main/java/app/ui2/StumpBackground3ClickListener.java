package app.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import io.paperdb.Paper;

/**
 * Selects stump 3. The "stump" value is saved first, then all six backgrounds are reset, so any
 * earlier highlight is cleared.
 */
public final class StumpBackground3ClickListener implements View.OnClickListener {

    public final ImageView firstView;
    public final MainCameraActivity activity;
    public final ImageView secondView;
    public final ImageView thirdView;
    public final ImageView fourthView;
    public final ImageView fifthView;
    public final ImageView targetView;

    // Stores stump 3 and highlights only the third button
    @Override
    public final void onClick(View v) {
        MainCameraActivity owner = this.activity;
        Paper.book().write("stump", 3);
        firstView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
        secondView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
        thirdView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackgroundselected));
        fourthView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
        fifthView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
        // targetView is reset to the plain background as well, so only thirdView stays
        // highlighted.
        targetView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
    }

    /**
     * All six views and the activity must be non-null, because every click touches each of them.
     */
    public StumpBackground3ClickListener(ImageView firstView,
                                         MainCameraActivity activity,
                                         ImageView secondView,
                                         ImageView thirdView,
                                         ImageView fourthView,
                                         ImageView fifthView,
                                         ImageView targetView) {
        super();
        this.firstView = firstView;
        this.activity = activity;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.targetView = targetView;
    }
}
