/*
 * Handles a click that restyles a group of ImageViews on the main camera screen and then sets a
 * target view's background. All the work happens in one nested expression.
 * ConfigHelpers.writeAndSetBackground runs first, given the value 9, the default Paper book, the
 * key stump and the first view. Its result is then threaded through alternating
 * BackgroundChain.applyNext and apply calls that pair the remaining views with drawables.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;


import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import app.maps.util.CommonUtils;
import app.util.ConfigHelpers;
import app.background.BackgroundChain;
import io.paperdb.Paper;

public final class SportsDayStampClickListener implements View.OnClickListener {
   /**
    * All eleven views are fixed at construction. Eight of them are passed with the plain
    * buttonbackground drawable, while selected and pressed are passed together with
    * buttonbackgroundselected.
    */
   public final ImageView firstView;
   public final MainCameraActivity activity;
   public final ImageView secondView;
   public final ImageView thirdView;
   public final ImageView fourthView;
   public final ImageView fifthView;
   public final ImageView sixthView;
   public final ImageView seventhView;
   public final ImageView eighthView;
   public final ImageView selectedView;
   public final ImageView pressedView;
   public final ImageView targetView;

   public SportsDayStampClickListener(ImageView firstView, MainCameraActivity mainActivity, ImageView secondView, ImageView thirdView, ImageView fourthView, ImageView fifthView, ImageView sixthView, ImageView seventhView, ImageView eighthView, ImageView selectedView, ImageView pressedView, ImageView targetView) {
      this.firstView = firstView;
      this.activity = mainActivity;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
      this.sixthView = sixthView;
      this.seventhView = seventhView;
      this.eighthView = eighthView;
      this.selectedView = selectedView;
      this.pressedView = pressedView;
      this.targetView = targetView;
   }

   @Override
   public final void onClick(View view) {
      ImageView first = this.firstView;
      MainCameraActivity mainActivity = this.activity;
      ImageView second = this.secondView;
      ImageView third = this.thirdView;
      ImageView fourth = this.fourthView;
      ImageView fifth = this.fifthView;
      ImageView sixth = this.sixthView;
      ImageView seventh = this.seventhView;
      ImageView eighth = this.eighthView;
      ImageView selected = this.selectedView;
      ImageView pressed = this.pressedView;
      ImageView target = this.targetView;
      CommonUtils.requireNonNullParameter(mainActivity, "this$0");
      // Innermost arguments are evaluated first. The calls run in this order:
      // writeAndSetBackground, applyNext with second, apply with third and fourth, applyNext with
      // fifth, apply with sixth and seventh, applyNext with eighth, and finally apply with
      // selected and pressed. getDrawable(R.drawable.buttonbackground) is called on that last
      // result, and this plain drawable, not the selected one, becomes the target's background.
      target.setBackground(BackgroundChain.apply(selected,
              BackgroundChain.applyNext(BackgroundChain.apply(sixth,
              BackgroundChain.applyNext(BackgroundChain.apply(third,
              BackgroundChain.applyNext(ConfigHelpers.writeAndSetBackground(9, Paper.book(), "stump", mainActivity, R.drawable.buttonbackground,
              first), R.drawable.buttonbackground, second, mainActivity, R.drawable.buttonbackground), mainActivity, R.drawable.buttonbackground, fourth),
              R.drawable.buttonbackground, fifth, mainActivity, R.drawable.buttonbackground), mainActivity, R.drawable.buttonbackground, seventh),
              R.drawable.buttonbackground, eighth, mainActivity, R.drawable.buttonbackground), mainActivity, R.drawable.buttonbackgroundselected,
              pressed).getDrawable(R.drawable.buttonbackground));
   }
}
