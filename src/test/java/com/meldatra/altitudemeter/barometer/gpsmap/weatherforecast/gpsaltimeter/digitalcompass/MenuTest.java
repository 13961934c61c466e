/*
 * Exercises the menu screen's navigation, ads, permission handling, exit overlay, banner and
 * drawer, plus the tutorial's page flow. Each test starts from AppTestSupport.reset and gets its
 * menu through the menu helper. It then clicks views by id or binding, advances the main looper
 * with AppTestSupport.idle and reads started screens through AppTestSupport.nextScreen. Static
 * switches such as InterstitialAd.failLoads must be set before the activity is built.
 * InterstitialAd.shownCount is compared as a before-and-after difference.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.MenuCallbackAdapter;
import app.interstitial.InterstitialAd;
import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    private MenuActivity menu() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Takes one started intent off the queue right after setup, so that later nextScreen
        // checks see only the screens the test itself opens.
        AppTestSupport.nextScreen();
        return menu;
    }

    @Test
    public void aButtonOpensItsScreenAfterTheInterstitial() {
        MenuActivity menu = menu();
        // The count is read before the click because it is static and is not assumed to start at
        // zero.
        int shown = InterstitialAd.shownCount;
        menu.findViewById(R.id.compass_button).performClick();
        assertEquals(View.VISIBLE, menu.getBinding().rootLayout.getVisibility());
        // Right after the click nothing has started and the root stays visible. The screen opens
        // only after the 1100 ms wait, by which time the interstitial count has risen by one and
        // the root is hidden.
        assertNull(AppTestSupport.nextScreen());
        AppTestSupport.idle(1100);
        assertEquals(shown + 1, InterstitialAd.shownCount);
        assertEquals(AppTestSupport.name(CompassActivity.class), AppTestSupport.nextScreenName());
        assertEquals(View.GONE, menu.getBinding().rootLayout.getVisibility());
        assertNotNull(menu.interstitialAd);
    }

    @Test
    public void withoutAnAdEachButtonOpensItsScreenAtOnce() {
        // Set before the menu is built so that the ad load fails and each click starts its screen
        // with no wait.
        InterstitialAd.failLoads = true;
        MenuActivity menu = menu();
        // Buttons and screens are parallel arrays: index i of one pairs with index i of the other,
        // so both must change together.
        int[] buttons = {R.id.weather_button, R.id.camera_button, R.id.map_button, R.id.premium_button};
        Class<?>[] screens = {WeatherActivity.class, MainCameraActivity.class, MapActivity.class, SubscriptionActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), AppTestSupport.nextScreenName());
        }
    }

    @Test
    public void altitudeOpensOnlyWithTheLocationPermission() {
        MenuActivity menu = menu();
        // Without the location permission, the primary button starts nothing.
        menu.getBinding().primaryButton.performClick();
        assertNull(AppTestSupport.nextScreen());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MenuActivity.LOCATION_PERMISSIONS);
        menu.findViewById(R.id.nav_altitude).performClick();
        assertEquals(AppTestSupport.name(AltitudeActivity.class), AppTestSupport.nextScreenName());
        // Once the permission is granted, the altitude item opens AltitudeActivity and the menu
        // records 1 in pendingScreen.
        assertEquals(1, menu.pendingScreen);
    }

    @Test
    public void deniedPermissionAsksAgain() {
        MenuActivity menu = menu();
        Map<String, Boolean> denied = new HashMap<>();
        // An empty result map counts as a refusal and brings up a dialog asking again; its message
        // must match the string exactly as written.
        new MenuCallbackAdapter(menu).onActivityResult(denied);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("Its Neccessary to allow Gps permission", message.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppTestSupport.idle(10);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void backShowsTheExitOverlayWithItsAd() {
        MenuActivity menu = menu();
        // Back does not finish at once. It shows the exit overlay with the medium ad visible, the
        // loading bar hidden and exactly one ad view placed.
        menu.onBackPressed();
        assertEquals(View.VISIBLE, menu.getBinding().overlayLayout.getVisibility());
        assertEquals(View.VISIBLE, menu.mediumAdLayout.getVisibility());
        assertEquals(View.GONE, menu.loadingBar.getVisibility());
        assertEquals(1, menu.adPlaceholder.getChildCount());
        menu.findViewById(R.id.cancel_button).performClick();
        assertEquals(View.GONE, menu.getBinding().overlayLayout.getVisibility());
        // Exit, unlike cancel, writes 3 under the adcounter key in Paper and finishes the menu.
        menu.findViewById(R.id.exit_button).performClick();
        assertEquals(3, (int) Paper.book().read("adcounter", 0));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theBannerLoadsIntoItsPlace() {
        MenuActivity menu = menu();
        // After 100 ms of looper time, the banner container holds a single TextView reading Ad.
        AppTestSupport.idle(100);
        android.view.ViewGroup banner = menu.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void longPressCopiesTheAddress() {
        MenuActivity menu = menu();
        menu.getBinding().titleText.setText("1 Main St");
        // The copied text is the title prefixed with "Address: "; only the start of it is
        // asserted.
        menu.getBinding().titleText.performLongClick();
        ClipboardManager clipboard = menu.getSystemService(ClipboardManager.class);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Address: 1 Main St"));
    }

    @Test
    public void theMenuButtonOpensTheDrawer() {
        MenuActivity menu = menu();
        java.util.List<Integer> states = new java.util.ArrayList<>();
        // The listener records every drawer state change. The test needs only STATE_SETTLING to
        // appear, so it passes once opening has started, whether or not the drawer reports being
        // fully open.
        menu.getBinding().sideDrawer.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                states.add(newState);
            }
        });
        menu.findViewById(R.id.menu_button).performClick();
        assertTrue(states.contains(androidx.drawerlayout.widget.DrawerLayout.STATE_SETTLING));
    }

    @Test
    public void tutorialStepsThroughItsPagesToTheLoadingScreen() {
        ToturialActivity tutorial = Robolectric.buildActivity(ToturialActivity.class).setup().get();
        View next = tutorial.findViewById(R.id.next_button);
        next.performClick();
        assertEquals(View.VISIBLE, tutorial.getBinding().clSecond.getVisibility());
        next.performClick();
        assertEquals(View.VISIBLE, tutorial.getBinding().clThird.getVisibility());
        // Two clicks put the tutorial at step 3 with its third page visible.
        assertEquals(3, tutorial.step);
        next.performClick();
        assertEquals(View.VISIBLE, tutorial.getBinding().progressBar.getVisibility());
        // The third click shows the progress bar but starts nothing until 6100 ms have passed;
        // after that the loading screen opens and the tutorial finishes.
        assertNull(AppTestSupport.nextScreen());
        AppTestSupport.idle(6100);
        assertEquals(AppTestSupport.name(AssetsLoadingScreen.class), AppTestSupport.nextScreenName());
        assertTrue(tutorial.isFinishing());
    }
}
