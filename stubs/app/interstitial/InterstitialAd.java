/*
 * Stand-in for the mobile ads SDK's full-screen (interstitial / app-open) ad: no network. A load
 * answers at once with an ad, unless a test set failLoads; show reports the ad shown and then
 * dismissed, posted to the main looper so that a callback set right after show still hears it.
 */
package app.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdLoadRequest;
import app.adcore.AdLoadFailure;
import app.fullscreen.ContentCallback;

public class InterstitialAd {
    /** Set by a test to make every load fail. */
    public static boolean failLoads;
    /** How many ads were shown, for tests. */
    public static int shownCount;

    public ContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialLoadListener listener) {
        if (failLoads) {
            listener.onLoadFailed(new AdLoadFailure(3, "No fill."));
        } else {
            listener.onLoaded(new InterstitialAd());
        }
    }

    public void setContentCallback(ContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        shownCount++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (contentCallback != null) {
                contentCallback.onShowed();
                contentCallback.onDismissed();
            }
        });
    }
}
