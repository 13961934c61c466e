/*
 * Shared singleton init-complete listener that ignores the reported status, for callers that need
 * a listener but no reaction.
 */
package app.sensors;

import adinit.InitCompleteListener;
import adinit.InitStatus;

public final class NoOpListener implements InitCompleteListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onInitComplete(InitStatus status) {
        // Intentionally empty
    }
}
