/*
 * Click handler for one option in an eleven-button group on the camera screen. It passes 6,
 * Paper's default book and the key "stump" to ConfigHelpers.writeAndSetBackground, then repaints
 * all eleven buttons through one nested BackgroundChain expression. The listener beside it that
 * passes 5 uses the same key and drawables, so the two must change together.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;


import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import app.background.BackgroundChain;
import app.util.ConfigHelpers;
import app.maps.util.CommonUtils;
import io.paperdb.Paper;

public final class BusStationStampClickListener implements View.OnClickListener {
    /**
     * Gives every link of the chain its resources and context, and is the first thing checked on
     * click.
     */
    public final MainCameraActivity activity;
    /**
     * Field order here does not follow button order. Only the constructor's parameter order binds
     * each view to its position.
     */
    public final ImageView eighthButton;
    public final ImageView fifthButton;
    public final ImageView firstButton;
    public final ImageView fourthButton;
    public final ImageView ninthButton;
    public final ImageView secondButton;
    public final ImageView seventhButton;
    public final ImageView sixthButton;
    public final ImageView tenthButton;
    public final ImageView thirdButton;
    public final ImageView eleventhButton;

    /**
     * activity is the second parameter, between firstButton and secondButton, and every later
     * argument is a button in order. Swapping two buttons at a call site still compiles, but a
     * different view then receives each drawable.
     */
    public BusStationStampClickListener(ImageView firstButton, MainCameraActivity mainCameraActivity, ImageView secondButton, ImageView thirdButton, ImageView fourthButton, ImageView fifthButton, ImageView sixthButton, ImageView seventhButton, ImageView eighthButton, ImageView ninthButton, ImageView tenthButton, ImageView eleventhButton) {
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
        // Every field is copied to a local before the long expression below, only to keep that
        // expression shorter.
        ImageView firstButton = this.firstButton;
        MainCameraActivity mainCameraActivity = this.activity;
        ImageView secondButton = this.secondButton;
        ImageView thirdButton = this.thirdButton;
        ImageView fourthButton = this.fourthButton;
        ImageView fifthButton = this.fifthButton;
        ImageView sixthButton = this.sixthButton;
        ImageView seventhButton = this.seventhButton;
        ImageView eighthButton = this.eighthButton;
        ImageView ninthButton = this.ninthButton;
        ImageView tenthButton = this.tenthButton;
        ImageView eleventhButton = this.eleventhButton;
        // Checked before the chain starts, so the check happens ahead of any Paper write.
        // buttonbackgroundselected is passed only to the link that also takes sixthButton and
        // seventhButton.
        CommonUtils.requireNonNullParameter(mainCameraActivity, "this$0");
        // Java evaluates this from the inside out, so writeAndSetBackground runs first with 6,
        // Paper's default book and the key "stump". Each BackgroundChain.applyNext and BackgroundChain.apply then
        // takes the previous result, and eleventhButton gets the buttonbackground drawable from
        // the last one. Each button appears exactly once. Only one drawable is
        // buttonbackgroundselected, so adding a button means adding one more link at the right
        // depth.
        eleventhButton.setBackground(BackgroundChain.apply(ninthButton, BackgroundChain.applyNext(BackgroundChain.apply(sixthButton, BackgroundChain.applyNext(BackgroundChain.apply(thirdButton, BackgroundChain.applyNext(ConfigHelpers.writeAndSetBackground(6, Paper.book(), "stump", mainCameraActivity, R.drawable.buttonbackground, firstButton), R.drawable.buttonbackground, secondButton, mainCameraActivity, R.drawable.buttonbackground), mainCameraActivity, R.drawable.buttonbackground, fourthButton), R.drawable.buttonbackground, fifthButton, mainCameraActivity, R.drawable.buttonbackground), mainCameraActivity, R.drawable.buttonbackgroundselected, seventhButton), R.drawable.buttonbackground, eighthButton, mainCameraActivity, R.drawable.buttonbackground), mainCameraActivity, R.drawable.buttonbackground, tenthButton).getDrawable(R.drawable.buttonbackground));
    }
}
