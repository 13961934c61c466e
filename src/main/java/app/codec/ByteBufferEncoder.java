/*
 * Writes a ByteBuffer to a file and reports success as a boolean, turns a transcoded resource's
 * buffer into a byte array, and ends a script session by unregistering each of its handlers. It
 * also provides null-aware equality and precondition checks, and a factory that returns a new
 * insertion-ordered set on each call.
 */
package app.codec;

import android.util.Log;

import bc.l_2;

import e7.b1_2;

import f9.n2_2;
import f9.o2_2;
import f9.p2_2;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

import m4.h_2;

import app.ads.iz;
import app.ads.j90;
import app.ads.jz;
import app.ads.pw;

import o4.x_2;

import app.maps.util.d5_2;
import app.maps.util.f5_2;

import w8.oa_2;

public class ByteBufferEncoder implements ResourceTranscoder, j90, f5_2, l_2, n2_2, d5_2, m4.d_2 {
    public static final ByteBufferEncoder INSTANCE = new ByteBufferEncoder();
    public static final d5_2 PROVIDER_INSTANCE = new ByteBufferEncoder();
    public static final d5_2 SECONDARY_PROVIDER_INSTANCE = new ByteBufferEncoder();

    public ByteBufferEncoder() { }

    /**
     * Writes the buffer through i5.a_2.b. An IOException is caught and returns false instead of
     * propagating, and is logged only when debug logging (level 3, Log.DEBUG) is enabled for the
     * tag.
     */
    @Override
    public boolean c(Object data, File file, h_2 options) {
        ByteBuffer buf = (ByteBuffer) data;
        try {
            i5.a_2.b(buf, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    /**
     * Passes each stored name and handler pair to sessionImpl.r.g.
     */
    @Override
    public void d_4(Object scope) {
        iz session = (iz) scope;
        b1_2.k("Ending javascript session.");
        jz sessionImpl = (jz) session;
        for (AbstractMap.SimpleEntry<String, pw> activeListener : ((HashSet<AbstractMap.SimpleEntry<String, pw>>) sessionImpl.s)) {
            b1_2.k("Unregistering eventhandler: ".concat(String.valueOf(((pw) activeListener.getValue()).toString())));
            sessionImpl.r.g((String) activeListener.getKey(), (pw) activeListener.getValue());
        }
        // The set is cleared only after the loop, since clearing it while iterating would throw
        // ConcurrentModificationException. Clearing it also means a second call has nothing left
        // to unregister.
        sessionImpl.s.clear();
    }

    /**
     * Produces a byte array holding the buffer's contents from index 0 up to its limit.
     */
    @Override
    public x_2 transcode(x_2 resource, h_2 options) {
        ByteBuffer data = ((z4.c_2) resource.get()).r.a.a.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = i5.a_2.a;
        i5.a_2.b_2 safeArray;
        if (!data.isReadOnly() && data.hasArray()) {
            safeArray = new i5.a_2.b_2(data.array(), data.arrayOffset(), data.limit());
        } else {
            safeArray = null;
        }
        byte[] arr;
        // The backing array is used directly only when it covers the whole buffer
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            arr = data.array();
        } else {
            // Reads through a separate view, so the source buffer's position is left unchanged.
            // Setting position to 0 copies the bytes before the current position too: a limit of
            // 10 gives a 10-byte array.
            ByteBuffer copy = data.asReadOnlyBuffer();
            arr = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(arr);
        }
        return new w4.b_2(arr);
    }

    @Override
    public Object zza_3() {
        o2_2 logger = p2_2.b;
        return oa_2.s.zza().k();
    }

    public ByteBufferEncoder(bc.d_2 dataSpec) { }

    /**
     * Returns true when both references are the same, including when both are null. A null first
     * paired with a non-null second returns false; otherwise first.equals(second) decides.
     */
    public static boolean equal(Object first, Object second) {
        boolean result = false;
        if (first != second) {
            if (first == null) {
                return result;
            }
            if (!first.equals(second)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A class with no canonical name, such as an anonymous one, yields the message "null must be
     * set".
     */
    public static void requireSet(Object value, Class type) {
        if (value == null) {
            throw new IllegalStateException(String.valueOf(type.getCanonicalName()).concat(" must be set"));
        }
    }

    /**
     * Throws IllegalArgumentException rather than NullPointerException, carrying the caller's
     * message.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Each call returns a new set that keeps insertion order.
     */
    @Override
    public Object h() {
        return new LinkedHashSet<>();
    }
}
