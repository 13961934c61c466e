/*
 * Applies a bitmap transformation to an animated GifDrawable. Method a runs the wrapped
 * transformation on the drawable's current frame bitmap, wrapped with the bitmap pool, stores the
 * transformation and resulting bitmap in the frame loader, and returns the same resource. Digest
 * updates, equality and hash codes all delegate to the wrapped transformation.
 */
package gif;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;
import java.util.Objects;

import m4.l_2;

import o4.x_2;

public class GifDrawableTransformation implements l_2<GifDrawable> {

    public final l_2<Bitmap> bitmapTransformation;

    public GifDrawableTransformation(l_2<Bitmap> bitmapTransform) {
        // A null transformation fails here with a NullPointerException carrying this message.
        bitmapTransformation = Objects.requireNonNull(bitmapTransform, "Argument must not be null");
    }

    @Override
    public x_2<GifDrawable> a(Context app, x_2<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();

        p4.c_2 bitmapPool = com.bumptech.glide.b_2.b(app).r;
        Bitmap lastFrame = drawable.getFrameBitmap();

        v4.d_2 lastFrameTransformation = new v4.d_2(lastFrame, bitmapPool);
        x_2<Bitmap> transformed = bitmapTransformation.a(app, lastFrameTransformation, outWidth, outHeight);
        // When the transformation returns a different resource, d is called on the temporary
        // wrapper around the original frame.
        if (!lastFrameTransformation.equals(transformed)) {
            lastFrameTransformation.d();
        }

        Bitmap transformedFrame = transformed.get();
        FrameLoader gifState = drawable.drawableState.frameLoader;
        gifState.setFrameTransformation(bitmapTransformation, transformedFrame);
        return resource;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        bitmapTransformation.b(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifDrawableTransformation) {
            GifDrawableTransformation other = (GifDrawableTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
