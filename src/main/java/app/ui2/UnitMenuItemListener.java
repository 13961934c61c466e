/*
 * Handles the feet/meter popup menu on the camera screen by updating a unit label and the unit
 * value kept in a shared Kotlin Ref cell.
 */
package app.ui2;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

public final class UnitMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final kotlin.jvm.internal.Ref.ObjectRef feetOrMeter;
    public final TextView unitLabel;
    public final MainCameraActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        kotlin.jvm.internal.Ref.ObjectRef isFeetOrMeter = this.feetOrMeter;
        TextView txtUnit = this.unitLabel;
        Activity owner = this.activity;
        int id = item.getItemId();
        // For feet, the Ref gets the literal "feet" and the label gets the feet string resource.
        // For meter, the label gets the literal "Meter" and the Ref gets the meter resource. Other
        // ids change nothing.
        if (id != R.id.action_feet) {
            if (id == R.id.action_meter) {
                txtUnit.setText("Meter");
                isFeetOrMeter.element = owner.getString(R.string.meter);
            }
        } else {
            isFeetOrMeter.element = "feet";
            txtUnit.setText(owner.getString(R.string.feet));
        }

        // Returns true for every item, marking the click as handled.
        return true;
    }

    public UnitMenuItemListener(kotlin.jvm.internal.Ref.ObjectRef feetOrMeter, TextView unitLabel, MainCameraActivity activity) {
        super();
        this.feetOrMeter = feetOrMeter;
        this.unitLabel = unitLabel;
        this.activity = activity;
    }
}
