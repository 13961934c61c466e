/*
 * Shows the air pressure and the altitude worked out from it, with a small compass and the address
 * of the last known location. onCreate sets up the screen and its buttons, and it shows the banner
 * ad when MyApp.isPurchased is false. onResume starts the SensorReader and, when the device has a
 * rotation-vector sensor, registers this activity for its events. onPause stops both.
 * refreshReadings reads the shared pressure field and the unit stored under "altitude" in the
 * "main" preferences, and toggleUnit flips that stored unit and redraws. Rotation events go
 * straight to the compass view.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.content.ClipboardManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import java.util.Locale;

import ads.AdLoadRequest;
import ads.BannerAdView;
import app.sensors.AddressLookup;
import app.sensors.PrefsHelper;
import app.sensors.HighBanner992LoadRunnable;
import app.sensors.SensorReader;
import app.ui2.AddressCopyLongClickListener;
import app.ui2.ModeToggleClickListener;
import app.ui2.SensorAvailabilityListener;
import app.ui2.ViewClickHandler;
import app.ui2.ViewSwitchClickListener;
import databinding.ActivityAltitudeBinding;
import tasks.FusedLocationClient;

/**
 * Altitude from the barometer, in the unit the user picked, with the pressure, a small compass and
 * the address of the last location.
 */
public class AltitudeActivity extends AppCompatActivity implements SensorEventListener {
    /**
     * Metres to feet, so an altitude of 100 m is shown as 328.1 ft.
     */
    public static final float FEET_PER_METER = 3.28084f;

    public ClipboardManager clipboardManager;
    /**
     * Pressure in hPa, read by refreshReadings. While it is 0 or below, refreshReadings updates
     * only the unit label and leaves the readings as they are.
     */
    public float pressure;
    public PrefsHelper prefsHelper;
    public Sensor compassSensor;
    public SensorManager sensorManager;
    public SensorReader sensorReader;
    public ActivityAltitudeBinding binding;

    public ActivityAltitudeBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAltitudeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        prefsHelper = new PrefsHelper();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on devices without this sensor. The compass view is then
        // hidden, and onResume never registers for it.
        compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (compassSensor == null) {
            binding.compassDirect.setVisibility(View.GONE);
        }
        sensorReader = new SensorReader(this);
        sensorReader.setListener(new SensorAvailabilityListener(this));
        binding.addressText.setOnLongClickListener(new AddressCopyLongClickListener(this));
        binding.unitButton.setOnClickListener(new ModeToggleClickListener(this, 0));
        binding.refreshButton.setOnClickListener(new ViewClickHandler(this, 0));
        binding.compassButton.setOnClickListener(new ViewSwitchClickListener(this, 0));
        // The banner load is posted to the container's queue, so it runs on the UI thread after
        // onCreate returns.
        if (!MyApp.isPurchased) {
            binding.bannerContainer.post(new HighBanner992LoadRunnable(new BannerAdView(this), new AdLoadRequest(),
                    binding.bannerContainer));
        }
        // The first draw. Until pressure holds a positive value, this only labels the unit button.
        refreshReadings(this);
        // The button is passed only to fill the View parameter; refreshAddress does not use it.
        refreshAddress(binding.refreshButton);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorReader.start();
        if (compassSensor != null) {
            sensorManager.registerListener(this, compassSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        sensorReader.stop();
        // Removes every sensor registered for this listener. If the rotation sensor was never
        // registered, this does nothing.
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    /** Shows the pressure and the altitude that it gives, in the stored unit. */
    public static void refreshReadings(AltitudeActivity activity) {
        boolean feet = isFeet(activity);
        activity.binding.unitButton.setText(feet ? activity.getString(R.string.feet) : activity.getString(R.string.meter));
        if (activity.pressure <= 0f) {
            return;
        }
        // Standard-atmosphere formula with 1013.25 hPa at sea level. That pressure gives 0 m, and
        // about 899 hPa gives roughly 1000 m, shown as about 3281 ft in feet mode.
        float meters = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, activity.pressure);
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        activity.binding.pressureText.setText(String.format(Locale.US, "%.2f hPa", activity.pressure));
        activity.binding.altitudeText.setText(feet
                ? String.format(Locale.US, "%.1f ft", meters * FEET_PER_METER)
                : String.format(Locale.US, "%.1f m", meters));
    }

    /** Whether the stored altitude unit is feet. */
    public static boolean isFeet(Context context) {
        // With nothing stored, the default is the meter string. Any value other than "feet",
        // compared case-insensitively, counts as metres.
        String unit = context.getSharedPreferences("main", Context.MODE_PRIVATE).getString("altitude", context.getString(R.string.meter));
        return "feet".equalsIgnoreCase(unit);
    }

    /** The unit button: switches between meters and feet and stores the choice. */
    public void toggleUnit(View view) {
        // Feet is stored as the literal "feet" but metres as the localized meter string. Both read
        // back correctly, because isFeet only tests for "feet".
        String unit = isFeet(this) ? getString(R.string.meter) : "feet";
        getSharedPreferences("main", Context.MODE_PRIVATE).edit().putString("altitude", unit).apply();
        refreshReadings(this);
    }

    /** The refresh button: takes the last location and shows its address. */
    public void refreshAddress(View view) {
        // The task's result is read at once, not through a completion listener, and handed as is
        // to AddressLookup.
        Location location = (Location) new FusedLocationClient(this).getLastLocation().getResult();
        AddressLookup.show(this, location, binding.addressText);
    }

    /**
     * A toast at the given gravity with no x or y offset; length is a Toast length constant.
     */
    public void showMessage(String text, int length, int gravity) {
        Toast toast = Toast.makeText(this, text, length);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Every rotation event goes to the compass view, which turns itself from the event.
        binding.compassDirect.turnTo(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
