/*
 * Reads a binder interface from a parcel and names AE state codes 1 through 5; codes outside that
 * range give the text "null".
 */
package app.util;

import android.os.Parcel;

import binder.BinderProxy;
import app.ads.ParcelUtils;

/* Smaller static mapper methods. */
public final class ParcelHelpers {

    // Maps interface.
    public static BinderProxy readBinderAndFinish(final Parcel p, final Parcel dest) {

        // The strong binder is read from p and wrapped through asInterface before dest is handed
        // to ParcelUtils.finish.
        BinderProxy result = BinderProxy.BinderStub.asInterface(p.readStrongBinder());

        ParcelUtils.finish(dest);
        return result;
    }


    // Maps an AE state.
    public static String aeStateName(final int aeState) {
        if (aeState == 1) {
            return "UNKNOWN";
        }
        if (aeState == 2) {
            return "INACTIVE";
        }
        if (aeState == 3) {
            return "METERING";
        }
        if (aeState == 4) {
            return "CONVERGED";
        }
        if (aeState == 5) {
            return "LOCKED";
        }
        return "null";
    }
}
