/*
 * Click listener shared by two screens, whose integer type picks the behaviour. Type 0 treats the
 * held activity as the camera screen and flips the stamp layout between shown and hidden, swapping
 * the stamp icon to match. Any other type treats it as the menu screen and launches the
 * subscription screen. The activity must match the type, or the cast in onClick throws a
 * ClassCastException.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.sensors.ViewUtilsKt;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SubscriptionActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

/**
 * Type 0 toggles the stamp layout of the camera screen; any other type opens the
 * subscription screen.
 */
public final class StampOrSubscriptionClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;
    
    public StampOrSubscriptionClickListener(androidx.appcompat.app.AppCompatActivity activity, int type) {
        this.type = type;
        target = activity;
    }
  

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                MainCameraActivity cameraActivity = (MainCameraActivity) target;
                ConstraintLayout constraintLayout = cameraActivity.getBinding().stempLayout;
                // Any state other than VISIBLE, including INVISIBLE, counts as hidden, so the
                // click shows the layout and sets the icon to no_stamp.
                if (constraintLayout.getVisibility() != View.VISIBLE) {
                    ViewUtilsKt.showDefault(constraintLayout, false, 1);
                    cameraActivity.getBinding().ivStamp.setImageResource(R.drawable.no_stamp);
                    return;
                }
                // The layout was visible, so the click hides it and the icon goes back to
                // see_stamp.
                ViewUtilsKt.hideDefault(constraintLayout, false, 1);
                cameraActivity.getBinding().ivStamp.setImageResource(R.drawable.see_stamp);
                return;
            default:
                MenuActivity menuActivity = (MenuActivity) target;
                menuActivity.startActivity(new Intent(menuActivity, SubscriptionActivity.class));
                return;
        }
    }
}
