/*
 * Stops the countdown, fades out the timer text and opens the stamp-style bottom sheet on the
 * camera screen. Before the sheet is shown, each control is restored from Paper storage: the
 * transparency slider, the stamp-size buttons, the highlighted stamp icon, the background and text
 * colour swatches, and the map switch. It then attaches a listener to each control; the eleven
 * stamp icons share one set of icon views. This method only reads storage and never writes to it.
 */
package app.ui2;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import app.maps.util.CommonUtils;
import app.sensors.ViewUtilsKt;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.CountDownHolder;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.paperdb.Paper;

public final class StyleSettingsClickListener implements View.OnClickListener {
    public final CountDownHolder timer;
    public final MainCameraActivity activity;

    public StyleSettingsClickListener(CountDownHolder timer, MainCameraActivity activity) {
        this.timer = timer;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CountDownTimer countDownTimer = this.timer;
        CommonUtils.requireNonNullParameter(countDownTimer, "$timer");
        CommonUtils.requireNonNullParameter(activity, "this$0");

        // Stops the countdown so it does not keep running while the sheet is open.
        countDownTimer.cancel();
        TextView textView = activity.getBinding().tvTimerText;
        CommonUtils.requireNonNullWithMessage(textView, "binding.tvTimerText");
        ViewUtilsKt.fadeOut(textView, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        // A null root means the layout's own root attributes are not applied against a parent; the
        // view is later given to the dialog as its content.
        View inflate = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_dialog, null);
        View changeColorView = inflate.findViewById(R.id.v_change_color);
        Button largeButton = (Button) inflate.findViewById(R.id.button1);
        Button smallButton = (Button) inflate.findViewById(R.id.button3);
        View stampsScrollDisable = inflate.findViewById(R.id.disable_scroll);
        View backgroundColorView = inflate.findViewById(R.id.v_change_background_color);
        ImageView ivSaved = (ImageView) inflate.findViewById(R.id.iv_saved);
        TextView tvSaved = (TextView) inflate.findViewById(R.id.tv_saved);
        ImageView ivCancel = (ImageView) inflate.findViewById(R.id.iv_cancel);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        ImageView ivMeeting = (ImageView) inflate.findViewById(R.id.iv_meeting);
        ImageView ivOffice = (ImageView) inflate.findViewById(R.id.iv_office);
        ImageView ivHiking = (ImageView) inflate.findViewById(R.id.iv_hiking);
        ImageView ivTravelling = (ImageView) inflate.findViewById(R.id.iv_travelling);
        ImageView ivConstruction = (ImageView) inflate.findViewById(R.id.iv_construction);
        ImageView ivBus = (ImageView) inflate.findViewById(R.id.iv_bus);
        ImageView ivEating = (ImageView) inflate.findViewById(R.id.iv_eating);
        ImageView ivStudy = (ImageView) inflate.findViewById(R.id.iv_study);
        ImageView ivSports = (ImageView) inflate.findViewById(R.id.iv_sports);
        ImageView ivExercise = (ImageView) inflate.findViewById(R.id.iv_exercise);
        ImageView ivEmpty = (ImageView) inflate.findViewById(R.id.iv_empty);
        SeekBar seekBar = (SeekBar) inflate.findViewById(R.id.seek_transparency);
        Switch mapSwitch = (Switch) inflate.findViewById(R.id.switch_map);
        // Defaults to 50. intValue truncates any stored fractional number, and SeekBar clamps a
        // value outside its range to the nearest end.
        Object transparency = Paper.book().read("transparency", 50);
        CommonUtils.requireNonNull(transparency);
        seekBar.setProgress(((Number) transparency).intValue());
        // The stored size is read again for each test. "large", which is also the default,
        // highlights the large button. "medium" highlights nothing. "small" highlights the small
        // button and passes false to setEnabled for the scroll-disable view. Any other text
        // changes nothing. Comparisons are case-sensitive.
        if (kotlin.text.StringsKt.equals(Paper.book().read("stumpsize", "large"), "large", false)) {
            largeButton.setBackground(activity.getResources().getDrawable(R.drawable.buttonbackgroundselected));
        } else if (!kotlin.text.StringsKt.equals(Paper.book().read("stumpsize", "large"), "medium", false)) {
            if (kotlin.text.StringsKt.equals(Paper.book().read("stumpsize", "large"), "small", false)) {
                // The non-null check runs only in the "small" case, the only branch that touches
                // this view.
                CommonUtils.requireNonNullWithMessage(stampsScrollDisable, "stampsScrollDisable");
                ViewUtilsKt.setEnabled(stampsScrollDisable, false);
                smallButton.setBackground(activity.getResources().getDrawable(R.drawable.buttonbackgroundselected));
            }
        }
        // The stamp index defaults to 1, which highlights hiking. 0 to 10 highlight the matching
        // icon in the sheet. Null or values outside 0..10 leave every icon unhighlighted. A stored
        // non-Integer throws ClassCastException.
        Integer num = (Integer) Paper.book().read("stump", 1);
        // Indices map to icons in this order: 0 empty, 1 hiking, 2 travelling, 3 meeting, 4
        // office, 5 construction, 6 bus, 7 eating, 8 study, 9 sports, 10 exercise. Reordering this
        // chain changes which icon a stored index lights up.
        if (num != null && num.intValue() == 0) {
            drawables.Backgrounds.setBackground(activity, R.drawable.buttonbackgroundselected, ivEmpty);
        } else if (num != null && num.intValue() == 1) {
            drawables.Backgrounds.setBackground(activity, R.drawable.buttonbackgroundselected, ivHiking);
        } else if (num != null && num.intValue() == 2) {
            drawables.Backgrounds.setBackground(activity, R.drawable.buttonbackgroundselected, ivTravelling);
        } else if (num != null && num.intValue() == 3) {
            drawables.Backgrounds.setBackground(activity, R.drawable.buttonbackgroundselected, ivMeeting);
        } else if (num != null && num.intValue() == 4) {
            drawables.Backgrounds.setBackground(activity, R.drawable.buttonbackgroundselected, ivOffice);
        } else if (num != null && num.intValue() == 5) {
            drawables.Backgrounds.setBackground(activity, R.drawable.buttonbackgroundselected, ivConstruction);
        } else if (num != null && num.intValue() == 6) {
            drawables.Backgrounds.setBackground(activity, R.drawable.buttonbackgroundselected, ivBus);
        } else if (num != null && num.intValue() == 7) {
            drawables.Backgrounds.setBackground(activity, R.drawable.buttonbackgroundselected, ivEating);
        } else if (num != null && num.intValue() == 8) {
            drawables.Backgrounds.setBackground(activity, R.drawable.buttonbackgroundselected, ivStudy);
        } else if (num != null && num.intValue() == 9) {
            drawables.Backgrounds.setBackground(activity, R.drawable.buttonbackgroundselected, ivSports);
        } else if (num != null && num.intValue() == 10) {
            drawables.Backgrounds.setBackground(activity, R.drawable.buttonbackgroundselected, ivExercise);
        }
        // Color.parseColor throws IllegalArgumentException for a stored string it cannot parse.
        // The literal defaults apply only when the key is absent.
        backgroundColorView.setBackgroundColor(Color.parseColor(Paper.book().read("backgroundcolor", "#000000")));
        changeColorView.setBackgroundColor(Color.parseColor(Paper.book().read("textcolor", "#FFFFFF")));
        // Defaults to true, so the switch starts checked. A stored non-Boolean fails at the cast
        // below.
        Object mapStamp = Paper.book().read("mapStamp", true);
        CommonUtils.requireNonNull(mapStamp);
        mapSwitch.setChecked(((Boolean) mapStamp).booleanValue());

        // The swatch view itself is passed in, so the picker's result handler receives this swatch
        // rather than whichever view was clicked.
        changeColorView.setOnClickListener(new ThemeColorClickListener(activity, changeColorView));
        // Every stamp icon's listener receives all eleven icons.
        ivHiking.setOnClickListener(
                new HikingStampClickListener(ivHiking, activity,
                        ivTravelling, ivMeeting, ivOffice, ivConstruction, ivEmpty,
                        ivBus, ivEating, ivStudy, ivSports, ivExercise));
        // Every stamp constructor takes its arguments in the same order, with ivHiking first and
        // activity second. Swapping positions in one call hands the wrong views to that listener.
        ivTravelling.setOnClickListener(new TravellingStampClickListener(ivHiking, activity, ivTravelling, ivMeeting, ivOffice, ivConstruction, ivEmpty, ivBus, ivEating, ivStudy, ivSports, ivExercise));
        ivMeeting.setOnClickListener(new MeetingStampClickListener(ivHiking, activity, ivTravelling, ivMeeting, ivOffice, ivConstruction, ivEmpty, ivBus, ivEating, ivStudy, ivSports, ivExercise));
        ivOffice.setOnClickListener(new OfficeStampClickListener(ivHiking, activity, ivTravelling, ivMeeting, ivOffice, ivConstruction, ivEmpty, ivBus, ivEating, ivStudy, ivSports, ivExercise));
        ivConstruction.setOnClickListener(new ConstructionStampClickListener(ivHiking, activity, ivTravelling, ivMeeting, ivOffice, ivConstruction, ivEmpty, ivBus, ivEating, ivStudy, ivSports, ivExercise));
        ivEmpty.setOnClickListener(new NoStampClickListener(ivHiking, activity, ivTravelling, ivMeeting, ivOffice, ivConstruction, ivEmpty, ivBus, ivEating, ivStudy, ivSports, ivExercise));
        ivBus.setOnClickListener(new BusStationStampClickListener(ivHiking, activity, ivTravelling, ivMeeting, ivOffice, ivConstruction, ivEmpty, ivBus, ivEating, ivStudy, ivSports, ivExercise));
        ivEating.setOnClickListener(new EatingTimeStampClickListener(ivHiking, activity, ivTravelling, ivMeeting, ivOffice, ivConstruction, ivEmpty, ivBus, ivEating, ivStudy, ivSports, ivExercise));
        ivStudy.setOnClickListener(new StudyTimeStampClickListener(ivHiking, activity, ivTravelling, ivMeeting, ivOffice, ivConstruction, ivEmpty, ivBus, ivEating, ivStudy, ivSports, ivExercise));
        ivSports.setOnClickListener(new SportsDayStampClickListener(ivHiking, activity, ivTravelling, ivMeeting, ivOffice, ivConstruction, ivEmpty, ivBus, ivEating, ivStudy, ivSports, ivExercise));
        ivExercise.setOnClickListener(new ExerciseStampClickListener(ivHiking, activity, ivTravelling, ivMeeting, ivOffice, ivConstruction, ivEmpty, ivBus, ivEating, ivStudy, ivSports, ivExercise));

        // Both size listeners get both buttons and the scroll-disable view, which are the same
        // views the stored size set up above.
        largeButton.setOnClickListener(new LargeStampClickListener(stampsScrollDisable, largeButton, activity, smallButton));
        smallButton.setOnClickListener(new SmallStampClickListener(stampsScrollDisable, largeButton, activity, smallButton));
        // The background swatch gets its own picker listener, separate from the text-colour swatch
        // at the top.
        backgroundColorView.setOnClickListener(new ThemePickerClickListener(activity, backgroundColorView));
        // Built with no arguments, so this listener holds no reference to the sheet, the slider's
        // views or the activity.
        seekBar.setOnSeekBarChangeListener(new TransparencySeekBarListener());
        // The save icon's listener receives the map switch and this dialog.
        ivSaved.setOnClickListener(new MapStampClickListener(mapSwitch, activity, bottomSheetDialog));
        // The cancel icon and the cancel label use different listener classes and kind codes (1
        // and 0). Check each class before assuming they act the same.
        ivCancel.setOnClickListener(new ButtonClickListener(bottomSheetDialog, 1));
        tvCancel.setOnClickListener(new SwitchingClickListener(bottomSheetDialog, 0));
        // The save label is linked to the save icon through MultiActionClickListener with kind 2,
        // not given the icon's own listener.
        tvSaved.setOnClickListener(new MultiActionClickListener(ivSaved, 2));
        // The content must be set before show, or the sheet opens without these controls.
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.show();
    }
}
