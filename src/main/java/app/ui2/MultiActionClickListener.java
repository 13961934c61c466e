/*
 * One click handler type whose behaviour is chosen by the id passed in with a target object. Id 0
 * treats the target as the splash activity and either runs a location permission flow or goes
 * straight to the menu. Id 1 treats the target as the camera activity and copies its readings to
 * the clipboard. Any other id forwards the click to a target image view. The target is cast only
 * at click time, so a target of the wrong type for its id fails there with a ClassCastException.
 */
package app.ui2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ActivitySplash;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import app.config.AppConfig;
import androidx.core.content.ContextCompat;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

import app.maps.util.CommonUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 and 1 are special, and every other value, negative
     * ones included, takes the image-forwarding branch.
     */
    public final int id;
    /**
     * Stored untyped and cast separately in each branch, so its real type must match what the id
     * expects.
     */
    public final Object target;

    public MultiActionClickListener(Object o, int id) {
        this.id = id;
        this.target = o;
    }

    @Override
    public final void onClick(View v) {
        switch (id) {
            case 0: {
                Activity splash = (ActivitySplash) this.target;
                // When this config flag is off, no permission is checked and the splash screen
                // hands over to the menu directly.
                if (AppConfig.permissionsRequired) {
                    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"};
                    PermissionHelper helper = PermissionHelper.newInstance(splash);
                    String positiveText = helper.getContext().getString(android.R.string.ok);
                    String negativeText = helper.getContext().getString(android.R.string.cancel);
                    String[] requested = permissions.clone();
                    Context context = helper.getContext();
                    String[] toCheck = requested.clone();
                    boolean granted;
                    // The labelled block computes granted: the first missing permission breaks out
                    // before the final assignment, so granted is true only when every permission
                    // passes or the device is older than API 23.
                    check: {
                        // Runtime permissions exist from API 23; below that, the check is skipped
                        // with a warning and the permissions count as granted.
                        if (Build.VERSION.SDK_INT >= 23) {
                            // A null context throws instead of producing a result.
                            if (context == null) {
                                throw new IllegalArgumentException("Can't check permissions for null context");
                            }
                            for (String permission : toCheck) {
                                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                                    granted = false;
                                    break check;
                                }
                            }
                        } else {
                            Log.w("EasyPermissions", "hasPermissions: API version < M, returning true by default");
                        }
                        granted = true;
                    }
                    if (!granted) {
                        String[] pending = requested.clone();
                        // If even one permission needs a rationale, the rationale is shown for the
                        // whole set. Otherwise, all the permissions are requested directly. Both
                        // paths use request code 1001 and end this click.
                        boolean showRationale = false;
                        for (String permission : pending) {
                            if (helper.shouldShowRequestPermissionRationale(permission)) {
                                showRationale = true;
                                break;
                            }
                        }
                        if (showRationale) {
                            helper.showRequestPermissionRationale("Kindly Give location permission to continue", positiveText,
                                    negativeText, -1, 1001, pending);
                            return;
                        }
                        helper.directRequestPermissions(1001, pending);
                        return;
                    }
                    // All permissions are already granted: report them as granted right away
                    Object host = helper.getHost();
                    String[] grantedPermissions = requested.clone();
                    // Every entry is PERMISSION_GRANTED, so the already-granted case follows
                    // the same path as a fresh grant.
                    int[] results = new int[grantedPermissions.length];
                    for (int index = 0; index < grantedPermissions.length; index++) {
                        results[index] = PackageManager.PERMISSION_GRANTED;
                    }
                    // The host taken from the helper gets the result under request code 1001, the
                    // same code the two request paths use, so one result handler serves both
                    // cases.
                    EasyPermissions.onRequestPermissionsResult(1001, grantedPermissions, results, host);
                } else {
                    // The menu gets the extra "mainActivity" set to true. Finishing the splash
                    // takes it off the back stack.
                    Intent intent = new Intent(splash.getApplicationContext(), MenuActivity.class);
                    intent.putExtra("mainActivity", true);
                    splash.startActivity(intent);
                    splash.finish();
                }
                return;
            }
            case 1: {
                // Builds the copied text from the camera's bound address, latitude, longitude and
                // altitude views. Each label string is placed directly before its value, with no
                // separator added here.
                MainCameraActivity camera = (MainCameraActivity) this.target;
                try {
                    ClipboardManager clipboardManager = camera.clipboardManager;
                    CommonUtils.requireNonNull(clipboardManager);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Readings",
                            "Address: " + camera.getBinding().tvAddress.getText() + "\n\n"
                            + camera.getString(R.string.latitude) + camera.getBinding().tvLatitude.getText() + "\n"
                            + camera.getString(R.string.longitude) + camera.getBinding().tvLongitude.getText() + "\n"
                            + camera.getString(R.string.altitude) + camera.getBinding().tvAltitude.getText() + "\n"
                            + camera.getResources().getString(R.string.app_name)
                            + "\n\nhttps://play.google.com/store/apps/details?id=" + camera.getPackageName()));
                    Toast toast = camera.toast;
                    // Cancelling the previous toast lets a repeated click replace the message
                    // instead of queuing a second one.
                    if (toast != null) {
                        toast.cancel();
                    }
                    camera.toast = Toast.makeText(camera, "Address copied", Toast.LENGTH_LONG);
                    camera.toast.setGravity(Gravity.CENTER, 0, 0);
                    CommonUtils.requireNonNull(camera.toast);
                    camera.toast.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // performClick runs the image view's own click listener, so this branch reuses
                // whatever action that view already has.
                ImageView image = (ImageView) this.target;
                image.performClick();
                return;
            }
        }
    }
}
