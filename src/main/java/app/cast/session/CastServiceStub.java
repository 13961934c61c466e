/*
 * Abstract CastService base that hands null to RemoteStub, where the other stubs pass a descriptor
 * string.
 */
package app.cast.session;

import app.maps.util.RemoteStub;

public abstract class CastServiceStub extends RemoteStub implements CastService {
    public static final int DEFAULT_FLAGS = 0;

    protected CastServiceStub() {
        super(null);
    }
}
