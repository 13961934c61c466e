/*
 * Click handler for one button in a group of eleven image views shown by a MainCameraActivity. A
 * click stores the Integer 4 under the "stump" key of Paper's default book, then gives fourthView
 * the selected drawable and the other ten views the plain one. MeetingStampClickListener and
 * TravellingStampClickListener write 3 and 2 under the same key, so only the most recent choice
 * survives. The constructor's references are the handler's only state.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import io.paperdb.Paper;

/**
 * Selects stump 4. The "stump" value is saved first, then all eleven backgrounds are reset, so any
 * earlier highlight is cleared.
 */
public final class OfficeStampClickListener implements View.OnClickListener {

    /**
     * The views are matched to fields by argument position alone, so two swapped arguments move
     * the highlight to a different button without any error.
     */
    public final ImageView firstView;
    public final MainCameraActivity activity;
    public final ImageView secondView;
    public final ImageView thirdView;
    public final ImageView fourthView;
    public final ImageView fifthView;
    /**
     * Sixth view of the group, taken from the constructor's seventh argument; this handler only
     * ever gives it the plain background.
     */
    public final ImageView targetView;
    public final ImageView seventhView;
    public final ImageView eighthView;
    public final ImageView ninthView;
    public final ImageView tenthView;
    public final ImageView eleventhView;

    // Stores stump 4 and highlights only the fourth button
    @Override
    public final void onClick(View v) {
        MainCameraActivity owner = this.activity;
        // Persisting comes before restyling, so the choice is already saved if a later
        // setBackground call throws.
        Paper.book().write("stump", 4);
        // Each view gets its own getDrawable call and so its own Drawable object; the activity is
        // only the Context for these lookups.
        firstView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
        secondView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
        thirdView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
        // The stored number and this highlighted view belong together: stump 4 pairs with
        // fourthView.
        fourthView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackgroundselected));
        fifthView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
        // targetView and the last five are reset to the plain background as well, so only
        // fourthView stays highlighted.
        targetView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
        seventhView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
        eighthView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
        ninthView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
        tenthView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
        eleventhView.setBackground(ContextCompat.getDrawable(owner, R.drawable.buttonbackground));
    }

    /**
     * All eleven views and the activity must be non-null, because every click touches each of them.
     */
    public OfficeStampClickListener(ImageView firstView,
                                         MainCameraActivity activity,
                                         ImageView secondView,
                                         ImageView thirdView,
                                         ImageView fourthView,
                                         ImageView fifthView,
                                         ImageView targetView,
                                         ImageView seventhView,
                                         ImageView eighthView,
                                         ImageView ninthView,
                                         ImageView tenthView,
                                         ImageView eleventhView) {
        super();
        this.firstView = firstView;
        // The activity sits in the second constructor slot, between firstView and secondView, as
        // in the sibling handlers.
        this.activity = activity;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.targetView = targetView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.tenthView = tenthView;
        this.eleventhView = eleventhView;
    }
}
