/*
 * Surface output that, on each call, wraps the Surface given at construction in
 * FutureUtils.immediateFuture.
 */
package app.util;

import android.view.Surface;

import app.futures.FutureUtils;

import na.a_2;

public final class SurfaceOutcome extends SurfaceOutput {

    public final Surface surface;

    public SurfaceOutcome(Surface surface) {
        this.surface = surface;
    }

    @Override
    public a_2<Surface> getSurfaceFuture() {
        return FutureUtils.immediateFuture(surface);
    }
}
