/*
 * Saves the camera settings sheet. The seek bar's value becomes the countdown length, and the
 * chosen unit string is stored in the "main" shared preferences under "altitude". The sheet is
 * then dismissed and the activity's onResume is called directly.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Ref;
import app.maps.util.CommonUtils;
import io.paperdb.Paper;

public final class TimerSaveClickListener implements View.OnClickListener {
    public final SeekBar seekBar;

    public final MainCameraActivity activity;

    /**
     * Ref.ObjectRef is a mutable holder shared with the code that built this listener, so its
     * element is read at click time and reflects the latest selection made there.
     */
    public final Ref.ObjectRef unitSelection;

    public final BottomSheetDialog dialog;

    public TimerSaveClickListener(SeekBar seekBar, MainCameraActivity mainCameraActivity, Ref.ObjectRef unitType, BottomSheetDialog dialog) {
        this.seekBar = seekBar;
        this.activity = mainCameraActivity;
        this.unitSelection = unitType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainCameraActivity mainCameraActivity = this.activity;
        Ref.ObjectRef unitType = this.unitSelection;
        CommonUtils.requireNonNullParameter(mainCameraActivity, "this$0");
        CommonUtils.requireNonNullParameter(unitType, "$isFeetOrMeter");
        CommonUtils.requireNonNullParameter(dialog, "$dialog");
        // Progress is taken as seconds and stored in milliseconds; for example, progress 5 is
        // saved as 5000.
        Paper.book().write("countDownTimer", ((long) seekBar.getProgress()) * 1000);
        // apply() writes asynchronously.
        mainCameraActivity.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putString("altitude", (String) unitType.element).apply();
        dialog.dismiss();
        mainCameraActivity.onResume();
    }
}
