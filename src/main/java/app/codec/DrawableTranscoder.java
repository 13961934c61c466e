/*
 * Uses its three generic fields differently depending on the constructor. As a singly linked list
 * of named byte payloads, it counts nodes, sums their encoded sizes, writes each one out and
 * copies a payload in from a reader. As a transcoder, it sends bitmap drawables to the transcoder
 * held in value and z4.c_2 drawables to the one in next. Built from an hz, a gz and a qn1, it runs
 * a locked sequence of calls on them.
 */
package app.codec;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import e7.b1_2;

import m4.h_2;

import app.ads.bo0;
import app.ads.e50;
import app.ads.gz;
import app.ads.hz;
import app.ads.i90;
import app.ads.kq0;
import app.ads.p2_2;
import app.ads.qn1;
import app.ads.sr;
import app.ads.xn1;

import o4.x_2;

public class DrawableTranscoder implements ResourceTranscoder, i90, kq0 {
    public final Object key;
    public Object value;
    public Object next;

    public DrawableTranscoder(Object key, Object value, Object next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }

    /**
     * Each step runs while holding the monitor of ((hz) next).a, so none of them interleaves with
     * other code that synchronizes on that object. Only objects built with the hz, gz and qn1
     * constructor match these casts.
     */
    @Override
    public void zza_2() {
        synchronized (((hz) this.next).a) {
            ((hz) this.next).h = 1;
            b1_2.k("Failed loading new engine. Marking new engine destroyable.");
            ((gz) this.key).f();

            if (((Boolean) sr.d.e()).booleanValue()) {
                xn1 listener = ((hz) this.next).e;
                if (listener != null) {
                    qn1 engine = (qn1) this.value;
                    engine.P(false);
                    listener.b(engine.i());
                }
            }
        }
    }

    /**
     * Leaves value and next null, making a single-node list until the caller sets them.
     */
    public DrawableTranscoder(String name) {
        this.key = name;
    }

    public DrawableTranscoder(hz scope, gz key, qn1 listener) {
        this.next = scope;
        this.key = key;
        this.value = listener;
    }

    /**
     * Walks the next chain, counting this node as well, so a chain of three nodes returns 3.
     */
    public int count() {
        int i = 0;
        DrawableTranscoder transcoder = this;
        while (transcoder != null) {
            ++i;
            transcoder = (DrawableTranscoder) transcoder.next;
        }
        return i;
    }

    /**
     * Adds 6 to each node's payload length. Two nodes with 4-byte and empty payloads give (4 + 6)
     * + (0 + 6) = 16. writer.Q is called on each key, though its result is not used here.
     */
    public int encodedLength(ud.d_2 writer, byte[] bytes, int count, int offset, int flags) {
        int result = 0;
        DrawableTranscoder transcoder = this;
        while (transcoder != null) {
            writer.Q((String) transcoder.key);
            result += transcoder.toChunk().a + 6;
            transcoder = (DrawableTranscoder) transcoder.next;
        }
        return result;
    }

    /**
     * For each node, in chain order, it writes the writer's result for the key, then the payload
     * length, then the payload bytes.
     */
    public void writeTo(ud.d_2 writer, byte[] bytes, int count, int offset, int flags, p2_2 out) {
        DrawableTranscoder transcoder = this;
        while (transcoder != null) {
            p2_2 chunk = transcoder.toChunk();
            out.i(writer.Q((String) transcoder.key));
            out.g(chunk.a);
            out.f((byte[]) chunk.b, 0, chunk.a);
            transcoder = (DrawableTranscoder) transcoder.next;
        }
    }

    @Override
    public void d_4(Object scope) {
        ((bo0) scope).h((e50) this.key, (String) this.value, (String) this.next);
    }

    /**
     * Copies offset bytes from reader.a starting at index count into a new array, so later changes
     * to reader.a do not reach the new node. A range past the end of reader.a throws
     * IndexOutOfBoundsException.
     */
    public DrawableTranscoder readFrom(ud.b_2 reader, int count, int offset) {
        DrawableTranscoder transcoder = new DrawableTranscoder((String) key);
        byte[] data = new byte[offset];
        transcoder.value = data;
        System.arraycopy(reader.a, count, data, 0, offset);
        return transcoder;
    }

    /**
     * The chunk points at the same array as value rather than a copy, and its length is that
     * array's length.
     */
    public p2_2 toChunk() {
        final p2_2 chunk = new p2_2(1, null);
        chunk.b = (byte[]) value;
        chunk.a = ((byte[]) value).length;
        return chunk;
    }

    /**
     * BitmapDrawable is tested first. Its bitmap is wrapped together with key, as p4.c_2, before
     * being handed on. Any other drawable type returns null.
     */
    @Override
    public x_2 transcode(x_2 resource, h_2 options) {
        Drawable drawable = (Drawable) resource.get();
        ResourceTranscoder transcoder;
        if (drawable instanceof BitmapDrawable) {
            transcoder = (ResourceTranscoder) value;
            return transcoder.transcode(v4.d_2.e(((BitmapDrawable) drawable).getBitmap(), (p4.c_2) key), options);
        } else if (drawable instanceof z4.c_2) {
            transcoder = (ResourceTranscoder) next;
            return transcoder.transcode(resource, options);
        } else {
            return null;
        }
    }
}
