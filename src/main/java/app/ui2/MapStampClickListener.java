/*
 * Saves the map stamp switch's checked state under "mapStamp" with Paper, asks the activity to
 * refresh its map stamp, then dismisses the settings bottom sheet.
 */
package app.ui2;

import android.view.View;
import android.widget.Switch;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.maps.util.CommonUtils;
import io.paperdb.Paper;

public final class MapStampClickListener implements View.OnClickListener {
    public final Switch stampSwitch;

    public final MainCameraActivity activity;

    public final BottomSheetDialog dialog;

    public MapStampClickListener(Switch stampSwitch, MainCameraActivity mainCameraActivity, BottomSheetDialog dialog) {
        this.stampSwitch = stampSwitch;
        this.activity = mainCameraActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Switch stampSwitch = this.stampSwitch;
        MainCameraActivity mainCameraActivity = this.activity;
        BottomSheetDialog dialog = this.dialog;
        CommonUtils.requireNonNullParameter(mainCameraActivity, "this$0");
        CommonUtils.requireNonNullParameter(dialog, "$dialog");
        // The write comes before refreshMapStamp, so anything that call reads from the Paper book
        // already sees the new value; the switch itself is used without a null check.
        Paper.book().write("mapStamp", stampSwitch.isChecked());
        mainCameraActivity.refreshMapStamp();
        dialog.dismiss();
    }
}
