/* Stand-in for the mobile ads SDK's native ad: a plain ad whose headline is "Ad". */
package app.ads;

import android.os.RemoteException;

public class RawNativeAd {
    public String getHeadline() throws RemoteException {
        return "Ad";
    }

    public String getBody() throws RemoteException {
        return null;
    }

    public String getCallToAction() throws RemoteException {
        return null;
    }

    public Object getMediaContent() throws RemoteException {
        return null;
    }

    public void destroy() throws RemoteException {
    }
}
