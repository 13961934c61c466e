/*
 * Passes 5, Paper's default book and the key "stump" to ConfigHelpers.writeAndSetBackground and
 * feeds the result through a shorter BackgroundChain than the listener that passes 6. The last
 * five buttons get plain buttonbackground directly in a loop, not through the chain. This handler
 * and that one therefore reach the same eleven views by different routes.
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
 * Click handler for one option in an eleven-button group on the camera screen. It repaints the
 * first six button backgrounds in a single chained call, then resets the last five.
 */
public final class ConstructionStampClickListener implements View.OnClickListener {
    /**
     * Supplies the resources for the loop's drawables and is handed to each chain link.
     */
    public final MainCameraActivity activity;
    public final ImageView firstButton;
    public final ImageView fourthButton;
    public final ImageView fifthButton;
    public final ImageView sixthButton;
    public final ImageView secondButton;
    public final ImageView thirdButton;
    public final ImageView seventhButton;
    public final ImageView eighthButton;
    public final ImageView ninthButton;
    public final ImageView tenthButton;
    public final ImageView eleventhButton;

    /**
     * activity is the second argument, after firstButton, and the remaining ten buttons follow in
     * order.
     */
    public ConstructionStampClickListener(ImageView firstButton, MainCameraActivity mainCameraActivity, ImageView secondButton, ImageView thirdButton, ImageView fourthButton, ImageView fifthButton, ImageView sixthButton, ImageView seventhButton, ImageView eighthButton, ImageView ninthButton, ImageView tenthButton, ImageView eleventhButton) {
        this.firstButton = firstButton;
        this.activity = mainCameraActivity;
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

    @Override
    public final void onClick(View view) {
        // Only the first six buttons are copied to locals. The other five are read from the fields
        // in the loop.
        ImageView firstButton = this.firstButton;
        MainCameraActivity mainCameraActivity = this.activity;
        ImageView secondButton = this.secondButton;
        ImageView thirdButton = this.thirdButton;
        ImageView fourthButton = this.fourthButton;
        ImageView fifthButton = this.fifthButton;
        ImageView sixthButton = this.sixthButton;
        // The chain nests as writeAndSetBackground, then applyNext with secondButton, apply with
        // thirdButton and fourthButton, and applyNext with fifthButton. buttonbackgroundselected
        // goes only into that last applyNext, and its Drawable result is set on sixthButton.
        CommonUtils.requireNonNullParameter(mainCameraActivity, "this$0");
        sixthButton.setBackground(BackgroundChain.applyNext(BackgroundChain.apply(thirdButton, BackgroundChain.applyNext(ConfigHelpers.writeAndSetBackground(5, Paper.book(), "stump", mainCameraActivity, R.drawable.buttonbackground, firstButton), R.drawable.buttonbackground, secondButton, mainCameraActivity, R.drawable.buttonbackground), mainCameraActivity, R.drawable.buttonbackground, fourthButton), R.drawable.buttonbackgroundselected, fifthButton, mainCameraActivity, R.drawable.buttonbackground));
        // Each of the five remaining buttons is reset to buttonbackground on every click, whatever
        // it showed before.
        for (ImageView button : new ImageView[]{this.seventhButton, this.eighthButton, this.ninthButton, this.tenthButton, this.eleventhButton}) {
            button.setBackground(mainCameraActivity.getResources().getDrawable(R.drawable.buttonbackground));
        }
    }
}
