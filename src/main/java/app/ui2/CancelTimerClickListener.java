/*
 * Click handler on the camera screen that stops a running countdown and opens the saved photo
 * list. It hides the activity's timer text, cancels the countdown holder it was built with, then
 * starts the photo list activity from that same camera activity.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SavedPhotoListActivity;

import app.sensors.ViewUtilsKt;

public final class CancelTimerClickListener implements View.OnClickListener {
    public final MainCameraActivity activity;
    public final MainCameraActivity.CountDownHolder timer;

    public CancelTimerClickListener(MainCameraActivity activity, MainCameraActivity.CountDownHolder timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public final void onClick(View v) {
        TextView timerText = activity.getBinding().tvTimerText;
        ViewUtilsKt.hide(timerText, false, 1);
        timer.cancel();
        activity.startActivity(new Intent(activity, SavedPhotoListActivity.class));
    }
}
