/*
 * Shows local readings from the device's temperature, humidity and pressure sensors, along with
 * the details of the last known location. Sensors are registered in onResume and all released in
 * onPause, and each reading is written to its text view in onSensorChanged. onCreate warns when
 * the stored network flag is false and asks for the last location, whose success goes to
 * MenuCallbackAdapter. handleLocation formats latitude, longitude, altitude, accuracy, speed,
 * bearing and time, then starts an address lookup.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding.StatusBinding;
import app.callbacks.MenuCallbackAdapter;
import app.sensors.AddressLookup;
import app.ui2.CancelDialogListener;
import app.ui2.WifiSettingsDialogListener;
import config.AppConfig;
import tasks.FusedLocationClient;

/**
 * The conditions where the user is: temperature, humidity and pressure from the device's sensors
 * (shown as "--" where the device has none), and the readings of the last location with its
 * address. Without a network it offers the Wi-Fi settings.
 */
public class WeatherActivity extends AppCompatActivity implements SensorEventListener {

    public StatusBinding binding;
    public SensorManager sensorManager;

    public StatusBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        // The binding is built around the layout's weather root view.
        binding = new StatusBinding(null, new View[]{findViewById(R.id.weather_root)});
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The flag is checked only at creation; a network that comes back later does not dismiss
        // the dialog.
        if (!AppConfig.networkAvailable) {
            new AlertDialog.Builder(this)
                    .setMessage("No internet connection. Turn on Wi-Fi to see the weather for your place.")
                    .setPositiveButton("Settings", new WifiSettingsDialogListener(this))
                    .setNegativeButton("Cancel", CancelDialogListener.INSTANCE)
                    .show();
        }
        new FusedLocationClient(this).getLastLocation().addOnSuccessListener(new MenuCallbackAdapter(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (int type : new int[]{Sensor.TYPE_AMBIENT_TEMPERATURE, Sensor.TYPE_RELATIVE_HUMIDITY, Sensor.TYPE_PRESSURE}) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            // A sensor the device lacks is skipped, so its text keeps what the layout shows.
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    protected void onPause() {
        // Unregisters this listener from every sensor at once; onResume registers them again.
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    /** Shows what a location tells: where, how high, how exact, how fast, which way and when. */
    public void handleLocation(Location location) {
        // Six decimals for the separate fields and four for the combined one, so 48.8566142 shows
        // as "48.856614" here and "48.8566" below.
        binding.latitudeText.setText(String.format(Locale.US, "%.6f", location.getLatitude()));
        binding.longitudeText.setText(String.format(Locale.US, "%.6f", location.getLongitude()));
        binding.locationText.setText(String.format(Locale.US, "%.4f, %.4f", location.getLatitude(), location.getLongitude()));
        binding.altitudeText.setText(String.format(Locale.US, "%.1f m", location.getAltitude()));
        binding.accuracyText.setText(String.format(Locale.US, "%.1f m", location.getAccuracy()));
        // getSpeed is in metres per second, and times 3.6 gives km/h: 10 m/s shows "36.0 km/h".
        binding.speedText.setText(String.format(Locale.US, "%.1f km/h", location.getSpeed() * 3.6f));
        // The bearing is rounded to whole degrees, e.g. 225.4 shows "225°". Text, arrow and both
        // direction labels all use the same value.
        binding.bearingText.setText(String.format(Locale.US, "%.0f°", location.getBearing()));
        binding.degreesText.setText(String.format(Locale.US, "%.0f°", location.getBearing()));
        binding.cardinalDirectionText.setText(CompassActivity.cardinalOf(location.getBearing()));
        binding.headingText.setText(CompassActivity.cardinalOf(location.getBearing()));
        binding.arrowImage.setRotation(location.getBearing());
        // getTime is milliseconds since the epoch; the formats use the default time zone and
        // English month names, e.g. "14:05" and "03 Mar 2024".
        Date time = new Date(location.getTime());
        binding.timeText.setText(new SimpleDateFormat("HH:mm", Locale.US).format(time));
        binding.dateText.setText(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(time));
        AddressLookup.show(this, location, binding.addressText);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For all three sensor types the reading sits in values[0]: °C, percent, or hPa.
        float value = event.values[0];
        switch (event.sensor.getType()) {
            case Sensor.TYPE_AMBIENT_TEMPERATURE:
                binding.temperatureText.setText(String.format(Locale.US, "%.1f", value));
                binding.unitText.setText("°C");
                return;
            case Sensor.TYPE_RELATIVE_HUMIDITY:
                // %% prints a literal percent sign: 54.6 shows "55%".
                binding.humidityText.setText(String.format(Locale.US, "%.0f%%", value));
                return;
            case Sensor.TYPE_PRESSURE:
                binding.pressureText.setText(String.format(Locale.US, "%.1f hPa", value));
                return;
            default:
        }
    }

    /**
     * Required by SensorEventListener; accuracy changes are not shown.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
