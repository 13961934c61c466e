/*
 * Drives the map and weather screens under Robolectric, with FixedGeocoder registered as the
 * shadow for every Geocoder so that address text comes from FixedGeocoder.addresses. Before each
 * test, setUp resets the shared app state and places the device at one fixed point. Each test then
 * builds a fresh activity and reads its view binding, the latest shadow dialog or the
 * application's started-activity record. The map tests cover the camera, the marker, the formatted
 * text, the map-type dialog and the clipboard output. The weather tests cover the filled-in fields
 * and the offline dialog that leads to Wi-Fi settings.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FixedGeocoder.class)
public class MapWeatherTest {
    @Before
    public void setUp() {
        AppTestSupport.reset();
        // The 123.456 m altitude shows how the two screens' formats differ: the map marker expects
        // 123.4 m while the weather screen expects 123.5 m.
        AppTestSupport.placeAt(48.8584, 2.2945, 123.456, "Champ de Mars, Paris");
    }

    @Test
    public void theMapMovesToTheLocationAndMarksIt() {
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        // Setup alone must move the camera: the target equals the placed point at zoom 16 before
        // any click happens.
        assertEquals(new LatLng(48.8584, 2.2945), map.map.delegate.cameraPosition.target);
        assertEquals(16f, map.map.delegate.cameraPosition.zoom, 0f);
        assertEquals("123.4 m", map.map.markers.get(0).spec.getTitle());
        assertTrue(map.map.markers.get(0).delegate.infoWindowShown);
        assertEquals("Champ de Mars, Paris", map.getBinding().addressText.getText().toString());
        // The expected text keeps four significant digits without rounding up, so 48.8584 becomes
        // 48.85 and 2.2945 becomes 2.294; the copy button later gives the full values.
        assertEquals("48.85, 2.294", map.getBinding().coordinatesText.getText().toString());
        // The my-location button re-centres at a closer zoom, 18 instead of the 16 set by setup.
        map.getBinding().myLocationButton.performClick();
        assertEquals(18f, map.map.delegate.cameraPosition.zoom, 0f);
    }

    @Test
    public void aShortCoordinateShowsWhole() {
        AppTestSupport.placeAt(45.5, 9.25, 120, "Milano");
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        // Values with fewer digits than the cut-off show unpadded, so 45.5 stays 45.5 rather than
        // 45.50.
        assertEquals("45.5, 9.25", map.getBinding().coordinatesText.getText().toString());
    }

    @Test
    public void aPlaceWithNoAddressStillShowsOnTheMap() {
        // Here getFromLocation returns a null list, not an empty one, and the camera must still
        // reach the placed point.
        FixedGeocoder.addresses = null;
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        assertEquals(new LatLng(48.8584, 2.2945), map.map.delegate.cameraPosition.target);
    }

    @Test
    public void theMapTypeDialogChangesTheType() {
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        map.getBinding().mapTypeButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        // The test expects list position 1 to set map type 2 after position 0 starts out checked.
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals(2, map.map.getMapType());
        // The 10 ms idle lets posted main-looper work run before the dialog's showing state is
        // read.
        AppTestSupport.idle(10);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void theCopyButtonsCopyCoordinatesAndAddress() {
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        map.getBinding().copyCoordinatesButton.performClick();
        // Only the prefix is checked: the label, the full-precision coordinates, then a newline;
        // anything after that is not asserted.
        assertTrue(AppTestSupport.clip().startsWith("Latitude, Longitude: 48.8584, 2.2945\n"));
        map.getBinding().copyAddressButton.performClick();
        assertTrue(AppTestSupport.clip().startsWith("Address: Champ de Mars, Paris\n"));
    }

    @Test
    public void theWeatherScreenShowsTheLocation() {
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        AppTestSupport.settle();
        // The weather screen writes coordinates with six decimals, padding 2.2945 to 2.294500,
        // unlike the shortened form on the map.
        assertEquals("48.858400", weather.getBinding().latitudeText.getText().toString());
        assertEquals("2.294500", weather.getBinding().longitudeText.getText().toString());
        assertEquals("123.5 m", weather.getBinding().altitudeText.getText().toString());
        assertEquals("Champ de Mars, Paris", weather.getBinding().addressText.getText().toString());
        // Temperature stays at the "--" placeholder and no dialog is shown, in contrast with the
        // offline case below.
        assertEquals("--", weather.getBinding().temperatureText.getText().toString());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutANetworkTheWeatherScreenOffersWifiSettings() {
        // Clearing the flag before the activity is built sends its setup down the offline path: a
        // dialog shows and latitude keeps "--".
        AppConfig.networkAvailable = false;
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("--", weather.getBinding().latitudeText.getText().toString());
        // The positive button must start an activity with the Wi-Fi settings action, which is read
        // after a 10 ms idle from the application's started-activity queue.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(10);
        assertEquals("android.settings.WIFI_SETTINGS",
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
