/*
 * onCreate sets every field, so it must run before any other method here. It also starts the
 * billing connection. If both location permissions are already held, it calls requestLocation at
 * once; otherwise the allow button's listener and the permission callbacks lead there later.
 * requestLocation and handleLocation work on the location client and callback created in onCreate.
 * navigateNext chooses the next screen from a stored first-run flag, and onDestroy releases the
 * location callback and the billing connection.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import adinit.MobileAdsInit;
import app.callbacks.CallbackAdapter;
import app.sensors.PrefsHelper;
import app.sensors.ViewUtilsKt;
import app.ui2.BillingSetupListener;
import app.ui2.MultiActionClickListener;
import app.ui2.MultiCallbackAdapter;
import app.ui2.OpenLocationSettingsListener;
import app.ui2.UnusedFlagListener;
import app.util.RemoveAdsPurchaseHandler;
import billing.BillingClientImpl;
import databinding.ActivitySplashBinding;
import pub.devrel.easypermissions.EasyPermissions;
import tasks.FusedLocationClient;

/**
 * The launcher: connects billing, which starts the countdown, asks for the location permissions
 * and takes a first location, then moves on to the tutorial (first run) or the loading screen.
 */
public class ActivitySplash extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * onPermissionsGranted compares the granted list's size against this array's length of 2.
     */
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};

    public boolean billingSetupHandled;
    public ActivityResultLauncher<Intent> interstitialLauncher;
    public FusedLocationClient fusedLocationProviderClient;
    public LocationCallback locationCallback;
    public BillingClientImpl billingClient;
    public ActivitySplashBinding binding;

    public ActivitySplashBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // registerForActivityResult is called in onCreate, before the activity is started, as
        // AndroidX requires; results go to a MultiCallbackAdapter bound to this activity.
        interstitialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MultiCallbackAdapter(this));
        fusedLocationProviderClient = new FusedLocationClient(this);
        // The callback passes only the last location of each result to handleLocation, which
        // unregisters this same callback.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                handleLocation(result.getLastLocation());
            }
        };
        binding.allowButton.setOnClickListener(new MultiActionClickListener(this, 0));
        MobileAdsInit.setStatusListener(UnusedFlagListener.INSTANCE);
        billingClient = new BillingClientImpl(this, RemoveAdsPurchaseHandler.INSTANCE);
        // The setup listener gets both the activity and the client it reports on.
        billingClient.startConnection(new BillingSetupListener(this, billingClient));
        // Without both permissions nothing location-related starts here; requestLocation then
        // waits for onPermissionsGranted.
        if (ViewUtilsKt.hasPermissions(this, LOCATION_PERMISSIONS)) {
            requestLocation();
        }
    }

    /** With the permissions granted: asks to turn GPS on if it is off, and takes the last location. */
    public void requestLocation() {
        // The allow button is hidden because the permissions are now held.
        binding.allowButton.setVisibility(View.GONE);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The dialog appears only when the GPS provider is off. "No" has a null listener, so it
        // just closes the dialog, and the last-location request below runs whatever the answer.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new AlertDialog.Builder(this)
                    .setMessage("Your GPS seems to be disabled, Do you want to enable it?")
                    .setPositiveButton("Yes", new OpenLocationSettingsListener(this))
                    .setNegativeButton("No", null)
                    .show();
        }
        // The last known location is delivered to a CallbackAdapter bound to this activity.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new CallbackAdapter(this));
    }

    /** A fix has come in: the splash needs no more updates. */
    public void handleLocation(Location location) {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    /** The tutorial on the first run, the loading screen after it. */
    public void navigateNext() {
        PrefsHelper prefsHelper = new PrefsHelper();
        Class<?> next = AssetsLoadingScreen.class;
        // The flag is cleared before the tutorial starts, so the tutorial opens only on the run
        // where the flag still reads true.
        if (prefsHelper.getPreferenceBoolean(this, "prefIsFirstRun")) {
            prefsHelper.setPreferenceBoolean(this, "prefIsFirstRun", false);
            next = ToturialActivity.class;
        }
        startActivity(new Intent(this, next));
        // Finishing the splash keeps Back from returning to it.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Both permissions must be in the granted list: if only coarse location is granted, the
        // size is 1, not 2, and requestLocation does not run.
        if (perms.size() == LOCATION_PERMISSIONS.length) {
            requestLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    protected void onDestroy() {
        // Location updates and the billing connection are both released before super.onDestroy.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        billingClient.endConnection();
        super.onDestroy();
    }
}
