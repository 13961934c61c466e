/*
 * Stops the countdown, fades out the timer text and opens the timer settings sheet when the
 * activity's click counter reads 0. The sheet shows the altitude unit from the "main" shared
 * preferences and the countdown length from Paper storage, in whole seconds on a 0 to 10 slider.
 * One mutable unit holder is shared by the unit popup listener and the save listener, and the save
 * listener also receives the slider. A ResetFlagTask is scheduled 500 ms after the sheet opens.
 */
package app.ui2;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.maps.util.CommonUtils;
import app.sensors.ViewUtilsKt;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.CountDownHolder;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.paperdb.Paper;

import java.util.Timer;

public final class TimerSettingClickListener implements View.OnClickListener {
    public final CountDownHolder timer;
    public final MainCameraActivity activity;

    public TimerSettingClickListener(CountDownHolder timer, MainCameraActivity activity) {
        this.timer = timer;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CountDownTimer countDownTimer = timer;
        CommonUtils.requireNonNullParameter(countDownTimer, "$timer");
        CommonUtils.requireNonNullParameter(activity, "this$0");
        // The countdown is cancelled and the text faded on every click, including clicks that open
        // no sheet.
        countDownTimer.cancel();
        TextView textView = activity.getBinding().tvTimerText;
        CommonUtils.requireNonNullWithMessage(textView, "binding.tvTimerText");
        ViewUtilsKt.fadeOut(textView, false);
        // only the first click opens the sheet; a scheduled task resets the counter
        int i = activity.settingsClickCount;
        activity.settingsClickCount = i + 1;
        // The counter is post-incremented on every click. Three quick clicks read 0, 1 and 2, so
        // only the first opens a sheet and the other two only cancel and fade.
        if (i == 0) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
            View inflate = activity.getLayoutInflater().inflate(R.layout.setting_sheet_dialog, null);
            SeekBar seekBar = (SeekBar) inflate.findViewById(R.id.seek_timer);
            TextView tvAltitudeUnits = (TextView) inflate.findViewById(R.id.tv_altitude_units);
            TextView tvCountTimer = (TextView) inflate.findViewById(R.id.tv_count_timer);
            ImageView ivSaved = (ImageView) inflate.findViewById(R.id.iv_saved);
            TextView tvSaved = (TextView) inflate.findViewById(R.id.tv_saved);
            ImageView ivCancel = (ImageView) inflate.findViewById(R.id.iv_cancel);
            TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
            final kotlin.jvm.internal.Ref.ObjectRef altitudeUnit = new kotlin.jvm.internal.Ref.ObjectRef();
            // Falls back to the localized meter string when nothing is stored under "altitude".
            altitudeUnit.element = activity.getSharedPreferences("main", Context.MODE_PRIVATE).getString("altitude", activity.getString(R.string.meter));
            tvAltitudeUnits.setText((String) altitudeUnit.element);
            tvAltitudeUnits.setOnClickListener(new UnitPopupClickListener(activity, tvAltitudeUnits, altitudeUnit));

            // A maximum of 10 makes each slider step one second.
            seekBar.setMax(10);
            // The stored value is in milliseconds. The default 200 gives 200 / 1000 = 0 through
            // integer division, so the slider starts at 0; a stored 5000 gives 5.
            Object countDown = Paper.book().read("countDownTimer", 200);
            CommonUtils.requireNonNull(countDown);
            seekBar.setProgress(((Number) countDown).intValue() / 1000);
            // The same key is read again for the label, so the label text and the slider position
            // come from the same number.
            Object countDownText = Paper.book().read("countDownTimer", 200);
            CommonUtils.requireNonNull(countDownText);
            tvCountTimer.setText(String.valueOf(((Number) countDownText).intValue() / 1000));
            // The updater is given the count label, so dragging the slider changes that text.
            seekBar.setOnSeekBarChangeListener(new SeekBarTextUpdater(tvCountTimer));

            // The save listener receives the slider and the shared unit holder, so it sees their
            // values at click time.
            ivSaved.setOnClickListener(new TimerSaveClickListener(seekBar, activity,altitudeUnit, bottomSheetDialog));
            tvSaved.setOnClickListener(new PerformClickListener(ivSaved));
            ivCancel.setOnClickListener(new DismissDialogClickListener(bottomSheetDialog));
            // The cancel label uses ShareOrDismissClickListener with kind 1, while the cancel icon
            // uses DismissDialogClickListener.
            tvCancel.setOnClickListener(new ShareOrDismissClickListener(bottomSheetDialog, 1));

            bottomSheetDialog.setContentView(inflate);
            bottomSheetDialog.show();

            // java.util.Timer runs the task on its own background thread, not on the main thread,
            // 500 ms after this call.
            new Timer().schedule(new ResetFlagTask(activity), 500);

        }
    }
}
