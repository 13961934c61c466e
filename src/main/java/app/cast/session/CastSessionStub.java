/*
 * Abstract CastSession base that hands null to RemoteStub, where the other stubs pass a descriptor
 * string.
 */
package app.cast.session;

import app.maps.util.RemoteStub;

public abstract class CastSessionStub extends RemoteStub implements CastSession {
    public static final int DEFAULT_FLAGS = 0;

    protected CastSessionStub() {
        super(null);
    }
}
