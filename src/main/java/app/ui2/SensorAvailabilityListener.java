/*
 * Pressure listener for the altitude screen. Each new reading is stored on the activity and the
 * readings are refreshed. Both callbacks share one preference flag, isNoSensorDialogShown, so once
 * either has written it, neither shows a warning again. The flag is set before the dialog opens,
 * and that dialog can be closed only through its Ok button.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.AltitudeActivity;

import app.maps.util.CommonUtils;
import app.sensors.PrefsHelper;
import app.sensors.SensorReader;

public final class SensorAvailabilityListener implements SensorReader.PressureListener {
    public final AltitudeActivity activity;

    public SensorAvailabilityListener(AltitudeActivity altitudeActivity) {
        this.activity = altitudeActivity;
    }

    @Override
    public void onPressureChanged(float pressure) {
        // Stored before refreshReadings, so the refresh sees this reading.
        this.activity.pressure = pressure;
        AltitudeActivity.refreshReadings(this.activity);
        PrefsHelper prefsHelper = this.activity.prefsHelper;
        // A missing prefsHelper leaves bool null, which is passed to the check below rather than
        // read as false.
        Boolean bool = null;
        if (prefsHelper != null) {
            bool = prefsHelper.getPreferenceBoolean(this.activity, "isNoSensorDialogShown");
        }
        CommonUtils.requireNonNull(bool);
        // With a barometer but no compass, the compass warning appears here, on the first reading
        // after the flag is still false.
        if (!bool.booleanValue() && this.activity.compassSensor == null) {
            PrefsHelper prefsHelper2 = this.activity.prefsHelper;
            if (prefsHelper2 != null) {
                prefsHelper2.setPreferenceBoolean(this.activity, "isNoSensorDialogShown", true);
            }
            new AlertDialog.Builder(this.activity).setMessage("Your device dosen't support compass. So compass readings are hidden").setCancelable(false).setNegativeButton("Ok", NoOpDialogClickListener.INSTANCE).show();
        }
    }

    /**
     * Warns once, then hides the pressure and altitude views on every call, and the compass view
     * when there is no compass.
     */
    @Override
    @SuppressLint({"WrongConstant"})
    public void onSensorUnavailable() {
        PrefsHelper prefsHelper = this.activity.prefsHelper;
        Boolean bool = null;
        if (prefsHelper != null) {
            bool = prefsHelper.getPreferenceBoolean(this.activity, "isNoSensorDialogShown");
        }
        CommonUtils.requireNonNull(bool);
        if (!bool.booleanValue()) {
            PrefsHelper prefsHelper2 = this.activity.prefsHelper;
            if (prefsHelper2 != null) {
                prefsHelper2.setPreferenceBoolean(this.activity, "isNoSensorDialogShown", true);
            }
            // The message depends on compassSensor: with no compass it names both sensors,
            // otherwise only the barometer.
            new AlertDialog.Builder(this.activity).setMessage(this.activity.compassSensor == null ? "Your device dosen't support compass and barometer. So compass and barometer readings are hidden" : "Your device dosen't support barometer. So barometer readings are hidden").setCancelable(false).setNegativeButton("Ok", NoOpDialogClickListener.INSTANCE).show();
        }
        // These views are hidden on every call, even when the warning was shown earlier.
        if (this.activity.compassSensor == null) {
            this.activity.getBinding().compassDirect.setVisibility(View.GONE);
        }
        this.activity.getBinding().pressureView.setVisibility(View.GONE);
        this.activity.getBinding().altitudeView.setVisibility(View.GONE);
    }
}
