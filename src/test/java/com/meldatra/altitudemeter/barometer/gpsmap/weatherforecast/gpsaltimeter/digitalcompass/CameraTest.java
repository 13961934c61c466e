/*
 * Robolectric tests of the camera screen, run with the FixedGeocoder shadow so addresses come from
 * AppTestSupport. setUp resets state, places the device at a fixed point with an address and
 * grants camera and location permissions. It then builds the activity with setup() and settles so
 * the geocoded address is posted back before any check. Tests click the bound views and the bottom
 * sheets, then check what Paper stored, what the views show and what the database saved. Each
 * sheet opened here holds an iv_saved view, which sheet() relies on to find its content.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.MyDatabase;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.tasks.CameraConfig;
import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FixedGeocoder.class)
public class CameraTest {
    /**
     * Built anew in setUp for each test, so no screen state carries over between tests.
     */
    private MainCameraActivity camera;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        AppTestSupport.placeAt(46.558012, 7.835123, 2061.789, "Lauterbrunnen, Switzerland");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        camera = Robolectric.buildActivity(MainCameraActivity.class).setup().get();
        // Waits for the geocoding done off the main thread to post its address, which the stamp
        // assertions read.
        AppTestSupport.settle();
    }

    private View sheet() {
        // The latest dialog must be showing; its root, reached from iv_saved, is the sheet content
        // the tests search by id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.iv_saved).getRootView();
    }

    @Test
    public void theStampShowsTheLocationAndItsAddress() {
        // The overlay line uses three decimals (46.558012 → 46.558), while the stamp's latitude
        // field keeps all six.
        assertEquals("Lat: 46.558", camera.getBinding().latText.getText().toString());
        assertEquals("46.558012", camera.getBinding().tvLatitude.getText().toString());
        // 2061.789 rounds to 2061.8 for the stamp; the map marker title below expects 2061.7, with
        // the digits cut after one decimal.
        assertEquals("2061.8 m", camera.getBinding().tvAltitude.getText().toString());
        assertEquals("Lauterbrunnen, Switzerland", camera.getBinding().addressText.getText().toString());
        assertEquals("Lauterbrunnen, Switzerland", camera.getBinding().tvAddress.getText().toString());
        assertEquals("Lauterbrunnen, Switzerland", camera.getBinding().tvLocation.getText().toString());
        assertEquals("2061.7 m", camera.map.markers.get(0).spec.getTitle());
    }

    @Test
    public void aCaptureAfterTheCountdownSavesOneStampedPhoto() {
        // One click starts the countdown; idle(300) runs it, and settle lets the save done off the
        // main thread finish.
        camera.getBinding().actionButton.performClick();
        AppTestSupport.idle(300);
        AppTestSupport.settle();
        List<ImageEntity> saved = AppTestSupport.savedPhotos();
        assertEquals(1, saved.size());
        // Hiking is the title expected when this test chose no stamp.
        assertEquals("Hiking", saved.get(0).title);
        assertEquals("Lauterbrunnen, Switzerland", saved.get(0).address);
        assertEquals("camera", saved.get(0).TAG);
        // The saved URI names a file that must be non-empty, showing the stamped image was
        // written.
        assertTrue(new java.io.File(android.net.Uri.parse(saved.get(0).imageUri).getPath()).length() > 0);
    }

    @Test
    public void theTimerSheetStoresTheCountdownAndTheUnit() {
        camera.getBinding().timerButton.performClick();
        View sheet = sheet();
        // Clicking the label while the sheet is up keeps the same dialog rather than opening a
        // second one.
        camera.getBinding().timerLabel.performClick();
        assertSame(sheet, sheet());
        ((SeekBar) sheet.findViewById(R.id.seek_timer)).setProgress(3);
        assertEquals("3", ((android.widget.TextView) sheet.findViewById(R.id.tv_count_timer)).getText().toString());
        CountDownHolder before = camera.timer;
        sheet.findViewById(R.id.iv_saved).performClick();
        // Three seconds are stored in milliseconds (3 × 1000 = 3000), read as Number to accept
        // either Integer or Long.
        assertEquals(3000L, ((Number) Paper.book().read("countDownTimer")).longValue());
        // Saving replaces the countdown holder, so the new duration takes effect.
        assertNotSame(before, camera.timer);
        camera.getBinding().actionButton.performClick();
        AppTestSupport.idle(100);
        // 100 ms into a 3 s countdown, the timer text still shows 3.
        assertEquals("3", camera.getBinding().tvTimerText.getText().toString());
    }

    @Test
    public void theStyleSheetStoresTheStampThatTheScreenShows() {
        camera.getBinding().styleButton.performClick();
        View sheet = sheet();
        sheet.findViewById(R.id.iv_bus).performClick();
        // Choosing a stamp writes it at once, before the sheet is saved.
        assertEquals(6, (int) Paper.book().read("stump"));
        sheet.findViewById(R.id.button1).performClick();
        // After button1 and 400 ms for any animation, the bus choice is still on screen.
        AppTestSupport.idle(400);
        assertTrue(sheet.findViewById(R.id.iv_bus).isShown());
        sheet.findViewById(R.id.button3).performClick();
        assertEquals("small", Paper.book().read("stumpsize"));
        ((android.widget.Switch) sheet.findViewById(R.id.switch_map)).setChecked(false);
        sheet.findViewById(R.id.iv_saved).performClick();
        // The read defaults to true, so false here shows that the save wrote the value.
        assertFalse(Paper.book().read("mapStamp", true));
        assertEquals(View.GONE, camera.getBinding().displayMap.getVisibility());
        assertEquals("Bus station", camera.getBinding().tvStampTitle.getText().toString());
        // The small size scales the stamp to 0.75 on X, compared exactly.
        assertEquals(0.75f, camera.getBinding().stempLayout.getScaleX(), 0f);
        camera.getBinding().actionButton.performClick();
        AppTestSupport.idle(300);
        AppTestSupport.settle();
        // The stamp chosen in the sheet also becomes the title of the saved photo.
        assertEquals("Bus station", AppTestSupport.savedPhotos().get(0).title);
    }

    @Test
    public void aStampChosenInTheSheetIsTheOnlyOneHighlighted() {
        camera.getBinding().styleButton.performClick();
        View sheet = sheet();
        sheet.findViewById(R.id.iv_bus).performClick();
        sheet.findViewById(R.id.iv_travelling).performClick();
        assertEquals(2, (int) Paper.book().read("stump"));
        // The earlier choice's background goes back to the plain button drawable, so only the
        // latest stamp is highlighted.
        assertEquals(R.drawable.buttonbackground, shadowOf(sheet.findViewById(R.id.iv_bus).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aPlaceWithNoAddressDoesNotCrashTheCamera() {
        // Null here, instead of the empty list reset leaves.
        FixedGeocoder.addresses = null;
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // A crash on a worker thread does not fail the test by itself, so a default handler
        // records any uncaught exception; finally restores the previous handler for later tests.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            Robolectric.buildActivity(MainCameraActivity.class).setup();
            AppTestSupport.settle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(null, crash[0]);
    }

    @Test
    public void theColourPickersAndTransparencyColourTheStamp() {
        camera.getBinding().styleButton.performClick();
        View sheet = sheet();
        sheet.findViewById(R.id.v_change_color).performClick();
        // The swatch tagged 2 leads to its parent row; the test then clicks the child at index 2,
        // taken to be that same swatch.
        android.view.ViewGroup swatches = (android.view.ViewGroup) ((android.app.AlertDialog) ShadowDialog.getLatestDialog())
                .findViewById(android.R.id.custom).findViewWithTag(2).getParent();
        swatches.getChildAt(2).performClick();
        assertEquals("#F44336", Paper.book().read("textcolor"));
        sheet.findViewById(R.id.v_change_background_color).performClick();
        ((android.view.ViewGroup) ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.custom)
                .findViewWithTag(4).getParent()).getChildAt(4).performClick();
        assertEquals("#2196F3", Paper.book().read("backgroundcolor"));
        SeekBar transparency = sheet.findViewById(R.id.seek_transparency);
        transparency.setProgress(100);
        // setProgress does not call onStopTrackingTouch, so the test calls the listener itself to
        // apply the transparency.
        shadowOf(transparency).getOnSeekBarChangeListener().onStopTrackingTouch(transparency);
        // onResume reapplies the stored colours to the stamp.
        camera.onResume();
        assertEquals(android.graphics.Color.parseColor("#F44336"), camera.getBinding().tvAddress.getCurrentTextColor());
        // Progress 100 gives the opaque alpha FF in front of the stored background colour 2196F3.
        assertEquals(android.graphics.Color.parseColor("#FF2196F3"),
                ((android.graphics.drawable.ColorDrawable) camera.getBinding().stempLayout.getBackground()).getColor());
    }

    @Test
    public void theLocationSheetSetsACustomPlace() {
        camera.getBinding().locationButton.performClick();
        View sheet = sheet();
        ((RadioGroup) sheet.findViewById(R.id.rg_location)).check(R.id.rb_custom_location);
        ((EditText) sheet.findViewById(R.id.et_custom_location)).setText("Base camp");
        // Saving with the custom radio selected shows the typed place, stores it and turns
        // automatic location off.
        sheet.findViewById(R.id.iv_saved).performClick();
        assertEquals("Base camp", camera.getBinding().tvLocation.getText().toString());
        assertFalse(Paper.book().read("isAutoLocation", true));
        assertEquals("Base camp", Paper.book().read("customlocation"));
    }

    @Test
    public void flashAndCameraSwitch() {
        camera.getBinding().ivFlash.performClick();
        assertTrue(Paper.book().read("flash", false));
        // The flash setting reaches the image capturer as well as Paper.
        assertTrue(camera.imageCapturer.flash);
        assertEquals(R.drawable.no_flash, shadowOf(camera.getBinding().ivFlash.getDrawable()).getCreatedFromResId());
        camera.getBinding().switchCameraButton.performClick();
        // One click moves both the activity and the capturer to the alternate selector; a second
        // click returns the activity to the default.
        assertSame(CameraConfig.ALTERNATE_SELECTOR, camera.cameraSelector);
        assertSame(CameraConfig.ALTERNATE_SELECTOR, camera.imageCapturer.cameraSelector);
        camera.getBinding().switchCameraButton.performClick();
        assertSame(CameraConfig.DEFAULT_SELECTOR, camera.cameraSelector);
    }

    @Test
    public void theOverlayButtonsToggleCompassLiveMapAndStamp() {
        android.hardware.SensorManager manager = camera.getSystemService(android.hardware.SensorManager.class);
        // A rotation sensor is added so the compass can start; without one a dialog appears, as
        // the later no-sensor test checks.
        shadowOf(manager).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ROTATION_VECTOR));
        camera.getBinding().compassIcon.performClick();
        assertEquals(View.VISIBLE, camera.getBinding().compassDirect.getVisibility());
        // The activity itself is the sensor listener, and hiding the compass unregisters it.
        assertTrue(shadowOf(manager).hasListener(camera));
        camera.getBinding().compassIcon.performClick();
        assertEquals(View.GONE, camera.getBinding().compassDirect.getVisibility());
        assertFalse(shadowOf(manager).hasListener(camera));

        camera.getBinding().ivLiveMap.performClick();
        // 400 ms lets the switch finish before the preview's visibility is read.
        AppTestSupport.idle(400);
        assertTrue(camera.isLiveMapShown);
        // The live map replaces the camera preview until it is toggled back.
        assertEquals(View.GONE, camera.getBinding().preview.getVisibility());
        camera.getBinding().ivLiveMap.performClick();
        AppTestSupport.idle(400);
        assertEquals(View.VISIBLE, camera.getBinding().preview.getVisibility());

        camera.getBinding().ivStamp.performClick();
        AppTestSupport.idle(400);
        assertEquals(View.GONE, camera.getBinding().stempLayout.getVisibility());
        camera.getBinding().ivStamp.performClick();
        AppTestSupport.idle(400);
        assertEquals(View.VISIBLE, camera.getBinding().stempLayout.getVisibility());
    }

    @Test
    public void withoutARotationSensorTheCompassSaysSo() {
        camera.getBinding().compassIcon.performClick();
        // No rotation sensor was added in this test, so opening the compass shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void copyTakesTheReadings() {
        camera.getBinding().copyButton.performClick();
        // The copied text joins the address, the six-decimal coordinates, the rounded altitude and
        // the app name, then a store link ending with the package name.
        assertEquals("Address: Lauterbrunnen, Switzerland\n\nLatitude: 46.558012\nLongitude: 7.835123\n"
                + "Altitude: 2061.8 m\nAltitude Meter\n\nhttps://play.google.com/store/apps/details?id="
                + camera.getPackageName(), AppTestSupport.clip());
    }
}
