/*
 * Declares the session manager's remote calls: an audio setting, fetching the current or pending
 * session as a BinderProxy, and registering a listener.
 */
package app.cast.session;

import android.os.IInterface;
import android.os.RemoteException;
import app.binder.BinderProxy;

public interface SessionManager extends IInterface {
    void setAudio(boolean z, boolean z2) throws RemoteException;

    BinderProxy getCurrentSession() throws RemoteException;

    BinderProxy getPendingSession() throws RemoteException;

    void addListener(SessionListener sessionListener) throws RemoteException;
}
