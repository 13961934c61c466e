/*
 * Wraps a GifDrawable held in the inherited field r. Method a prepares the current frame bitmap
 * for drawing, and c reports the GifDrawable class. Method b adds the decoder's f result to the
 * frame size, and d stops the drawable and dismantles its frame loader.
 */
package gif;

import android.graphics.Bitmap;

public class GifDrawableResource extends x4.b_2<GifDrawable> {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public void a() {
        this.r.getFrameBitmap().prepareToDraw();
    }

    @Override
    public Class<GifDrawable> c() {
        return GifDrawable.class;
    }

    @Override
    public int b() {
        FrameLoader state = this.r.drawableState.frameLoader;
        return state.decoder.f() + state.frameSize;
    }

    @Override
    public void d() {
        ((GifDrawable) this.r).stop();

        // Order in d: stop playback first, then flag the drawable recycled, clear the callbacks,
        // and release each pending frame and target before clearing the decoder.
        GifDrawable drawable = this.r;
        drawable.isRecycled = true;

        FrameLoader state = drawable.drawableState.frameLoader;
        state.callbacks.clear();

        // Each pending frame or target is passed on only when present and then nulled, so a second
        // d call finds none to pass on.
        Bitmap nextFrame = state.nextFrame;
        if (nextFrame != null) {
            state.bitmapPool.e(nextFrame);
            state.nextFrame = null;
        }

        state.running = false;

        FrameLoader.FrameTarget nextResource = state.nextResource;
        if (nextResource != null) {
            state.requestManager.j(nextResource);
            state.nextResource = null;
        }

        FrameLoader.FrameTarget loadingResource = state.loadingResource;
        if (loadingResource != null) {
            state.requestManager.j(loadingResource);
            state.loadingResource = null;
        }

        FrameLoader.FrameTarget waitingResource = state.waitingResource;
        if (waitingResource != null) {
            state.requestManager.j(waitingResource);
            state.waitingResource = null;
        }

        state.decoder.clear();
        state.isCleared = true;
    }
}
