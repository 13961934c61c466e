package app.ui2;

import android.content.Intent;
import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.AltitudeActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;

/**
 * Same behaviour as MenuAltitudeClickListener: it records the pending screen, then opens altitude
 * only if permitted.
 */
public final class MenuAltitudeClickListenerB implements View.OnClickListener {
    public final MenuActivity menu;

    public MenuAltitudeClickListenerB(MenuActivity menu) {
        this.menu = menu;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MenuActivity menu = this.menu;
        // Set before the check, so it is recorded even when the activity does not start.
        menu.pendingScreen = 1;
        if (menu.checkPermissions()) {
            menu.startActivity(new Intent(menu, AltitudeActivity.class));
        }
    }
}
