/*
 * One listener class serves two hosts, chosen by kind. With kind 0 the host is treated as the
 * camera activity and a click is replayed on its location button. With any other value the host is
 * treated as the menu activity: destination 2 is recorded and the compass screen starts here only
 * if maybeShowInterstitial returns true.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.maps.util.CommonUtils;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.CompassActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;
import app.base.BaseActivity;

public final class MenuItemClickListener implements View.OnClickListener {
    public final Object host;
    /**
     * kind decides which cast onClick applies to host, so pairing 0 with a menu activity, or any
     * other value with a camera activity, throws ClassCastException.
     */
    public final int kind;

    public MenuItemClickListener(BaseActivity menuActivity, int i) {
        this.kind = i;
        host = menuActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:

        MainCameraActivity mainCameraActivity = (MainCameraActivity) host;
        CommonUtils.requireNonNullParameter(mainCameraActivity, "this$0");
        mainCameraActivity.getBinding().locationButton.performClick();
                return;
            default:

        MenuActivity menuActivity = (MenuActivity) host;
        CommonUtils.requireNonNullParameter(menuActivity, "this$0");
        // Set before the interstitial check, so it holds 2 whichever way that check returns.
        menuActivity.pendingDestination = 2;
        // A false result means this listener starts nothing.
        if (menuActivity.maybeShowInterstitial()) {
            Intent intent = new Intent(menuActivity, CompassActivity.class);
            menuActivity.startActivity(intent);
        }
                return;
        }
    }
}
