package app.maps.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    /**
     * Creates the remote stub and associates it with the remote descriptor.
     */
    public RemoteStub(String remoteDescriptor) {
        attachInterface(this, remoteDescriptor);
    }

    /**
     * Handles the received IPC message and returns whether the message was handled successfully.
     */
    public boolean handleTransaction(int messageId, Parcel parcel, Parcel replyParcel, int flags) {

        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int messageId, Parcel parcel, Parcel replyParcel, int flags)
            throws RemoteException {
        if (messageId <= 0xFFFFFF) {
           parcel.enforceInterface(getInterfaceDescriptor());
        } else {
            if (super.onTransact(messageId, parcel, replyParcel, flags)) {
                return true;
            }
        }
        return handleTransaction(messageId, parcel, replyParcel, flags);
    }
}
