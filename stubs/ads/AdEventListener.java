/* Stand-in for the mobile ads SDK's ad listener. */
package ads;

public abstract class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdLoadError adError) {
    }
}
