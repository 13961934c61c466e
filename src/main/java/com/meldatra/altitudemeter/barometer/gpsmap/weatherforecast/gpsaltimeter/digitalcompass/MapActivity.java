/*
 * Shows a map with three buttons whose listeners get this activity, so they can reach the map, the
 * clipboard and the public location fields kept here. onCreate inflates the layout, takes the map
 * from its view, sets the listeners, and posts a banner load unless the app was bought. It then
 * asks for the last known location, whose completion goes to ActivityCallbackAdapter. The map-type
 * dialog reports a list position to onOptionSelected, and OPTIONS turns that position into a map
 * type.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import ads.AdLoadRequest;
import ads.BannerAdView;
import app.sensors.HighBanner992LoadRunnable;
import app.ui.ActivityCallbackAdapter;
import app.ui2.ButtonClickListener;
import app.ui2.MapTypeClickListener;
import app.ui2.TimerOrCopyClickListener;
import databinding.ActivityMapBinding;
import mapclient.MapHandle;
import tasks.FusedLocationClient;

/**
 * The map: moved to the last location with its altitude marker and address; the map type can be
 * changed and the coordinates or the address copied.
 */
public class MapActivity extends AppCompatActivity {
    /**
     * OPTIONS and MAP_TYPE_NAMES line up by index: the label at index i goes with map type
     * OPTIONS[i], so index 3 (the hybrid label) selects type 4.
     */
    public static final Integer[] OPTIONS = {1, 2, 3, 4};
    public static final int[] MAP_TYPE_NAMES = {R.string.map_normal, R.string.map_satellite,
            R.string.map_terrain, R.string.map_hybrid};

    public MapHandle map;
    public ClipboardManager clipboardManager;
    /**
     * currentLocation and addressLine are not assigned in this class; they are public so the
     * listeners and the callback given this activity can read or fill them.
     */
    public Location currentLocation;
    public String addressLine;
    public ActivityMapBinding binding;

    public ActivityMapBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The map is taken once the binding exists and before the listeners are set.
        map = binding.mapView.getMap();
        binding.mapTypeButton.setOnClickListener(new MapTypeClickListener(this));
        binding.copyCoordinatesButton.setOnClickListener(new ButtonClickListener(this, 2));
        binding.copyAddressButton.setOnClickListener(new TimerOrCopyClickListener(this, 1));
        // The static flag is read only at creation, so a purchase made later does not remove a
        // banner already posted here.
        if (!MyApp.isPurchased) {
            // post defers the banner load through the container's message queue, so it runs on the
            // UI thread after onCreate has returned.
            binding.bannerContainer.post(new HighBanner992LoadRunnable(new BannerAdView(this), new AdLoadRequest(),
                    binding.bannerContainer));
        }
        // The lookup is asynchronous; nothing here waits for it.
        new FusedLocationClient(this).getLastLocation().addOnCompleteListener(new ActivityCallbackAdapter(this));
    }

    /** A pick in the map-type dialog: list position 0 is map type 1. */
    public void onOptionSelected(int which) {
        // which must be 0 to 3, or the array access throws.
        map.setMapType(OPTIONS[which]);
    }
}
