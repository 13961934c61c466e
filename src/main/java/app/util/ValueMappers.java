/*
 * Holds small converters: a shared function instance that wraps a CameraResult, a paint join
 * mapper, int array helpers, a parcel binder reader, and name lookups for error, job stage, cache
 * status and backoff codes, each giving the text "null" for codes it does not list.
 */
package app.util;

import android.graphics.Paint;
import android.os.Parcel;

import binder.BinderProxy;
import app.tasks.CameraResult;
import functions.PurchaseListener;
import app.callbacks.FlashStateMapper;

/* Additional mapper utility methods. */
public final class ValueMappers implements PurchaseListener {

    /**
     * Single shared instance; the class has no other fields.
     */
    public static final ValueMappers INSTANCE = new ValueMappers();

    @Override
    public Object apply(final Object result) {
        CameraResult cameraResult = (CameraResult) result;
        // Writes the result into field b of the shared static object c and returns that same
        // object, so each call overwrites what the previous call stored; a result that is not a
        // CameraResult throws ClassCastException.
        final androidx.camera.lifecycle.b_2 bt = androidx.camera.lifecycle.b_2.c;
        bt.b = cameraResult;
        return bt;
    }


    // Maps join.
    public static Paint.Join toPaintJoin(final int jointStyle) {
        // Code 0 throws NullPointerException, 1 to 3 give MITER, ROUND and BEVEL, and any other
        // value returns null.
        switch (jointStyle) {
            case 0:
                throw new NullPointerException();
            case 1:
                return Paint.Join.MITER;
            case 2:
                return Paint.Join.ROUND;
            case 3:
                return Paint.Join.BEVEL;
            default:
                return null;
        }
    }

    // Maps int array.
    public static int[] getIntArray3() {

        // Both array helpers forward to FlashStateMapper.buildArray, with arguments 3 and 5.
        return FlashStateMapper.buildArray(3);
    }

    // Maps int array.
    public static int[] getIntArray5() {

        return FlashStateMapper.buildArray(5);
    }

    // Maps interface.
    public static BinderProxy readBinder(final Parcel p) {

        BinderProxy result = BinderProxy.BinderStub.asInterface(p.readStrongBinder());
        // The parcel is recycled once the binder has been read, so p must not be used after this
        // call.
        p.recycle();
        return result;
    }


    // Error code mapper.
    public static String errorName(final int error) {
        if (error == 1) {
            return "ERROR";
        }
        return "null";
    }



    // Returns a name for the stage.
    public static String jobStageName(final int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "RESOURCE_CACHE";
        }
        if (stage == 3) {
            return "DATA_CACHE";
        }
        if (stage == 4) {
            return "SOURCE";
        }
        if (stage == 5) {
            return "ENCODE";
        }
        if (stage == 6) {
            return "FINISHED";
        }
        return "null";
    }



    // Returns a name for the status.
    public static String cacheStatusName(final int status) {
        if (status == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (status == 2) {
            return "NOT_GENERATED";
        }
        if (status == 3) {
            return "UNREGISTERED";
        }
        if (status == 4) {
            return "REGISTERED";
        }
        if (status == 5) {
            return "REGISTER_ERROR";
        }
        return "null";
    }


    // Returns a name for the policy.
    public static String backoffName(
            final int policy) {
        if (policy == 1) {
            return "EXPONENTIAL";
        }
        if (policy == 2) {
            return "LINEAR";
        }
        return "null";
    }

}
