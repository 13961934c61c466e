/*
 * Encodes a bitmap resource into JPEG bytes at quality 100 and returns them as a new resource.
 */
package app.codec;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import m4.h_2;

import o4.x_2;

public class JpegBitmapEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public x_2<byte[]> transcode(x_2<Bitmap> resource, h_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        resource.get().compress(format, quality, os);
        // resource.d() is called only after compress has read the bitmap.
        resource.d();
        return new w4.b_2(os.toByteArray());
    }
}
