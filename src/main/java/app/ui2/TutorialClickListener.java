/*
 * Click listener whose integer type selects the behaviour for three screens: type 0 forwards the
 * tap to the camera screen's action button, type 1 opens the map from the menu screen, and other
 * types step the tutorial through its pages. The tutorial path reads and increments the activity's
 * step counter, so pages advance in order. Steps 1 and 2 swap the visible layouts and the dot
 * image, and any other step ends the tutorial.
 */
package app.ui2;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.sensors.ViewUtilsKt;
import app.tasks.DeferredTask;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MapActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MyApp;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ToturialActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

/**
 * Shared click listener; the type selects the action:
 * <ul>
 *   <li>0: clicks the action button of the camera screen,
 *   <li>1: opens the map from the menu screen,
 *   <li>otherwise: advances the tutorial to its next page.
 * </ul>
 */
public final class TutorialClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public TutorialClickListener(androidx.appcompat.app.AppCompatActivity activity, int type) {
        this.type = type;
        target = activity;
    }


    @Override
    public void onClick(final View view) {
        switch (type) {
            case 0:
                MainCameraActivity cameraActivity = (MainCameraActivity) target;
                // performClick runs the action button's own click listener, so both taps go
                // through one handler.
                cameraActivity.getBinding().actionButton.performClick();
                return;
            case 1:
                MenuActivity menuActivity = (MenuActivity) target;
                menuActivity.startActivity(new Intent(menuActivity, MapActivity.class));
                return;
            default:
                ToturialActivity tutorialActivity = (ToturialActivity) target;
                // For example, step 1 keeps dot2, hides clFirst, shows clSecond and becomes 2;
                // step 2 uses dot3, hides clFirst and clSecond, shows clThird and becomes 3.
                int step = tutorialActivity.step;
                int dotsImage = R.drawable.dot2;
                if (step != 1) {
                    if (step != 2) {
                        // Last page: finish at once, or show the progress bar and continue after a delay
                        Application application = tutorialActivity.getApplication();
                        // An application that is not a MyApp takes the same path as premium and
                        // finishes the tutorial at once.
                        MyApp app = application instanceof MyApp ? (MyApp) application : null;
                        if (app == null || MyApp.isPremium) {
                            tutorialActivity.finishTutorial();
                            return;
                        }
                        // Non-premium users see the progress bar while a type 1 DeferredTask is
                        // posted to run after 6000 ms on a Handler bound to the current thread's
                        // looper.
                        tutorialActivity.getBinding().progressBar.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new DeferredTask(application, tutorialActivity, 1), 6000L);
                        return;
                    }
                    dotsImage = R.drawable.dot3;
                }
                tutorialActivity.getBinding().ivDots.setImageResource(dotsImage);
                ConstraintLayout constraintLayout = tutorialActivity.getBinding().clFirst;
                ViewUtilsKt.hide(constraintLayout, false);
                // This reads the field again rather than the local copy; both hold the same value
                // here because step only changes after this block.
                if (tutorialActivity.step == 2) {
                    ConstraintLayout constraintLayout2 = tutorialActivity.getBinding().clSecond;
                    ViewUtilsKt.hide(constraintLayout2, false);
                    ConstraintLayout constraintLayout3 = tutorialActivity.getBinding().clThird;
                    ViewUtilsKt.show(constraintLayout3, false);
                } else {
                    ConstraintLayout constraintLayout4 = tutorialActivity.getBinding().clSecond;
                    ViewUtilsKt.show(constraintLayout4, false);
                }
                // Incrementing last makes the next tap take the following page's branch.
                tutorialActivity.step++;
                return;
        }
    }
}
