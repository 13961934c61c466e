/* Stand-in for the mobile ads SDK's full-screen ad load callback. */
package app.interstitial;

import app.adcore.AdLoadFailure;

public abstract class InterstitialLoadListener {
    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(AdLoadFailure loadFailure) {
    }
}
