/*
 * One listener class serves two hosts, chosen by kind. With kind 0 the host is treated as the
 * camera activity and a click is replayed on its style button. With any other value the host is
 * treated as the menu activity: destination 4 is recorded and the weather screen starts here only
 * if maybeShowInterstitial returns true.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.maps.util.CommonUtils;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.WeatherActivity;
import app.base.BaseActivity;

public final class MenuWeatherClickListener implements View.OnClickListener {
    /**
     * Must agree with the concrete type of host; onClick casts by this value and a mismatch throws
     * ClassCastException.
     */
    public final int kind;

    public final Object host;

    public MenuWeatherClickListener(BaseActivity activity, int index) {
        this.kind = index;
        this.host = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            MainCameraActivity mainCameraActivity = (MainCameraActivity) host;
                CommonUtils.requireNonNullParameter(mainCameraActivity, "this$0");
                mainCameraActivity.getBinding().styleButton.performClick();
                return;
            default:
            MenuActivity menuActivity = (MenuActivity) host;
                CommonUtils.requireNonNullParameter(menuActivity, "this$0");
                // Written before the interstitial check, so destination 4 is recorded even when no
                // activity is started below.
                menuActivity.pendingDestination = 4;
                // Only a true result opens the weather screen from here.
                if (menuActivity.maybeShowInterstitial()) {
                    Intent intent = new Intent(menuActivity, WeatherActivity.class);
                    menuActivity.startActivity(intent);
                }
                return;
        }    }
}
