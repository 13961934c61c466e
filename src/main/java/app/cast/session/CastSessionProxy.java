/*
 * Writes each CastSession call into a Parcel obtained from RemoteProxyBase and sends it with
 * transact, never reading a reply. Each method uses its own transaction code, from 1 to 6, which
 * must match the receiving side's dispatch. Arguments are written in declaration order, so
 * reordering the writes would break the remote reader.
 */
package app.cast.session;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.cast.request.SessionRequest;
import app.maps.util.ParcelUtils;
import app.maps.util.RemoteProxyBase;
import app.status.StatusCallback;

public final class CastSessionProxy extends RemoteProxyBase implements CastSession {
    @Override
    public final void notifyStatus(boolean active, int error) throws RemoteException {
        Parcel parcel = obtainParcel();
        int nullFlag = ParcelUtils.parcelFlag;
        // Booleans travel as ints, 1 for true and 0 for false, so notifyStatus(true, 3) writes 1
        // and then 3 under code 6.
        parcel.writeInt(active ? 1 : 0);
        parcel.writeInt(error);
        transact(6, parcel);
    }

    public CastSessionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ICastSession");
    }

    @Override
    public final void setSessionState(int state) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeInt(state);
        transact(2, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onCallback(StatusCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeTyped(parcel, callback);
        transact(3, parcel);
    }

    @Override
    public final void onSessionStarted(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeTyped(parcel, bundle);
        transact(1, parcel);
    }

    @Override
    public final void setState(int currentSessionType) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(currentSessionType);
        transact(5, parcel);
    }

    @Override
    public final void startSession(SessionRequest sessionRequest, String firstText, String secondText, boolean relaunched) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The typed request goes through ParcelUtils.writeTyped before the two strings and the
        // relaunch flag, and the receiver has to read them back in this same order.
        ParcelUtils.writeTyped(parcel, sessionRequest);
        parcel.writeString(firstText);
        parcel.writeString(secondText);
        parcel.writeInt(relaunched ? 1 : 0);
        transact(4, parcel);
    }
}
