/*
 * Client-side proxy for SessionManager over an IBinder. The two session getters send an empty
 * request and turn the reply into a BinderProxy through ValueMappers.readBinder. addListener and
 * setAudio only send data with transact and read nothing back. Codes 1, 7, 2 and 6 must match the
 * remote implementation.
 */
package app.cast.session;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.BinderProxy;
import app.maps.util.ParcelUtils;
import app.maps.util.RemoteProxyBase;
import app.util.ValueMappers;

public final class SessionManagerProxy extends RemoteProxyBase implements SessionManager {
    public SessionManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ISessionManager");
    }

    @Override // app.cast.session.SessionManager
    public final BinderProxy getCurrentSession() throws RemoteException {
        return ValueMappers.readBinder(transactAndReadReply(1, obtainParcel()));
    }

    @Override // app.cast.session.SessionManager
    public final BinderProxy getPendingSession() throws RemoteException {
        return ValueMappers.readBinder(transactAndReadReply(7, obtainParcel()));
    }

    @Override // app.cast.session.SessionManager
    public final void addListener(SessionListener sessionListener) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The listener goes through ParcelUtils.writeBinder, the same helper the stubs use to put
        // binder objects into replies.
        ParcelUtils.writeBinder(obtainParcel, sessionListener);
        transact(2, obtainParcel);
    }

    @Override // app.cast.session.SessionManager
    public final void setAudio(boolean audio, boolean muted) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int nullFlag = ParcelUtils.parcelFlag;
        // The first flag is always sent as true.
        obtainParcel.writeInt(1);
        // The second int carries muted as 1 or 0, so setAudio(false, true) still sends 1 and then
        // 1.
        obtainParcel.writeInt(muted ? 1 : 0);
        transact(6, obtainParcel);
    }
}
