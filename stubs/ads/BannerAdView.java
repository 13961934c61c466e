/*
 * Stand-in for the mobile ads SDK's banner view: no network. A load answers with a plain ad, the
 * word "Ad", posted to the main looper so that a listener set right after loadAd hears it.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class BannerAdView extends TextView {
    /** Set by a test to make every banner load fail. */
    public static boolean failLoads;

    public AdEventListener adListener;

    public BannerAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
    }

    public void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdLoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (failLoads) {
                adListener.onAdFailedToLoad(new AdLoadError(3, "No fill."));
            } else {
                adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        adListener = null;
    }
}
