/*
 * Declares the remote session operations: four queries for volume, state, connection and pause
 * status, three int setters, and a getter for the session's BinderProxy wrapper.
 */
package app.cast.session;

import android.os.IInterface;
import android.os.RemoteException;
import app.binder.BinderProxy;

public interface Session extends IInterface {
    int getVolume() throws RemoteException;
    int getState() throws RemoteException;
    boolean isConnected() throws RemoteException;
    boolean isPaused() throws RemoteException;

    void setVolume(int i) throws RemoteException;
    void setMuted(int i) throws RemoteException;
    void setActive(int i) throws RemoteException;
    BinderProxy getSessionWrapper() throws RemoteException;
}
