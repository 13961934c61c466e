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
 * Click handler for one choice in the "stump" button group. It holds all eleven buttons of the
 * group so that a single click can restyle every one of them.
 */
public final class EatingTimeStampClickListener implements View.OnClickListener {
    public final ImageView button1;
    public final MainCameraActivity activity;
    public final ImageView button2;
    public final ImageView button3;
    public final ImageView button4;
    public final ImageView button5;
    public final ImageView button6;
    public final ImageView button7;
    public final ImageView button8;
    public final ImageView button9;
    public final ImageView button10;
    public final ImageView button11;

    public EatingTimeStampClickListener(ImageView button1, MainCameraActivity activity, ImageView button2, ImageView button3, ImageView button4, ImageView button5, ImageView button6, ImageView button7, ImageView button8, ImageView button9, ImageView button10, ImageView button11) {
        this.button1 = button1;
        this.activity = activity;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.button10 = button10;
        this.button11 = button11;
    }

    // Stores the "stump" choice and resets the button backgrounds, highlighting the chosen one
    @Override
    public final void onClick(View view) {
        ImageView button1 = this.button1;
        MainCameraActivity activity = this.activity;
        ImageView button2 = this.button2;
        ImageView button3 = this.button3;
        ImageView button4 = this.button4;
        ImageView button5 = this.button5;
        ImageView button6 = this.button6;
        ImageView button7 = this.button7;
        ImageView button8 = this.button8;
        ImageView button9 = this.button9;
        ImageView button10 = this.button10;
        ImageView button11 = this.button11;
        // This check runs before anything is stored or restyled, so a null activity leaves both
        // storage and buttons unchanged.
        CommonUtils.requireNonNullParameter(activity, "this$0");
        // The nested calls run from the innermost outward. The value 7 is written under "stump" in
        // the default Paper book first, then the backgrounds are applied out through the chain,
        // and button11 is set last. This differs from StudyTimeStampClickListener only in the stored value
        // and in which slot holds buttonbackgroundselected, so moving a drawable id changes which
        // button looks selected.
        button11.setBackground(BackgroundChain.apply(button9, BackgroundChain.applyNext(BackgroundChain.apply(button6, BackgroundChain.applyNext(BackgroundChain.apply(button3, BackgroundChain.applyNext(ConfigHelpers.writeAndSetBackground(7, Paper.book(), "stump", activity, R.drawable.buttonbackground, button1), R.drawable.buttonbackground, button2, activity, R.drawable.buttonbackground), activity, R.drawable.buttonbackground, button4), R.drawable.buttonbackground, button5, activity, R.drawable.buttonbackground), activity, R.drawable.buttonbackground, button7), R.drawable.buttonbackgroundselected, button8, activity, R.drawable.buttonbackground), activity, R.drawable.buttonbackground, button10).getDrawable(R.drawable.buttonbackground));
    }
}
