/*
 * Concrete SessionProxyStub that holds the SessionCallbacks, which the inherited transaction
 * handler reaches by casting back to this class.
 */
package app.cast.session;

public final class SessionProxyAdapter extends SessionProxyStub {
    public final SessionCallbacks callback;

    public SessionProxyAdapter(SessionCallbacks sessionCallbacks) {
        this.callback = sessionCallbacks;
    }
}
