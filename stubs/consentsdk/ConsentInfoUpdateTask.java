/* Stand-in for the consent SDK's information update request: it always succeeds. */
package consentsdk;

import android.app.Activity;

import consent.ConsentRequestParameters;
import ma.b_2;
import ma.c_2;

public final class ConsentInfoUpdateTask implements Runnable {
    public final c_2 onReady;

    public ConsentInfoUpdateTask(ConsentSdk.Requester requester, Activity activity, ConsentRequestParameters params,
                                 c_2 onReady, b_2 onError) {
        this.onReady = onReady;
    }

    @Override
    public void run() {
        onReady.a();
    }
}
