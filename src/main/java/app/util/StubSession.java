/*
 * Session whose event, result and release callbacks each throw NullPointerException as soon as
 * they are called.
 */
package app.util;

import timing.ClockSource;

public final class StubSession extends SessionBase {
    @Override
    public void onEvent(ExifInfo exifInfo) {
        throw new NullPointerException();
    }

    @Override
    public void onResult(ClockSource result) {
        throw new NullPointerException();
    }

    @Override
    public void release() {
        throw new NullPointerException();
    }
}
