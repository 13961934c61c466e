/*
 * Handles an interstitial ad load for InterstitialActivity. A failed load is logged and closes the
 * screen. A loaded ad is shown on the activity and given an InterstitialFinishCallback, which
 * closes the screen when the ad ends. If showing or attaching the callback throws, the screen is
 * closed at once instead.
 */
package app.ui2;

import android.app.Activity;
import android.util.Log;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.InterstitialActivity;

import app.adcore.AdLoadFailure;
import app.core.Outcome;
import kotlin.Unit;
import app.failure.Failures;
import app.interstitial.InterstitialAd;
import app.interstitial.InterstitialLoadListener;

public final class InterstitialLoadCallback extends InterstitialLoadListener {
    public final InterstitialActivity activity;

    public InterstitialLoadCallback(InterstitialActivity interstitialActivity) {
        this.activity = interstitialActivity;
    }

    @Override
    public final void onLoadFailed(AdLoadFailure loadFailure) {
        // A failed load also finishes with RESULT_OK, so the caller cannot tell it from a
        // shown ad.
        Log.e("991_Interstitial_", "High loading Failed " + loadFailure.message);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public final void onLoaded(Object object) {
        // The cast sits outside the try, so an object of another type throws ClassCastException to
        // the caller rather than closing the screen.
        InterstitialAd interstitialAd = (InterstitialAd) object;
        Log.d("991_Interstitial_", "High loading succeed");
        InterstitialActivity interstitialActivity = this.activity;
        Object result;
        try {
            interstitialAd.show(interstitialActivity);
            interstitialAd.setContentCallback(new InterstitialFinishCallback(interstitialActivity));
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any Throwable from show or setContentCallback is wrapped as the result instead of
            // escaping onLoaded.
            result = Failures.create(throwable);
        }
        // Close the screen when showing the ad failed
        if (Outcome.exceptionOrNull(result) != null) {
            interstitialActivity.setResult(Activity.RESULT_OK);
            interstitialActivity.finish();
        }
    }
}
