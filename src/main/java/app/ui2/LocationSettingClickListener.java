/*
 * Handles a click on the camera screen by stopping the countdown, fading out the timer text and
 * opening a bottom sheet for choosing automatic or custom location. The sheet is filled from Paper
 * storage ("customlocation", "isAutoLocation") and from the activity's autoLocationText. One
 * mutable holder is handed to both LocationModeListener and LocationSaveClickListener, so a change
 * made through one is visible to the other. Both cancel controls get a DismissDialogClickListener
 * for this sheet.
 */
package app.ui2;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.maps.util.CommonUtils;
import app.sensors.ViewUtilsKt;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.CountDownHolder;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.paperdb.Paper;

public final class LocationSettingClickListener implements View.OnClickListener {
    public final CountDownHolder timer;
    public final MainCameraActivity activity;

    public LocationSettingClickListener(CountDownHolder timer, MainCameraActivity activity) {
        this.timer = timer;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CountDownTimer countDownTimer = timer;
        CommonUtils.requireNonNullParameter(countDownTimer, "$timer");
        CommonUtils.requireNonNullParameter(activity, "this$0");
        // Cancelling here stops the running countdown before the sheet opens, so it does not keep
        // ticking while the user edits settings.
        countDownTimer.cancel();
        TextView textView = activity.getBinding().tvTimerText;
        CommonUtils.requireNonNullWithMessage(textView, "binding.tvTimerText");
        ViewUtilsKt.fadeOut(textView, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        View inflate = activity.getLayoutInflater().inflate(R.layout.bottom_location_setting_dialog, null);
        RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.rg_location);
        TextView autoLocation = (TextView) inflate.findViewById(R.id.et_auto_location);
        EditText edCustomLocation = (EditText) inflate.findViewById(R.id.et_custom_location);
        ImageView ivSaved = (ImageView) inflate.findViewById(R.id.iv_saved);
        TextView tvSaved = (TextView) inflate.findViewById(R.id.tv_saved);
        ImageView ivCancel = (ImageView) inflate.findViewById(R.id.iv_cancel);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        // When nothing has been stored yet, the field starts with the empty-string default.
        // String.valueOf turns whatever object is stored into its text form.
        edCustomLocation.setText(String.valueOf(Paper.book().read("customlocation", "")));

        String autoLocationText = activity.autoLocationText;
        // When the activity has no auto-location text, the view keeps whatever text the layout
        // gave it.
        if (autoLocationText != null) {
            autoLocation.setText(autoLocationText);
        }

        // An ObjectRef is used instead of a local boolean so the listeners created below share one
        // mutable value.
        final kotlin.jvm.internal.Ref.ObjectRef autoLocationBoolean = new kotlin.jvm.internal.Ref.ObjectRef();
        // Defaults to true, so on first use the automatic option is the one checked.
        autoLocationBoolean.element = Paper.book().read("isAutoLocation", true);
        CommonUtils.requireNonNull(autoLocationBoolean.element);
        // The cast unboxes the stored value, so a stored non-Boolean throws ClassCastException
        // here before the sheet is shown.
        radioGroup.check((boolean) autoLocationBoolean.element ? R.id.rb_auto_location : R.id.rb_custom_location);
        radioGroup.setOnCheckedChangeListener(new LocationModeListener(autoLocationBoolean));

        ivSaved.setOnClickListener(new LocationSaveClickListener(autoLocationBoolean, activity, edCustomLocation, bottomSheetDialog));
        tvSaved.setOnClickListener(new PerformClickListener(ivSaved));
        ivCancel.setOnClickListener(new DismissDialogClickListener(bottomSheetDialog));
        tvCancel.setOnClickListener(new DismissDialogClickListener(bottomSheetDialog));


        // The inflated view must be set as content before show, or the sheet opens empty.
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.show();
    }
}
