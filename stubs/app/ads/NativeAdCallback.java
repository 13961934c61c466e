/* Stand-in for the mobile ads SDK's native-ad loaded callback. */
package app.ads;

public abstract class NativeAdCallback {
    public abstract void onNativeAdLoaded(RawNativeAd ad);
}
