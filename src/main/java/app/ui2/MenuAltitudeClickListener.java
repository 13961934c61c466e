/*
 * Click handler for the menu's altitude entry. It writes 1 to pendingScreen before the permission
 * check, so the value is set whether or not the check passes. The altitude screen opens only when
 * the check returns true.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.AltitudeActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;

public final class MenuAltitudeClickListener implements View.OnClickListener {
    public final MenuActivity menu;

    public MenuAltitudeClickListener(MenuActivity menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        menu.pendingScreen = 1;
        if (menu.checkPermissions()) {
            menu.startActivity(new Intent(menu, AltitudeActivity.class));
        }
    }
}
