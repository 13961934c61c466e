package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import app.sensors.PrefsHelper;
import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashMovesToTheLoadingScreenWhichCountsUp() {
        new PrefsHelper().setPreferenceBoolean(RuntimeEnvironment.getApplication(), "prefIsFirstRun", false);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(AssetsLoadingScreen.class.getName(), next.getComponent().getClassName());

        AssetsLoadingScreen screen = Robolectric.buildActivity(AssetsLoadingScreen.class, next).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNotEquals("0%", screen.getBinding().progressText.getText().toString());
        assertFalse((Boolean) Paper.book().read("inapp", Boolean.TRUE));
    }
}
