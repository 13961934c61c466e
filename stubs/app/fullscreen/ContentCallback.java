/* Stand-in for the mobile ads SDK's full-screen content callback. */
package app.fullscreen;

import app.adcore.AdFailure;

public abstract class ContentCallback {
    public void onShowed() {
    }

    public void onDismissed() {
    }

    public void onShowFailed(AdFailure adFailure) {
    }
}
