/* Stand-in for the consent SDK's information update request: it always succeeds. */
package consentsdk;

import android.app.Activity;

import consent.ConsentRequestParameters;
import consent.OnConsentInfoUpdateFailureListener;
import consent.OnConsentInfoUpdateSuccessListener;

public final class ConsentInfoUpdateTask implements Runnable {
    public final OnConsentInfoUpdateSuccessListener onReady;

    public ConsentInfoUpdateTask(ConsentSdk.Requester requester, Activity activity, ConsentRequestParameters params,
                                 OnConsentInfoUpdateSuccessListener onReady,
                                 OnConsentInfoUpdateFailureListener onError) {
        this.onReady = onReady;
    }

    @Override
    public void run() {
        // Always reports success: the failure listener is dropped in the constructor, unlike the
        // SDK, which calls it when an update fails.
        onReady.onConsentInfoUpdateSuccess();
    }
}
