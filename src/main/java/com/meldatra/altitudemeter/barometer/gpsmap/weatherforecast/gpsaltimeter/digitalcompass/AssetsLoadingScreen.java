package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui2.AssetsLoadingCountdown;
import databinding.ActivityAssetsLoadingBinding;

/**
 * The loading screen: four five-second stages (loading, initializing, loading the map, getting
 * ready), each counted in 50 ms steps, then the menu.
 */
public class AssetsLoadingScreen extends AppCompatActivity {
    public ActivityAssetsLoadingBinding binding;

    public ActivityAssetsLoadingBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssetsLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        new AssetsLoadingCountdown(5L, this, 5L * 1000).start();
    }

    /** Shows a stage's progress: 100 steps of 50 ms make a stage. */
    public static void updateProgress(AssetsLoadingScreen screen, int steps) {
        screen.binding.progressText.setText(Math.min(steps, 100) + "%");
    }
}
