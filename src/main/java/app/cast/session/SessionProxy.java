/*
 * Client-side proxy for Session over an IBinder. Queries send an empty request through
 * transactAndReadReply, read one int from the reply and recycle it. Setters write their single int
 * and use transact without reading a reply. Each method's code (1, 5, 9, 12, 13, 15, 17 or 18)
 * must match the remote side.
 */
package app.cast.session;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.BinderProxy;
import app.maps.util.ParcelUtils;
import app.maps.util.RemoteProxyBase;
import app.util.ValueMappers;

public final class SessionProxy extends RemoteProxyBase implements Session {
    @Override // app.cast.session.Session
    public final int getVolume() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(17, obtainParcel());
        int readInt = transactAndReadReply.readInt();
        // The reply parcel is recycled only after its value has been copied out, because a
        // recycled Parcel goes back to the platform pool and may be reused.
        transactAndReadReply.recycle();
        return readInt;
    }

    public SessionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ISession");
    }

    @Override // app.cast.session.Session
    public final int getState() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(18, obtainParcel());
        int readInt = transactAndReadReply.readInt();
        transactAndReadReply.recycle();
        return readInt;
    }

    @Override // app.cast.session.Session
    public final BinderProxy getSessionWrapper() throws RemoteException {
        // Unlike the int queries, this hands the whole reply to ValueMappers.readBinder, which
        // builds the returned wrapper from it.
        return ValueMappers.readBinder(transactAndReadReply(1, obtainParcel()));
    }

    @Override // app.cast.session.Session
    public final boolean isConnected() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(5, obtainParcel());
        int nullFlag = ParcelUtils.parcelFlag;
        // Any nonzero int counts as true, so a reply of 2 also means connected.
        boolean z = transactAndReadReply.readInt() != 0;
        transactAndReadReply.recycle();
        return z;
    }

    @Override // app.cast.session.Session
    public final boolean isPaused() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(9, obtainParcel());
        int nullFlag = ParcelUtils.parcelFlag;
        // This uses the same nonzero rule as isConnected, but under code 9 instead of 5.
        boolean z = transactAndReadReply.readInt() != 0;
        transactAndReadReply.recycle();
        return z;
    }

    @Override // app.cast.session.Session
    public final void setActive(int volume) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // setActive writes its argument, named volume, as the only payload under code 15.
        obtainAndWriteInterfaceToken.writeInt(volume);
        transact(15, obtainAndWriteInterfaceToken);
    }

    @Override // app.cast.session.Session
    public final void setMuted(int muted) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeInt(muted);
        transact(13, obtainAndWriteInterfaceToken);
    }

    @Override // app.cast.session.Session
    public final void setVolume(int volume) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeInt(volume);
        transact(12, obtainAndWriteInterfaceToken);
    }
}
