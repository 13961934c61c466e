/*
 * Singleton StatusListener whose onEvent copies MyApp.initFlag into a local and ignores the Status
 * it receives.
 */
package app.ui2;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MyApp;

import app.status.Status;
import app.status.StatusListener;

public final class UnusedFlagListener implements StatusListener {
    public static final UnusedFlagListener INSTANCE = new UnusedFlagListener();

    @Override
    public final void onEvent(Status status) {
        boolean flag = MyApp.initFlag;
    }
}
