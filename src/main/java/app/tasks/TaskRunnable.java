/*
 * When run, either shows the menu's interstitial ad with a NavigateToScreenAction as its content
 * callback, or starts the activity for the menu's selected screen directly, and in both cases then
 * hides the layout's root view.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.AltitudeActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.CompassActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MapActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.WeatherActivity;

import app.binding.MainLayoutViews;
import app.interstitial.InterstitialAd;
import app.maps.util.CommonUtils;
import app.ui2.NavigateToScreenAction;

/**
 * Runs the menu's pending screen change. first and second must have the classes the chosen
 * case casts them to, or run throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {

    public TaskRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The type selects which task runs with the two captured objects.
        switch (type) {
            default:
                // Every type lands here, with first as the MenuActivity and
                // second as its layout views.
                MenuActivity menuActivity = (MenuActivity) this.first;
                final MainLayoutViews mainLayoutViews = (MainLayoutViews) this.second;
                CommonUtils.requireNonNullParameter(menuActivity, "this$0");
                CommonUtils.requireNonNullParameter(mainLayoutViews, "$this_apply");
                // When an ad is present, no activity is started here; the action gets the menu
                // activity as its callback instead.
                if (menuActivity.interstitialAd != null) {
                    menuActivity.interstitialAd.setContentCallback(new NavigateToScreenAction(menuActivity));
                    InterstitialAd interstitialAd = menuActivity.interstitialAd;
                    // The field is read again and null-checked before show is called.
                    if (interstitialAd != null) {
                        interstitialAd.show(menuActivity);
                    }
                } else {
                    // Screen 1 opens AltitudeActivity, 2 CompassActivity, 3 MapActivity and 4
                    // WeatherActivity; any other value starts nothing.
                    int i = menuActivity.selectedScreen;
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i == 4) {
                                    menuActivity.startActivity(new Intent(menuActivity, WeatherActivity.class));
                                }
                            } else {
                                menuActivity.startActivity(new Intent(menuActivity, MapActivity.class));
                            }
                        } else {
                            menuActivity.startActivity(new Intent(menuActivity, CompassActivity.class));
                        }
                    } else {
                        menuActivity.startActivity(new Intent(menuActivity, AltitudeActivity.class));
                    }
                }
                // This runs on both branches, so the root layout is hidden whether an ad was
                // shown, an activity started, or nothing started.
                mainLayoutViews.rootLayout.setVisibility(View.GONE);
        }
    }

    public final int type;
    public final Object first, second;
}
