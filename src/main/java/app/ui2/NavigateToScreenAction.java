/*
 * ScreenCallback for the menu that starts the screen chosen in MenuActivity.selectedScreen. Only
 * openSelectedScreen does any work.
 */
package app.ui2;

import android.content.Intent;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.AltitudeActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.CompassActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MapActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.WeatherActivity;

import app.callback.ScreenCallback;
import app.event.Event;

public final class NavigateToScreenAction extends ScreenCallback {
    public final MenuActivity activity;

    public NavigateToScreenAction(MenuActivity menuActivity) {
        this.activity = menuActivity;
    }

    @Override
    public void openSelectedScreen() {
        Intent intent;
        // Runs before the screen check, so an ad load is requested even when selectedScreen
        // matches no case and nothing starts.
        this.activity.loadInterstitialAd();
        // Codes 1 to 5 map to the altitude, compass, map, weather and camera screens. For example,
        // 4 starts WeatherActivity, while 0 or 6 returns early.
        int i = this.activity.selectedScreen;
        if (i == 1) {
            intent = new Intent(this.activity, AltitudeActivity.class);
        } else if (i == 2) {
            intent = new Intent(this.activity, CompassActivity.class);
        } else if (i == 3) {
            intent = new Intent(this.activity, MapActivity.class);
        } else if (i == 4) {
            intent = new Intent(this.activity, WeatherActivity.class);
        } else if (i == 5) {
            intent = new Intent(this.activity, MainCameraActivity.class);
        } else {
            return;
        }
        this.activity.startActivity(intent);
    }

    /**
     * The remaining overrides of ScreenCallback are empty, so lifecycle calls and Events do
     * nothing here.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onEvent(Event event) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
