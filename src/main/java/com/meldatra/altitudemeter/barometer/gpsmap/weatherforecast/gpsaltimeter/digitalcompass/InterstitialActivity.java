/*
 * Shows the interstitial layout and requests the ad unit named "splash_interstitial".
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.app.Activity;
import android.os.Bundle;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import ads.AdLoadRequest;
import app.interstitial.InterstitialAd;
import app.ui2.InterstitialLoadCallback;

/**
 * Loads and shows the splash interstitial; it finishes with RESULT_OK whatever the ad does.
 */
public class InterstitialActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);
        // InterstitialLoadCallback receives this activity, so it can act on the screen once the
        // load succeeds or fails.
        InterstitialAd.load(this, "splash_interstitial", new AdLoadRequest(), new InterstitialLoadCallback(this));
    }
}
