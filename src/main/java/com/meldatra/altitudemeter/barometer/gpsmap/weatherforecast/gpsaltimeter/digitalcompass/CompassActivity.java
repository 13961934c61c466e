/*
 * Turns a compass rose to the device heading and shows that heading in degrees and as one of eight
 * cardinal directions, with the address of the last known location. The heading comes from the
 * rotation-vector sensor, which is registered in onResume and unregistered in onPause. If the
 * device has no such sensor, a dialog says so and the four compass views are hidden; they are
 * never updated after that.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.compass.view.CompassView;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.utils.CustomCompassView;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import java.util.Locale;

import app.binding.CompassBinding;
import app.sensors.AddressLookup;
import app.ui2.NoOpDialogClickListener;
import tasks.FusedLocationClient;

/**
 * The compass: the heading from the rotation-vector sensor turns the rose, and its degrees and
 * cardinal direction are shown with the address of the last location.
 */
public class CompassActivity extends AppCompatActivity implements SensorEventListener {
    /**
     * Eight sectors of 45 degrees, clockwise from north. cardinalOf indexes this order directly,
     * so the order must not change.
     */
    public static final String[] CARDINALS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    public CompassBinding binding;
    public SensorManager sensorManager;
    public Sensor rotationSensor;
    public CompassView compass;
    public CustomCompassView rose;
    public TextView degreesText;
    public TextView cardinalText;

    public CompassBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        // Built after setContentView, because findViewById only finds views once the layout is
        // inflated.
        binding = new CompassBinding(null, findViewById(R.id.compass_root));
        compass = findViewById(R.id.compass);
        rose = findViewById(R.id.compass_rose);
        degreesText = findViewById(R.id.status_degrees_text);
        cardinalText = findViewById(R.id.status_cardinal_direction_text);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // The dialog cannot be cancelled; only its Ok button closes it.
        if (rotationSensor == null) {
            new AlertDialog.Builder(this).setMessage("Your device dosen't support compass. So compass readings are hidden")
                    .setCancelable(false).setNegativeButton("Ok", NoOpDialogClickListener.INSTANCE).show();
            for (View view : new View[]{compass, rose, degreesText, cardinalText}) {
                view.setVisibility(View.GONE);
            }
        }
        // The task's result is read at once and passed as is to AddressLookup, which fills the
        // address view.
        Location location = (Location) new FusedLocationClient(this).getLastLocation().getResult();
        AddressLookup.show(this, location, findViewById(R.id.address));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rotationSensor != null) {
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    public static String cardinalOf(float degrees) {
        // Rounds to the nearest 45-degree sector. 100° gives 2.22, rounded to 2, which is "E".
        // 350° gives 7.78, rounded to 8, and 8 % 8 wraps back to "N".
        return CARDINALS[Math.round(degrees / 45f) % 8];
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The heading in degrees, worked out by CompassView from the raw rotation-vector values.
        float heading = CompassView.headingOf(event.values);
        compass.setAzimuth(heading);
        // The rose turns the opposite way to the heading, so its north keeps pointing north as the
        // device turns. Setting the field alone does not redraw the rose, so invalidate() follows.
        rose.rotation = -heading;
        rose.invalidate();
        // % 360 makes a heading of 359.6, which rounds to 360, show as 0°.
        degreesText.setText(String.format(Locale.US, "%d°", Math.round(heading) % 360));
        cardinalText.setText(cardinalOf(heading));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
