/*
 * One listener class serves two hosts, chosen by kind. With kind 0 the host is treated as the
 * camera activity and a click is replayed on its timer button. With any other value the host is
 * treated as the menu activity: destination 5 is recorded and the camera screen starts here only
 * if maybeShowInterstitial returns true.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.maps.util.CommonUtils;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;
import app.base.BaseActivity;

public final class MenuCameraClickListener implements View.OnClickListener {
    /**
     * kind must match the real type of host, because onClick casts host by kind and a mismatch
     * throws ClassCastException.
     */
    public final int kind;
    public final Object host;

    public MenuCameraClickListener(BaseActivity activity, int index) {
        this.kind = index;
        this.host = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainCameraActivity mainCameraActivity = (MainCameraActivity) host;
                CommonUtils.requireNonNullParameter(mainCameraActivity, "this$0");
                mainCameraActivity.getBinding().timerButton.performClick();
                return;
            default:
                MenuActivity menuActivity = (MenuActivity) host;
                CommonUtils.requireNonNullParameter(menuActivity, "this$0");
                // Stored before the interstitial check, so the value is already set whichever way
                // that check returns.
                menuActivity.pendingDestination = 5;
                // On false no activity is started here, and the camera screen is not opened by
                // this listener.
                if (menuActivity.maybeShowInterstitial()) {
                    Intent intent = new Intent(menuActivity, MainCameraActivity.class);
                    menuActivity.startActivity(intent);
                }
                return;
        }
    }
}
