/*
 * On a click, passes 1, the default Paper book and the key "stump" to
 * ConfigHelpers.writeAndSetBackground together with firstButton and the selected drawable id. The
 * Resources that call returns feeds alternating BackgroundChain.applyNext and
 * BackgroundChain.apply calls, which paint the remaining buttons with the plain background. The
 * constructor only stores the activity and the buttons.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;


import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import app.background.BackgroundChain;
import app.maps.util.CommonUtils;
import app.util.ConfigHelpers;
import io.paperdb.Paper;

/**
 * Clicking marks the first of eleven buttons as selected and stores 1 under "stump".
 * ExerciseStampClickListener is its counterpart: it marks the eleventh and stores 10.
 */
public final class HikingStampClickListener implements View.OnClickListener {
    /**
     * firstButton goes to writeAndSetBackground, the innermost call, so it is handled before any
     * other button.
     */
    public final ImageView firstButton;

    public final MainCameraActivity activity;

    public final ImageView secondButton;

    public final ImageView thirdButton;

    public final ImageView fourthButton;

    public final ImageView fifthButton;

    public final ImageView sixthButton;

    public final ImageView seventhButton;

    public final ImageView eighthButton;

    public final ImageView ninthButton;

    public final ImageView tenthButton;

    public final ImageView eleventhButton;

    /**
     * The activity comes second in the parameter list, unlike the field order; swapping two button
     * arguments would paint the wrong button.
     */
    public HikingStampClickListener(ImageView firstButton, MainCameraActivity activity, ImageView secondButton, ImageView thirdButton, ImageView fourthButton, ImageView fifthButton, ImageView sixthButton, ImageView seventhButton, ImageView eighthButton, ImageView ninthButton, ImageView tenthButton, ImageView eleventhButton) {
        this.firstButton = firstButton;
        this.activity = activity;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.ninthButton = ninthButton;
        this.tenthButton = tenthButton;
        this.eleventhButton = eleventhButton;
    }

    /**
     * Trace: writeAndSetBackground gets firstButton with buttonbackgroundselected; applyNext
     * paints secondButton and returns the drawable apply puts on thirdButton while it paints
     * fourthButton; the pattern repeats up to tenthButton, and the final
     * getDrawable(buttonbackground) goes on eleventhButton.
     */
    @Override
    public final void onClick(View view) {
        ImageView firstButton = this.firstButton;
        MainCameraActivity activity = this.activity;
        ImageView secondButton = this.secondButton;
        // The drawable thirdButton receives is named by the last argument of the applyNext just
        // inside its apply, not by an argument next to thirdButton, so changing its look means
        // editing that inner call.
        ImageView thirdButton = this.thirdButton;
        ImageView fourthButton = this.fourthButton;
        ImageView fifthButton = this.fifthButton;
        ImageView sixthButton = this.sixthButton;
        ImageView seventhButton = this.seventhButton;
        ImageView eighthButton = this.eighthButton;
        ImageView ninthButton = this.ninthButton;
        ImageView tenthButton = this.tenthButton;
        // eleventhButton gets buttonbackground from the outermost getDrawable, so this click
        // clears a selected look that ExerciseStampClickListener left there.
        ImageView eleventhButton = this.eleventhButton;
        // The activity is checked before the chain below uses it as the drawable source.
        CommonUtils.requireNonNullParameter(activity, "this$0");
        // Store the chosen "stump" value and refresh every button's background
        eleventhButton.setBackground(BackgroundChain.apply(ninthButton, BackgroundChain.applyNext(BackgroundChain.apply(sixthButton, BackgroundChain.applyNext(BackgroundChain.apply(thirdButton, BackgroundChain.applyNext(ConfigHelpers.writeAndSetBackground(1, Paper.book(), "stump", activity, R.drawable.buttonbackgroundselected, firstButton), R.drawable.buttonbackground, secondButton, activity, R.drawable.buttonbackground), activity, R.drawable.buttonbackground, fourthButton), R.drawable.buttonbackground, fifthButton, activity, R.drawable.buttonbackground), activity, R.drawable.buttonbackground, seventhButton), R.drawable.buttonbackground, eighthButton, activity, R.drawable.buttonbackground), activity, R.drawable.buttonbackground, tenthButton).getDrawable(R.drawable.buttonbackground));
    }
}
