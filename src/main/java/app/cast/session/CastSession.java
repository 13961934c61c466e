/*
 * Declares the remote session calls a client can make: a state change, a session-state change, a
 * status report with an error code, callback registration, a started notification carrying a
 * Bundle, and a start request.
 */
package app.cast.session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import app.cast.request.SessionRequest;
import app.status.StatusCallback;

public interface CastSession extends IInterface {
    void setState(int i) throws RemoteException;

    void setSessionState(int i) throws RemoteException;

    void notifyStatus(boolean active, int error) throws RemoteException;

    void onCallback(StatusCallback statusCallback) throws RemoteException;

    void onSessionStarted(Bundle bundle) throws RemoteException;

    void startSession(SessionRequest sessionRequest, String firstText, String secondText, boolean relaunched) throws RemoteException;
}
