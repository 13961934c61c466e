/*
 * Declares a binder interface that mirrors the four service lifecycle callbacks; each one may
 * throw RemoteException when the call crosses processes.
 */
package app.cast.session;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface CastService extends IInterface {
    void onCreate() throws RemoteException;

    int onStartCommand(Intent intent, int flags, int startId) throws RemoteException;

    IBinder onBind(Intent intent) throws RemoteException;

    void onDestroy() throws RemoteException;
}
