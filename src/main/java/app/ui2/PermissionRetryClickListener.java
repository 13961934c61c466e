/*
 * Dialog button that retries the location permission request. It cancels the dialog, then launches
 * the host activity's permissionsRequest launcher with that activity's LOCATION_PERMISSIONS.
 * variant chooses the host: 0 for MainCameraActivity and any other value for MenuActivity.
 */
package app.ui2;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;

import app.base.BaseActivity;
import app.maps.util.CommonUtils;

public final class PermissionRetryClickListener implements DialogInterface.OnClickListener {
    /**
     * Must match the runtime type of target. For example, variant 0 with a MenuActivity throws
     * ClassCastException on click.
     */
    public final int variant;
    public final Object target;

    /**
     * Accepts any BaseActivity. The cast happens only in onClick, so a wrong pairing compiles and
     * fails later.
     */
    public PermissionRetryClickListener(BaseActivity activity, int i) {
        this.variant = i;
        this.target = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                MainCameraActivity mainCameraActivity = (MainCameraActivity) this.target;
                CommonUtils.requireNonNullParameter(mainCameraActivity, "this$0");
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                }
                ActivityResultLauncher<String[]> cameraLauncher = mainCameraActivity.permissionsRequest;
                if (cameraLauncher != null) {
                    // The options argument is null, so the request launches without extra activity
                    // options.
                    cameraLauncher.launch(MainCameraActivity.LOCATION_PERMISSIONS, null);
                    return;
                } else {
                    // Reached when the launcher was never set, and the helper is told its name.
                    // throw null ends the branch and raises a NullPointerException should the
                    // helper return.
                    CommonUtils.throwUninitializedProperty("permissionsRequest");
                    throw null;
                }
            default:
                MenuActivity menuActivity = (MenuActivity) this.target;
                CommonUtils.requireNonNullParameter(menuActivity, "this$0");
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                }
                ActivityResultLauncher<String[]> menuLauncher = menuActivity.permissionsRequest;
                if (menuLauncher != null) {
                    menuLauncher.launch(MenuActivity.LOCATION_PERMISSIONS, null);
                    return;
                } else {
                    CommonUtils.throwUninitializedProperty("permissionsRequest");
                    throw null;
                }
        }
    }
}
