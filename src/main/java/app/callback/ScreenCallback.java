package app.callback;

import app.event.Event;
import app.fullscreen.ContentCallback;

/**
 * A full-screen ad callback that opens the chosen screen once the ad is gone, whether it was
 * dismissed or could not be shown.
 */
public abstract class ScreenCallback extends ContentCallback {
    public abstract void openSelectedScreen();

    public abstract void onStart();

    public abstract void onEvent(Event event);

    public abstract void onResume();

    public abstract void onPause();

    @Override
    public void onDismissed() {
        openSelectedScreen();
    }

    @Override
    public void onShowFailed(app.adcore.AdFailure adFailure) {
        openSelectedScreen();
    }
}
