/*
 * Builds the main menu and routes each screen button through listeners that get this activity.
 * onCreate collects the layout's views into MainLayoutViews, registers the permission request,
 * wires the buttons, starts the ad SDK and loads the ads unless the app was bought, and then asks
 * for location permission. On each resume it hides the loading overlay and, when permission is
 * held, shows the last location and its address. Navigation goes through maybeShowInterstitial,
 * which reads interstitialAd as loadInterstitialAd sets it. Back does not leave; it shows the exit
 * overlay instead.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;


import adinit.MobileAdsInit;
import ads.AdLoadRequest;
import ads.BannerAdView;
import app.adcore.AdLoadFailure;
import app.ads.NativeAdBinder;
import app.ads.NativeAdLoader;
import app.base.BaseActivity;
import app.binding.MainLayoutViews;
import app.callbacks.MenuCallbackAdapter;
import app.interstitial.InterstitialAd;
import app.interstitial.InterstitialLoadListener;
import app.sensors.AddressLookup;
import app.sensors.HighBanner993LoadRunnable;
import app.sensors.NoOpListener;
import app.sensors.ViewUtilsKt;
import app.tasks.TaskRunnable;
import app.ui2.AdLoadedCallback;
import app.ui2.CopyAddressLongClickListener;
import app.ui2.FinishAfterAdCounterClickListener;
import app.ui2.HideViewClickListener;
import app.ui2.MenuAltitudeClickListener;
import app.ui2.MenuCameraClickListener;
import app.ui2.MenuItemClickListener;
import app.ui2.MenuWeatherClickListener;
import app.ui2.StampOrSubscriptionClickListener;
import app.ui2.TutorialClickListener;
import app.ui2.ViewClickHandler;
import tasks.FusedLocationClient;

/**
 * The menu: a button for each screen (after an interstitial when one is loaded), the drawer, the
 * address of the last location, and the exit overlay with its native ad.
 */
public class MenuActivity extends BaseActivity {
    /**
     * Both permissions are requested together and hasPermissions checks the whole array.
     */
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};

    public int pendingScreen;
    public int pendingDestination;
    /**
     * selectedScreen takes pendingDestination each time maybeShowInterstitial runs, so the choice
     * is kept through the ad delay.
     */
    public int selectedScreen;
    public ProgressBar loadingBar;
    public TextView loadingText;
    public ClipboardManager clipboardManager;
    public Toast toast;
    public ActivityResultLauncher<String[]> permissionsRequest;
    /**
     * Null whenever no ad is ready; maybeShowInterstitial takes null to mean navigate at once.
     */
    public InterstitialAd interstitialAd;
    public View mediumAdLayout;
    public Object adStatus;
    public ViewGroup adPlaceholder;
    public MainLayoutViews binding;

    public MainLayoutViews getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Arguments are positional, so each view must sit at the place the constructor expects.
        // Null marks a slot this layout does not fill, and the drawer is passed in two slots.
        binding = new MainLayoutViews(drawer, null, (ConstraintLayout) findViewById(R.id.root_layout), null,
                null, null, (RelativeLayout) findViewById(R.id.overlay_layout),
                (LinearLayout) findViewById(R.id.banner_layout), (LinearLayout) findViewById(R.id.list_layout),
                (AppCompatButton) findViewById(R.id.altitude_button), (AppCompatButton) findViewById(R.id.premium_button),
                drawer, (ConstraintLayout) findViewById(R.id.main_container), null, null, null, null, null,
                (ImageView) findViewById(R.id.logo_image), null, null,
                (LottieAnimationView) findViewById(R.id.loading_animation), null, null, null, null,
                (RelativeLayout) findViewById(R.id.toolbar_layout), null, null, null, null, null, null, null, null,
                (TextView) findViewById(R.id.title_text), (TextView) findViewById(R.id.subtitle_text),
                null, null, null, null, null, null, null, null, null, null);
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        loadingBar = findViewById(R.id.loading_bar);
        loadingText = findViewById(R.id.loading_text);
        mediumAdLayout = findViewById(R.id.medium_ad_layout);
        adPlaceholder = findViewById(R.id.ad_placeholder);
        // The launcher has to be registered here in onCreate, before the activity starts;
        // registering later throws. MenuCallbackAdapter gets the grant results.
        permissionsRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                (ActivityResultCallback) new MenuCallbackAdapter(this));

        // The primary button and the drawer's altitude entry each get their own listener instance
        // for the same flow.
        binding.primaryButton.setOnClickListener(new MenuAltitudeClickListener(this));
        findViewById(R.id.nav_altitude).setOnClickListener(new MenuAltitudeClickListener(this));
        findViewById(R.id.compass_button).setOnClickListener(new MenuItemClickListener(this, 1));
        findViewById(R.id.map_button).setOnClickListener(new TutorialClickListener(this, 1));
        findViewById(R.id.weather_button).setOnClickListener(new MenuWeatherClickListener(this, 1));
        findViewById(R.id.camera_button).setOnClickListener(new MenuCameraClickListener(this, 1));
        binding.secondaryButton.setOnClickListener(new StampOrSubscriptionClickListener(this, 1));
        findViewById(R.id.menu_button).setOnClickListener(new ViewClickHandler(binding, 2));
        binding.titleText.setOnLongClickListener(new CopyAddressLongClickListener(this, binding));
        findViewById(R.id.cancel_button).setOnClickListener(new HideViewClickListener(this));
        findViewById(R.id.exit_button).setOnClickListener(new FinishAfterAdCounterClickListener(this));

        // Ads are set up only for users who have not bought the app: the SDK is initialised first,
        // then the interstitial, the banner and the native ad load.
        if (!MyApp.isPurchased) {
            MobileAdsInit.initialize(this, NoOpListener.INSTANCE);
            loadInterstitialAd();
            RelativeLayout bannerContainer = findViewById(R.id.banner_container);
            bannerContainer.post(new HighBanner993LoadRunnable(new BannerAdView(this), new AdLoadRequest(), bannerContainer));
            new NativeAdLoader(this, "menu_native", new NativeAdBinder(new MenuCallbackAdapter(this)),
                    new AdLoadedCallback(this)).loadAd(new AdLoadRequest());
        }
        // Asked on every creation; when permission is already held, the result still arrives
        // through MenuCallbackAdapter.
        permissionsRequest.launch(LOCATION_PERMISSIONS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the overlay that maybeShowInterstitial shows, so coming back from an ad or a
        // screen does not leave it covering the menu.
        binding.rootLayout.setVisibility(View.GONE);
        if (ViewUtilsKt.hasPermissions(this, LOCATION_PERMISSIONS)) {
            // The result is read straight from the task rather than awaited, and showAddress
            // ignores null.
            showAddress(new FusedLocationClient(this).getLastLocation().getResult());
        }
    }

    /** The coordinates of the last location, and its address where the network allows. */
    public void showAddress(Object result) {
        Location location = (Location) result;
        // With no known location, the previous texts stay as they are.
        if (location == null) {
            return;
        }
        // Plain double concatenation, so every digit is kept, e.g. "48.85661, 2.35222".
        binding.subtitleText.setText(location.getLatitude() + ", " + location.getLongitude());
        // The address lookup writes into the title text.
        AddressLookup.show(this, location, binding.titleText);
    }

    /** True when the location permissions are granted; else asks for them. */
    public boolean checkPermissions() {
        if (ViewUtilsKt.hasPermissions(this, LOCATION_PERMISSIONS)) {
            return true;
        }
        // After false, the caller should stop; the grant arrives later through
        // MenuCallbackAdapter.
        permissionsRequest.launch(LOCATION_PERMISSIONS);
        return false;
    }

    /**
     * True when the caller may open its screen now. With an interstitial loaded, the loading
     * overlay shows and the ad follows, after which NavigateToScreenAction opens the screen.
     */
    public boolean maybeShowInterstitial() {
        // Copied before the ad check, so both the direct path and the delayed path see the same
        // destination.
        selectedScreen = pendingDestination;
        if (interstitialAd == null) {
            return true;
        }
        binding.rootLayout.setVisibility(View.VISIBLE);
        // The overlay stays up for 1000 ms before TaskRunnable runs with mode 3; returning false
        // keeps the caller from opening the screen twice.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, binding, 3), 1000L);
        return false;
    }

    public void loadInterstitialAd() {
        // Cleared first, so an ad that has already been used is never offered again; until
        // onLoaded fires, maybeShowInterstitial lets navigation go straight through.
        interstitialAd = null;
        if (MyApp.isPurchased) {
            return;
        }
        InterstitialAd.load(this, "menu_interstitial", new AdLoadRequest(), new InterstitialLoadListener() {
            @Override
            public void onLoaded(Object ad) {
                interstitialAd = (InterstitialAd) ad;
            }

            @Override
            public void onLoadFailed(AdLoadFailure loadFailure) {
                // A failed load leaves the field null, so navigation skips the ad.
                interstitialAd = null;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity here; the cancel button hides this overlay, and the
        // exit button leaves.
        binding.overlayLayout.setVisibility(View.VISIBLE);
    }
}
