/*
 * Click handler for MainCameraActivity that cancels the held countdown and hides the timer text.
 * It then flips the activity's cameraSelector between the default and alternate CameraConfig
 * before restarting the camera.
 */
package app.ui2;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;

import app.maps.util.CommonUtils;
import app.sensors.ViewUtilsKt;
import app.tasks.CameraConfig;

public final class TimerCancelClickListener implements View.OnClickListener {
    public final MainCameraActivity.CountDownHolder timer;

    public final MainCameraActivity activity;

    public TimerCancelClickListener(MainCameraActivity.CountDownHolder countDownHolder, MainCameraActivity mainCameraActivity) {
        this.timer = countDownHolder;
        this.activity = mainCameraActivity;
    }

    @Override
    public final void onClick(View view) {
        CountDownTimer countDownTimer = this.timer;
        MainCameraActivity mainCameraActivity = this.activity;
        CommonUtils.requireNonNullParameter(countDownTimer, "$timer");
        CommonUtils.requireNonNullParameter(mainCameraActivity, "this$0");
        // Cancelling stops any further onTick and onFinish calls from this timer before the camera
        // is switched.
        countDownTimer.cancel();
        TextView timerText = mainCameraActivity.getBinding().tvTimerText;
        CommonUtils.requireNonNullWithMessage(timerText, "binding.tvTimerText");
        ViewUtilsKt.hide(timerText, false, 1);
        // Switch to the other camera and restart it
        CameraConfig cameraSelector = mainCameraActivity.cameraSelector;
        // An unset selector goes to throwUninitializedProperty; the following throw null only ends
        // the branch, and would raise a NullPointerException if that helper ever returned.
        if (cameraSelector == null) {
            CommonUtils.throwUninitializedProperty("cameraSelector");
            throw null;
        } else if (CommonUtils.safeEquals(cameraSelector, CameraConfig.DEFAULT_SELECTOR)) {
            CameraConfig cameraSelector2 = CameraConfig.ALTERNATE_SELECTOR;
            CommonUtils.requireNonNullWithMessage(cameraSelector2, "{\n                    Ca\u2026_CAMERA\n                }");
            // The field is set before startCamera, so the restart runs with the newly chosen
            // selector in place.
            mainCameraActivity.cameraSelector = cameraSelector2;
            mainCameraActivity.startCamera();
        } else {
            CameraConfig cameraSelector3 = CameraConfig.DEFAULT_SELECTOR;
            CommonUtils.requireNonNullWithMessage(cameraSelector3, "{\n                    Ca\u2026_CAMERA\n                }");
            mainCameraActivity.cameraSelector = cameraSelector3;
            mainCameraActivity.startCamera();
        }
    }
}
