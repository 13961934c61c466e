/*
 * Copies the address shown on the altitude screen to the clipboard on a long press. The clip is
 * plain text labelled "Readings" and also holds the app name and a store link built from the
 * package name. A centred long toast follows.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.AltitudeActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import app.maps.util.CommonUtils;

public final class AddressCopyLongClickListener implements View.OnLongClickListener {
    public final AltitudeActivity activity;

    public AddressCopyLongClickListener(AltitudeActivity altitudeActivity) {
        this.activity = altitudeActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        CommonUtils.requireNonNullParameter(activity, "this$0");
        try {
            ClipboardManager clipboardManager = this.activity.clipboardManager;
            // clipboardManager is read from the activity. Any exception from here to the toast,
            // including from this check, is caught below, so a failed copy shows no toast.
            CommonUtils.requireNonNull(clipboardManager);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Readings", "Address: " + this.activity.getBinding().addressText.getText() + "\n\n" + this.activity.getResources().getString(R.string.app_name) + "\n\nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName()));
            this.activity.showMessage("Address copied", Toast.LENGTH_LONG, Gravity.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true consumes the long press even when the copy failed, so no ordinary click
        // is also delivered for it.
        return true;
    }
}
