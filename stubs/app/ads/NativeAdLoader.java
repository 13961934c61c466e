/*
 * Stand-in for the mobile ads SDK's native-ad loader: no network. A load hands a plain ad to the
 * callback and then tells the ad listener it loaded, or fails when a test set failLoads.
 */
package app.ads;

import android.content.Context;

import ads.AdEventListener;
import ads.AdLoadError;
import ads.AdLoadRequest;

public class NativeAdLoader {
    public static boolean failLoads;

    public final Context context;
    public final NativeAdCallback callback;
    public final AdEventListener adListener;

    public NativeAdLoader(Context context, String adUnitId, NativeAdCallback callback, AdEventListener adListener) {
        this.context = context;
        this.callback = callback;
        this.adListener = adListener;
    }

    public void loadAd(AdLoadRequest request) {
        if (failLoads) {
            adListener.onAdFailedToLoad(new AdLoadError(3, "No fill."));
            return;
        }
        callback.onNativeAdLoaded(new RawNativeAd());
        adListener.onAdLoaded();
    }
}
