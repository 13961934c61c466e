/*
 * Abstract Session base that hands null to RemoteStub, where the other stubs pass a descriptor
 * string.
 */
package app.cast.session;

import app.maps.util.RemoteStub;

public abstract class SessionStub extends RemoteStub implements Session {
    public static final int DEFAULT_FLAGS = 0;

    protected SessionStub() {
        super(null);
    }
}
