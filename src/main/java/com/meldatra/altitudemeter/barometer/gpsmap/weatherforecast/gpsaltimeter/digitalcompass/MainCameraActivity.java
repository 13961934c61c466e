/*
 * Runs the stamp camera. onCreate binds the layout, registers the permission launchers and the
 * billing client, and wires the buttons. It then starts the camera if CAMERA is already granted
 * and fetches the last location if both location permissions are, requesting each one otherwise.
 * Every onResume re-reads the Paper keys the settings sheets write, redraws the stamp and its map,
 * and builds a fresh countdown that the bottom buttons share; onPause cancels it. When the
 * countdown ends, takePhoto has ImageCapturer save the camera frame, and saveStampedPhoto draws
 * the stamp layout over it, writes a JPEG and inserts an ImageEntity on the background executor.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.MyDatabase;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.base.BaseActivity;
import app.callbacks.CallbackAdapter;
import app.callbacks.MenuCallbackAdapter;
import app.sensors.ViewUtilsKt;
import app.tasks.CameraConfig;
import app.tasks.CaptureException;
import app.tasks.ImageCapturer;
import app.ui.ActivityCallbackAdapter;
import app.ui2.ActivityTask;
import app.ui2.ButtonClickListener;
import app.ui2.CancelTimerClickListener;
import app.ui2.LocationSettingClickListener;
import app.ui2.MenuCameraClickListener;
import app.ui2.MenuItemClickListener;
import app.ui2.MenuWeatherClickListener;
import app.ui2.ModeToggleClickListener;
import app.ui2.MultiActionClickListener;
import app.ui2.NoOpDialogClickListener;
import app.ui2.PhotoSaveCallback;
import app.ui2.StampOrSubscriptionClickListener;
import app.ui2.StyleSettingsClickListener;
import app.ui2.TimerCancelClickListener;
import app.ui2.TimerOrCopyClickListener;
import app.ui2.TimerSettingClickListener;
import app.ui2.TutorialClickListener;
import app.ui2.ViewClickHandler;
import app.ui2.ViewSwitchClickListener;
import billing.BillingClientImpl;
import databinding.ActivityMainCameraBinding;
import io.paperdb.Paper;
import mapclient.MapHandle;
import tasks.FusedLocationClient;

/**
 * The stamp camera: a preview with the location stamp over it (stamp, title, place, coordinates,
 * altitude and the map), a countdown capture that saves the photo with its stamp to the saved
 * photos, and the stamp, timer and location settings sheets.
 */
public class MainCameraActivity extends BaseActivity implements SensorEventListener {
    /**
     * Requested together through permissionsRequest. fetchLocation runs only once both are held.
     */
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * Parallel to STAMP_TITLES, both indexed by the stored "stump" value. They must keep the same
     * length (11) and order; index 0 is the no-stamp entry.
     */
    public static final int[] STAMP_ICONS = {R.drawable.no_stamp, R.drawable.hiking, R.drawable.travelling,
            R.drawable.meeting, R.drawable.office, R.drawable.construction, R.drawable.bus_station,
            R.drawable.eating_time, R.drawable.study_time, R.drawable.sports_day, R.drawable.exersize};
    public static final int[] STAMP_TITLES = {R.string.no_stamp, R.string.hiking, R.string.travelling,
            R.string.meeting, R.string.office, R.string.construction, R.string.bus_station,
            R.string.eating_time, R.string.study_time, R.string.sports_day, R.string.exercise};

    public int settingsClickCount;
    /**
     * The last geocoded address. It is kept so the location line can still show it in auto mode
     * when addressLine is null.
     */
    public String autoLocationText;
    /**
     * startCamera binds both the preview and the capturer to this selector.
     */
    public CameraConfig cameraSelector = CameraConfig.DEFAULT_SELECTOR;
    public ImageCapturer imageCapturer;
    public boolean isLiveMapShown;
    public ClipboardManager clipboardManager;
    public Toast toast;
    public SensorManager sensorManager;
    public ActivityResultLauncher<String[]> permissionsRequest;
    public ActivityResultLauncher<String> cameraPermissionRequest;
    /**
     * Null until a location arrives; while it is null, showReadings draws nothing.
     */
    public Location currentLocation;
    /**
     * Copied into autoLocationText and the address line each time showAddress runs.
     */
    public String addressLine;
    public MapHandle map;
    public boolean mapStampEnabled;
    /**
     * Replaced on every onResume and cancelled on every onPause.
     */
    public CountDownHolder timer;
    public BillingClientImpl billingClient;
    /**
     * One worker thread, so database inserts run one at a time in order.
     */
    public Executor executor = Executors.newSingleThreadExecutor();
    public ActivityMainCameraBinding binding;

    /** The capture countdown as the camera screen's own buttons know it. */
    public static class CountDownHolder
            extends com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.CountDownHolder {
        public CountDownHolder(long millisInFuture, MainCameraActivity activity) {
            super(millisInFuture, activity);
        }
    }

    public ActivityMainCameraBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        map = binding.liveMap.getMap();
        // AndroidX requires launchers to be registered before the activity is started, which is
        // why this happens in onCreate.
        permissionsRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                (ActivityResultCallback) new CallbackAdapter(this));
        cameraPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new ActivityCallbackAdapter(this));
        billingClient = new BillingClientImpl(this, new MenuCallbackAdapter(this));

        binding.ivFlash.setOnClickListener(new ModeToggleClickListener(this, 1));
        binding.ivLiveMap.setOnClickListener(new ViewSwitchClickListener(this, 1));
        binding.compassIcon.setOnClickListener(new ViewClickHandler(this, 1));
        binding.ivStamp.setOnClickListener(new StampOrSubscriptionClickListener(this, 0));
        binding.copyButton.setOnClickListener(new MultiActionClickListener(this, 1));
        binding.captureLabel.setOnClickListener(new ButtonClickListener(this, 0));
        binding.captureFrame.setOnClickListener(new TutorialClickListener(this, 0));
        binding.timerLabel.setOnClickListener(new MenuCameraClickListener(this, 0));
        binding.locationLabel.setOnClickListener(new MenuItemClickListener(this, 0));
        binding.styleLabel.setOnClickListener(new MenuWeatherClickListener(this, 0));
        // Any change to the address text, whether typed or set in code, reruns showAddress so the
        // stamp follows it.
        binding.addressText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showAddress();
            }
        });

        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            // The grant or refusal arrives at ActivityCallbackAdapter.
            cameraPermissionRequest.launch("android.permission.CAMERA");
        }
        if (ViewUtilsKt.hasPermissions(this, LOCATION_PERMISSIONS)) {
            fetchLocation();
        } else {
            // The result of both requests arrives at CallbackAdapter.
            permissionsRequest.launch(LOCATION_PERMISSIONS);
        }
    }

    /** Binds the preview and the capture use case to the chosen camera, with the stored flash. */
    public void startCamera() {
        // Stored under "flash" and defaulting to false. Boolean.TRUE.equals treats a null or
        // non-Boolean value as off.
        boolean flash = Boolean.TRUE.equals(Paper.book().read("flash", Boolean.FALSE));
        imageCapturer = new ImageCapturer(cameraSelector, flash);
        binding.preview.bind(cameraSelector);
        binding.ivFlash.setImageResource(flash ? R.drawable.no_flash : R.drawable.flash);
    }

    public void fetchLocation() {
        // Once the task completes, showReadings redraws the coordinates from currentLocation; if
        // that is still null, it draws nothing.
        new FusedLocationClient(this).getLastLocation()
                .addOnCompleteListener(new CallbackAdapter(this))
                .addOnCompleteListener(task -> showReadings());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fetchLocation();
        }
    }

    /** Applies what the sheets stored to the stamp, and sets up the countdown with its length. */
    @Override
    public void onResume() {
        super.onResume();
        // The stamp is rebuilt first, then the text lines. setUpTimer runs last and cancels any
        // countdown left from before.
        refreshMapStamp();
        showReadings();
        showAddress();
        setUpTimer();
    }

    /** The stored stamp, its size and its colours on the stamp. */
    public void applyStamp() {
        // Defaults to 1, the hiking entry. The value indexes both the icon and the title arrays.
        int stamp = ((Number) Paper.book().read("stump", 1)).intValue();
        binding.stampIcon.setImageResource(STAMP_ICONS[stamp]);
        binding.tvStampTitle.setText(STAMP_TITLES[stamp]);
        // "small" gives 0.75; any other value, including the default "large", gives full size.
        float scale = "small".equals(Paper.book().read("stumpsize", "large")) ? 0.75f : 1.0f;
        // A pivot at the bottom-left corner makes the stamp shrink toward that corner instead of
        // toward its centre.
        binding.stempLayout.setPivotX(0f);
        binding.stempLayout.setPivotY(binding.stempLayout.getHeight());
        binding.stempLayout.setScaleX(scale);
        binding.stempLayout.setScaleY(scale);
        // Colours are stored as strings such as "#FFFFFF". By default the text is white and the
        // background black.
        int textColor = Color.parseColor(String.valueOf(Paper.book().read("textcolor", "#FFFFFF")));
        for (TextView text : new TextView[]{binding.tvStampTitle, binding.tvLocation, binding.tvAddress,
                binding.tvLatitude, binding.tvLongitude, binding.tvAltitude}) {
            text.setTextColor(textColor);
        }
        int background = Color.parseColor(String.valueOf(Paper.book().read("backgroundcolor", "#000000")));
        // A percentage turned into alpha: the default 50 gives 50 * 255 / 100 = 127 after integer
        // division.
        int transparency = ((Number) Paper.book().read("transparency", 50)).intValue();
        binding.stempLayout.setBackgroundColor(Color.argb(transparency * 255 / 100, Color.red(background),
                Color.green(background), Color.blue(background)));
    }

    /** A new countdown of the stored length, handed to every button that starts or stops it. */
    public void setUpTimer() {
        // The old countdown is cancelled before it is replaced, so it cannot still fire takePhoto.
        if (timer != null) {
            timer.cancel();
        }
        // Length in milliseconds, 200 by default.
        long length = ((Number) Paper.book().read("countDownTimer", 200)).longValue();
        timer = new CountDownHolder(length, this);
        // Each listener holds this exact timer, so they are rebuilt together with it. Listeners
        // from an earlier onResume would still point at a cancelled timer.
        binding.actionButton.setOnClickListener(new TimerOrCopyClickListener(timer, 0));
        binding.galleryButton.setOnClickListener(new CancelTimerClickListener(this, timer));
        binding.switchCameraButton.setOnClickListener(new TimerCancelClickListener(timer, this));
        binding.styleButton.setOnClickListener(new StyleSettingsClickListener(timer, this));
        binding.timerButton.setOnClickListener(new TimerSettingClickListener(timer, this));
        binding.locationButton.setOnClickListener(new LocationSettingClickListener(timer, this));
    }

    /** The coordinates and altitude of the current location on the stamp, in the stored unit. */
    public void showReadings() {
        if (currentLocation == null) {
            return;
        }
        // Six decimal places with a dot separator, whatever the device locale.
        binding.tvLatitude.setText(String.format(Locale.US, "%.6f", currentLocation.getLatitude()));
        binding.tvLongitude.setText(String.format(Locale.US, "%.6f", currentLocation.getLongitude()));
        double altitude = currentLocation.getAltitude();
        // Shows GPS altitude in the unit the altitude screen stores, using the same factor of
        // 3.28084 feet per metre.
        binding.tvAltitude.setText(AltitudeActivity.isFeet(this)
                ? String.format(Locale.US, "%.1f ft", altitude * 3.28084)
                : String.format(Locale.US, "%.1f m", altitude));
    }

    /** The geocoded address on the stamp; the location line follows the stored auto/custom choice. */
    public void showAddress() {
        if (addressLine != null) {
            autoLocationText = addressLine;
            binding.tvAddress.setText(addressLine);
        }
        // Defaults to auto. In custom mode the location line shows "customlocation", or empty text
        // if nothing is stored.
        boolean auto = Boolean.TRUE.equals(Paper.book().read("isAutoLocation", true));
        if (auto) {
            if (autoLocationText != null) {
                binding.tvLocation.setText(autoLocationText);
            }
        } else {
            binding.tvLocation.setText(String.valueOf(Paper.book().read("customlocation", "")));
        }
    }

    /** Applies the stored stamp, and puts the map on it, or takes it off, as "mapStamp" says. */
    public void refreshMapStamp() {
        applyStamp();
        // Defaults to on. MapSnapshotCallback receives the snapshot; when the setting is off, both
        // map views are hidden instead.
        mapStampEnabled = Boolean.TRUE.equals(Paper.book().read("mapStamp", true));
        if (mapStampEnabled) {
            map.snapshot(new app.ui2.MapSnapshotCallback(this));
        } else {
            ViewUtilsKt.hide(binding.hiddenSsLayout, false);
            ViewUtilsKt.hide(binding.displayMap, false);
        }
    }

    public void showCountdown(long millisUntilFinished) {
        // Whole seconds rounded up: 2400 ms shows 3, 2000 ms shows 2 and 1 ms shows 1.
        binding.tvTimerText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
        ViewUtilsKt.show(binding.tvTimerText, false);
    }

    /** The end of the countdown: the flash shows, the camera saves its image, the stamp goes on it. */
    public void takePhoto() {
        ViewUtilsKt.hide(binding.tvTimerText, false);
        // With no bound camera, for example before startCamera has run, the countdown only hides
        // its text.
        if (imageCapturer == null) {
            return;
        }
        if (imageCapturer.flash) {
            // A white foreground stands in for the flash, and ActivityTask with code 1 is posted
            // to the main looper 200 ms later.
            binding.rootLayout.setForeground(new ColorDrawable(Color.WHITE));
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(this, 1), 200L);
        }
        // The raw frame goes to the root of the app's external files directory, named with the
        // current time in milliseconds.
        File file = new File(getExternalFilesDir(null), "IMG_" + System.currentTimeMillis() + ".jpg");
        PhotoSaveCallback callback = new PhotoSaveCallback(file, this);
        // Callbacks run on the main executor. On success, PhotoSaveCallback runs first, then the
        // stamp is drawn onto the saved file.
        imageCapturer.takePicture(file, ContextCompat.getMainExecutor(this), new ImageCapturer.SaveCallback() {
            @Override
            public void onSaved(ImageCapturer.OutputResults outputFileResults) {
                callback.onSaved(outputFileResults);
                saveStampedPhoto(file);
            }

            @Override
            public void onError(CaptureException exception) {
                callback.onError(exception);
            }
        });
    }

    /** Draws the stamp over the camera image and saves the result where the saved photos read it. */
    public void saveStampedPhoto(File cameraFile) {
        // decodeFile returns null when the file cannot be decoded; nothing is saved in that case.
        Bitmap photo = BitmapFactory.decodeFile(cameraFile.getPath());
        if (photo == null) {
            return;
        }
        // A Canvas needs a mutable bitmap, so the decoded image is copied as mutable ARGB_8888.
        Bitmap stamped = photo.copy(Bitmap.Config.ARGB_8888, true);
        View stamp = binding.stempLayout;
        // When the stamp is hidden or not yet laid out, the photo is saved without it.
        if (stamp.getVisibility() == View.VISIBLE && stamp.getWidth() > 0 && stamp.getHeight() > 0) {
            Canvas canvas = new Canvas(stamped);
            // Maps the stamp view onto the photo. For example, a 3000 px wide photo and a 1000 px
            // stamp at scaleX 0.75 give a scale of 2.25. A 200 px tall stamp then starts 450 px
            // above the bottom edge and spans 2250 px from the left.
            float scale = (float) stamped.getWidth() / stamp.getWidth() * stamp.getScaleX();
            canvas.translate(0f, stamped.getHeight() - stamp.getHeight() * scale);
            canvas.scale(scale, scale);
            stamp.draw(canvas);
        }
        // Saved under the app's own Pictures directory as a JPEG at quality 95.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Stamp_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            stamped.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            // On a write failure the method returns here, before the database insert and the
            // toast.
            Log.d("ContentValues", "Error saving photo:" + e);
            return;
        }
        // The entry records the file's URI together with the stamp title and address text as they
        // are shown at this moment.
        ImageEntity image = new ImageEntity(Uri.fromFile(file).toString(), binding.tvStampTitle.getText().toString(),
                binding.tvAddress.getText().toString(), 0, "camera");
        MyDatabase database = MyDatabase.getInstance(this);
        // Room does not allow queries on the main thread by default. The toast below is shown at
        // once, without waiting for the insert.
        executor.execute(() -> database.imageDao().insert(image));
        Toast.makeText(this, "Photo saved", Toast.LENGTH_SHORT).show();
    }

    public void showNoSensorDialog() {
        // The dialog cannot be cancelled; only Ok closes it.
        new AlertDialog.Builder(this).setMessage("Your device dosen't support compass. So compass readings are hidden")
                .setCancelable(false).setNegativeButton("Ok", NoOpDialogClickListener.INSTANCE).show();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each rotation event goes straight to the compass view.
        binding.compassDirect.turnTo(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onPause() {
        if (timer != null) {
            // Stops a countdown that is running, so no photo is taken while paused; onResume
            // builds a new one.
            timer.cancel();
        }
        super.onPause();
    }
}
