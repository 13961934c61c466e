/*
 * Robolectric tests for the altitude and compass screens, driven by sensors registered on the
 * shadow SensorManager. Each test starts from AppTestSupport.reset and adds only the sensors it
 * needs before building the activity with setup(). It then feeds readings or clicks and checks the
 * bound views, the stored preference and the dialogs. Tests that add no sensor, or only one, check
 * that the screens hide the missing readings and warn with a dialog.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class AltitudeCompassTest {
    /**
     * Shadow of the application's SensorManager; sensors added and events sent through it reach
     * what the activities register.
     */
    private ShadowSensorManager sensors;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    /**
     * Creates a sensor of the given type and registers it, so lookups by that type find it;
     * returns it for feed().
     */
    private Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        sensors.addSensor(sensor);
        return sensor;
    }

    /**
     * Sends one event with the given values to the registered listeners, every event carrying the
     * same timestamp of 1.
     */
    private void feed(Sensor sensor, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values)
                .setTimestamp(1L).build());
    }

    @Test
    public void pressureGivesTheAltitudeInTheChosenUnit() {
        Sensor barometer = addSensor(Sensor.TYPE_PRESSURE);
        addSensor(Sensor.TYPE_ROTATION_VECTOR);
        AltitudeActivity altitude = Robolectric.buildActivity(AltitudeActivity.class).setup().get();
        // Eleven identical readings, so however many readings the screen combines, the result
        // stays 1000 hPa.
        for (int i = 0; i < 11; i++) {
            feed(barometer, 1000f);
        }
        assertEquals("1000.00 hPa", altitude.getBinding().pressureText.getText().toString());
        // 110.9 m is the standard-atmosphere height for 1000 hPa: 44330 × (1 −
        // (1000/1013.25)^(1/5.255)) ≈ 110.9, shown to one decimal.
        assertEquals("110.9 m", altitude.getBinding().altitudeText.getText().toString());
        altitude.getBinding().unitButton.performClick();
        // After the unit toggle the same height is shown in feet: 110.9 m × 3.28084 ≈ 363.9.
        assertEquals("363.9 ft", altitude.getBinding().altitudeText.getText().toString());
        // The check reads the stored preferences, so the unit choice outlives the activity.
        assertEquals("feet", altitude.getSharedPreferences("main", 0).getString("altitude", null));
        // With both sensors present, no warning dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aMissingBarometerIsReportedOnce() {
        ActivityController<AltitudeActivity> controller = Robolectric.buildActivity(AltitudeActivity.class).setup();
        AltitudeActivity altitude = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, altitude.getBinding().pressureView.getVisibility());
        assertEquals(View.GONE, altitude.getBinding().altitudeView.getVisibility());
        assertEquals(View.GONE, altitude.getBinding().compassDirect.getVisibility());
        dialog.dismiss();
        // Pausing and resuming must not build another warning: the latest dialog is still the
        // dismissed one.
        controller.pause().resume();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aMissingBarometerLeavesAWorkingCompassShown() {
        // Only the rotation sensor is present, so pressure and altitude hide but the compass
        // stays.
        addSensor(Sensor.TYPE_ROTATION_VECTOR);
        AltitudeActivity altitude = Robolectric.buildActivity(AltitudeActivity.class).setup().get();
        assertEquals(View.GONE, altitude.getBinding().pressureView.getVisibility());
        assertEquals(View.VISIBLE, altitude.getBinding().compassDirect.getVisibility());
    }

    @Test
    public void theCompassTurnsForARotation() {
        Sensor rotation = addSensor(Sensor.TYPE_ROTATION_VECTOR);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // A quarter turn about the vertical axis: sin(45°) on z, the device heading 270° (west).
        feed(rotation, 0f, 0f, (float) Math.sin(Math.PI / 4), (float) Math.cos(Math.PI / 4));
        // The heading is shown as whole degrees with the degree sign, and 270° maps to W.
        assertEquals("270°", compass.degreesText.getText().toString());
        assertEquals("W", compass.cardinalText.getText().toString());
        // The dial is expected at 90°, which is −270 taken modulo 360. The double modulo maps any
        // value, such as −270 or 450, into [0, 360) before comparing within half a degree.
        assertEquals(90f, (compass.compass.getRotation() % 360f + 360f) % 360f, 0.5f);
    }

    @Test
    public void withoutARotationSensorNoCompassReadingShows() {
        // Only the barometer is present: the altitude screen drops its compass, and the compass
        // screen shows a dialog and hides its needle, rose and both texts.
        addSensor(Sensor.TYPE_PRESSURE);
        AltitudeActivity altitude = Robolectric.buildActivity(AltitudeActivity.class).setup().get();
        assertEquals(View.GONE, altitude.getBinding().compassDirect.getVisibility());
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        for (View view : new View[]{compass.compass, compass.rose, compass.degreesText, compass.cardinalText}) {
            assertEquals(View.GONE, view.getVisibility());
        }
    }

    @Test
    public void theCompassOpensFromTheAltitudeScreen() {
        // No sensor is needed to open the compass. nextScreenName skips any system intents started
        // along the way and returns the first app screen.
        AltitudeActivity altitude = Robolectric.buildActivity(AltitudeActivity.class).setup().get();
        altitude.findViewById(R.id.compass_button).performClick();
        assertEquals(AppTestSupport.name(CompassActivity.class), AppTestSupport.nextScreenName());
    }
}
