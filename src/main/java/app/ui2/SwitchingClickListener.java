/*
 * Click handler whose id selects the action: 0 dismisses a bottom sheet target, and any other id
 * treats the target as the subscription activity. That branch shows the activity's interstitial
 * when one exists and the stored switch allows it, and then leaves finishing to a callback.
 * Otherwise it sets RESULT_OK and finishes at once.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SubscriptionActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.interstitial.InterstitialAd;
import io.paperdb.Paper;

import app.maps.util.CommonUtils;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public SwitchingClickListener(Object o, int id) {
        this.id = id;
        this.target = o;
    }

    @Override
    public final void onClick(View v) {
        switch (id) {
            case 0: {
                BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                dialog.dismiss();
                return;
            }
            default: {
                SubscriptionActivity subscription = (SubscriptionActivity) this.target;
                if (subscription.interstitialAd != null) {
                    // The switch defaults to true when no value has been stored.
                    Object enabled = Paper.book().read("inApp_interstitial_switch", Boolean.TRUE);
                    CommonUtils.requireNonNull(enabled);
                    if ((Boolean) enabled) {
                        InterstitialAd ad = subscription.interstitialAd;
                        if (ad != null) {
                            ad.show(subscription);
                        }
                        // The field is read again after show rather than reusing ad; if it is null
                        // by now, no callback is set and the activity stays open.
                        InterstitialAd callbackAd = subscription.interstitialAd;
                        if (callbackAd == null) {
                            return;
                        }
                        // The click returns here without finishing; the activity is handed to the
                        // callback instead.
                        callbackAd.setContentCallback(new SubscriptionFinishCallback(subscription));
                        return;
                    }
                }
                // This runs only when there is no ad or the switch is off.
                subscription.setResult(Activity.RESULT_OK);
                subscription.finish();
                return;
            }
        }
    }
}
