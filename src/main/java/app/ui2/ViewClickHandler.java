/*
 * Routes one OnClickListener type to three screens by an integer variant. Variant 1 reads the
 * compass view's visibility, then takes one of two paths. It either unregisters the activity from
 * its SensorManager and fades the view out, or registers it for the rotation vector sensor at the
 * fastest rate and fades the view in. Either way, the toggle icon is swapped.
 */
package app.ui2;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.AltitudeActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.compass.view.CompassView;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import app.binding.MainLayoutViews;
import app.maps.util.CommonUtils;
import app.sensors.ViewUtilsKt;

/**
 * Shared click handler. Variant 0 forwards to AltitudeActivity.refreshAddress, 1 toggles the
 * camera screen's compass overlay, and any other value opens the side drawer of a MainLayoutViews.
 * target must match the variant, or the cast fails on click.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Read once per click to pick a branch, and target is then cast to the type that branch
     * expects.
     */
    public final int variant;
    public final Object target;

    public ViewClickHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        // Starts true and is cleared only when the compass view is not VISIBLE, so true means the
        // compass is showing now.
        boolean visible = true;
        if (i == 0) {
            AltitudeActivity altitudeActivity = (AltitudeActivity) this.target;
            CommonUtils.requireNonNullParameter(altitudeActivity, "this$0");
            altitudeActivity.refreshAddress(view);
        } else if (i == 1) {
            MainCameraActivity mainCameraActivity = (MainCameraActivity) this.target;
            CommonUtils.requireNonNullParameter(mainCameraActivity, "this$0");
            View compassView = mainCameraActivity.getBinding().compassDirect;
            CommonUtils.requireNonNullWithMessage(compassView, "binding.compassDirect");
            // INVISIBLE and GONE both count as hidden, so the click turns the compass on.
            if (compassView.getVisibility() != View.VISIBLE) {
                visible = false;
            }
            if (visible) {
                SensorManager sensorManager = mainCameraActivity.sensorManager;
                if (sensorManager != null) {
                    // Removes this activity's registration for every sensor, which stops compass
                    // updates while the view is hidden.
                    sensorManager.unregisterListener(mainCameraActivity);
                    CompassView compassView2 = mainCameraActivity.getBinding().compassDirect;
                    CommonUtils.requireNonNullWithMessage(compassView2, "binding.compassDirect");
                    ViewUtilsKt.fadeOut(compassView2, false);
                    // The icon now offers to show the compass again.
                    mainCameraActivity.getBinding().compassIcon.setImageResource(R.drawable.see_compass);
                    return;
                }
                // Reached only when sensorManager was never set. throw null ends the branch.
                CommonUtils.throwUninitializedProperty("sensorManager");
                throw null;
            }
            SensorManager sensorManager2 = mainCameraActivity.sensorManager;
            if (sensorManager2 != null) {
                // Only the rotation vector sensor is requested. If the device lacks it, or
                // registerListener returns false, showNoSensorDialog is called.
                Sensor defaultSensor = sensorManager2.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
                if (defaultSensor != null) {
                    SensorManager sensorManager3 = mainCameraActivity.sensorManager;
                    if (sensorManager3 == null) {
                        CommonUtils.throwUninitializedProperty("sensorManager");
                        throw null;
                    } else if (!sensorManager3.registerListener(mainCameraActivity, defaultSensor, SensorManager.SENSOR_DELAY_FASTEST)) {
                        mainCameraActivity.showNoSensorDialog();
                    }
                } else {
                    mainCameraActivity.showNoSensorDialog();
                }
                // The view still fades in and the icon still switches when the sensor failed, so
                // the next click takes the hide path.
                CompassView compassView3 = mainCameraActivity.getBinding().compassDirect;
                CommonUtils.requireNonNullWithMessage(compassView3, "binding.compassDirect");
                ViewUtilsKt.fadeIn(compassView3, false);
                mainCameraActivity.getBinding().compassIcon.setImageResource(R.drawable.no_compass);
                return;
            }
            CommonUtils.throwUninitializedProperty("sensorManager");
            throw null;
        } else {
            MainLayoutViews mainLayoutViews = (MainLayoutViews) this.target;
            CommonUtils.requireNonNullParameter(mainLayoutViews, "$this_apply");
            // The drawer is taken from the captured layout views and checked before openDrawer
            // animates it open.
            DrawerLayout drawerLayout = mainLayoutViews.sideDrawer;
            CommonUtils.requireNonNull(drawerLayout);
            // 8388611 = Gravity.START
            // Throws IllegalArgumentException when the layout has no drawer at the start edge.
            drawerLayout.openDrawer(8388611, true);
        }
    }
}
