/*
 * Receives transactions for the session provider descriptor and answers them from the wrapped
 * SessionProvider. Code 1 looks up session callbacks by a name read from the request. Code 2
 * reports whether the provider is enabled, code 3 reports its category and code 4 reports a fixed
 * constant. Every answered reply starts with writeNoException.
 */
package app.cast.session;

import android.os.Parcel;
import app.binder.BinderProxy;
import app.maps.util.ParcelUtils;
import app.maps.util.RemoteStub;

public final class SessionProviderStub extends RemoteStub {
    public final SessionProvider provider;

    public SessionProviderStub(SessionProvider sessionProvider) {
        super("com.google.android.gms.cast.framework.ISessionProvider");
        this.provider = sessionProvider;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        boolean handled = true;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        // Any other code leaves handled false, which tells the caller that the
                        // code was not answered here.
                        handled = false;
                    } else {
                        // Reports the services library version.
                        reply.writeNoException();
                        reply.writeInt(12451000);
                    }
                } else {
                    String category = provider.category;
                    reply.writeNoException();
                    reply.writeString(category);
                }
            } else {
                int enabled = provider.isEnabled() ? 1 : 0;
                reply.writeNoException();
                int nullFlag = ParcelUtils.parcelFlag;
                reply.writeInt(enabled);
            }
        } else {
            String name = data.readString();
            SessionCallbacks session = provider.getSessionCallbacks(name);
            // An unknown name yields null callbacks, and a null binder is then written in place of
            // a wrapper instead of failing.
            BinderProxy wrapper = session == null ? null : session.getWrapper();
            reply.writeNoException();
            ParcelUtils.writeBinder(reply, wrapper);
        }
        return handled;
    }
}
