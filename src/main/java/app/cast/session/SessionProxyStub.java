/*
 * Receives session-proxy transactions and dispatches them to the callbacks held by
 * SessionProxyAdapter. Notification codes read an optional Bundle or a boolean from the request
 * and finish with an empty success reply. Codes 1, 5 and 6 write a value into the reply and return
 * at once.
 */
package app.cast.session;

import android.os.Bundle;
import android.os.Parcel;
import app.binder.CallbackStub;
import app.maps.util.ParcelUtils;
import app.maps.util.RemoteStub;

public abstract class SessionProxyStub extends RemoteStub implements SessionProxyApi {
    public SessionProxyStub() {
        super("com.google.android.gms.cast.framework.ISessionProxy");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Every branch except 6 and the default casts this to SessionProxyAdapter, so those codes
        // need that subclass at runtime and would throw ClassCastException with any other.
        switch (code) {
            case 1:
                // A new CallbackStub around the same callbacks is created on each code 1 request,
                // so each caller gets a distinct binder object.
                CallbackStub callbackWrapper = new CallbackStub<>(((SessionProxyAdapter) this).callback);
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, callbackWrapper);
                return true;
            case 2:
                ((SessionProxyAdapter) this).callback.onConnected(ParcelUtils.readTyped(data, Bundle.CREATOR));
                break;
            case 3:
                ((SessionProxyAdapter) this).callback.onDisconnected(ParcelUtils.readTyped(data, Bundle.CREATOR));
                break;
            case 4:
                int nullFlag = ParcelUtils.parcelFlag;
                ((SessionProxyAdapter) this).callback.onStatusChanged(data.readInt() != 0);
                break;
            case 5:
                long timestamp = ((SessionProxyAdapter) this).callback.getTimestamp();
                reply.writeNoException();
                reply.writeLong(timestamp);
                return true;
            case 9:
                ((SessionProxyAdapter) this).callback.onSessionResumed(ParcelUtils.readTyped(data, Bundle.CREATOR));
                break;
            case 7:
                ((SessionProxyAdapter) this).callback.onSessionUpdated(ParcelUtils.readTyped(data, Bundle.CREATOR));
                break;
            case 8:
                ((SessionProxyAdapter) this).callback.onSessionSuspended(ParcelUtils.readTyped(data, Bundle.CREATOR));
                break;
            case 6:
                // Reports the services library version.
                reply.writeNoException();
                reply.writeInt((int) 12451000);
                return true;
            default:
                return false;
        }
        // Notification codes break out of the switch so that they all share this single success
        // reply.
        reply.writeNoException();
        return true;
    }
}
