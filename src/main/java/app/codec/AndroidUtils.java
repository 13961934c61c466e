/*
 * Collects static helpers and a no-field class that serves several interface roles. The helpers
 * turn a rotation vector into a compass azimuth for the display's rotation, compute a non-negative
 * modulus, open and close trace sections, record suppressed exceptions, set an AtomicReference
 * only while it is empty, build JavaScript call strings, and combine a permission check with its
 * app-op check. The instance methods return the resource unchanged when transcoding, hand out a
 * new ArrayDeque on each call, and forward to other objects. The static instances carry no state
 * of their own.
 */
package app.codec;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.os.Trace;

import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R;

import bc.l_2;

import compass.Azimuth;
import compass.RotationVector;

import f9.n2_2;
import f9.o2_2;
import f9.p2_2;

import java.security.interfaces.ECPrivateKey;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import m4.h_2;

import app.ads.db0;
import app.ads.h02;
import app.ads.jf;
import app.ads.kf;
import app.ads.o82;
import app.ads.qy;
import app.ads.s80;
import app.ads.sa1;
import app.ads.sp0;
import app.ads.yj;

import o4.x_2;

import org.json.JSONObject;

import app.maps.util.d5_2;

import w8.oa_2;

public class AndroidUtils implements ResourceTranscoder, l_2, n2_2, kf, sp0, h02, d5_2 {
    public AndroidUtils() {

    }

    public AndroidUtils(bc.d_2 dataSpec) {

    }

    public AndroidUtils(ECPrivateKey key, byte[] sig, String hashFunc, int proofLen, o82 proofGenerator) {

    }

    public static final int[] SPINNER_BACKGROUND_ATTRS = {R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor};

    /**
     * Only the exact strings "GET" and "HEAD" count as having no body, so "get" in lowercase
     * returns true. A null method throws NullPointerException.
     */
    public static boolean hasRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Builds a rotation matrix from the vector's x, y and z and remaps its axes for the display
     * rotation. It then takes the azimuth from getOrientation in radians and converts it to
     * degrees, from -180 to 180. For example, displayRotation 2 reaches case 1 and remaps with
     * AXIS_Y and AXIS_MINUS_X.
     */
    public static final Azimuth getOrientationDegrees(
            RotationVector rotationVector,
            int displayRotation
    ) {
        float ROTATION_MATRIX[] = new float[9];
        float SENSOR_ROTATION_VECTOR[] = new float[]{rotationVector.x, rotationVector.y, rotationVector.z};
        float OUT_ROTATION_MATRIX[];
        float ORIENTATION[] = new float[3];
        SensorManager.getRotationMatrixFromVector(ROTATION_MATRIX, SENSOR_ROTATION_VECTOR);

        // Zero throws NullPointerException before the switch. Values below zero or above 4 reach
        // the default branch and throw p2.c_2.
        if (displayRotation == 0) {
            throw new NullPointerException();
        }
        // displayRotation is a one-based ordinal
        switch (displayRotation - 1) {
            case 0:
                OUT_ROTATION_MATRIX = remapAxes(ROTATION_MATRIX, SensorManager.AXIS_X, SensorManager.AXIS_Y);
                break;
            case 1:
                OUT_ROTATION_MATRIX = remapAxes(ROTATION_MATRIX, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X);
                break;
            case 2:
                OUT_ROTATION_MATRIX = remapAxes(ROTATION_MATRIX, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y);
                break;
            case 3:
                OUT_ROTATION_MATRIX = remapAxes(ROTATION_MATRIX, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X);
                break;
            default:
                throw new p2.c_2();
        }
        SensorManager.getOrientation(OUT_ROTATION_MATRIX, ORIENTATION);
        // Only ORIENTATION[0], the azimuth, is used; pitch and roll are dropped.
        float finalAngleDegrees = (float) Math.toDegrees(ORIENTATION[0]);
        return new Azimuth(finalAngleDegrees);
    }

    /**
     * Shifts a negative remainder up by y: floorMod(-7, 3) gives -7 % 3 = -1, then -1 + 3 = 2.
     * With y = -3 and x = 7 the remainder 1 is not negative and is returned as it is. A y of 0
     * throws ArithmeticException.
     */
    public static final int floorMod(int x, int y) {
        int mod = x % y;
        return mod < 0 ? mod + y : mod;
    }

    /**
     * Allocates a fresh nine-element output on each call and returns it.
     */
    public static final float[] remapAxes(float[] ROTATION_MATRIX, int x, int y) {
        float[] OUT_ROTATION_MATRIX = new float[9];
        SensorManager.remapCoordinateSystem(ROTATION_MATRIX, x, y, OUT_ROTATION_MATRIX);
        return OUT_ROTATION_MATRIX;
    }

    /**
     * Uses the same yj.a test as endTraceSection, so a begin and its end either both run or are
     * both skipped. Trace requires the section to be ended on the thread that began it.
     */
    public static void beginTraceSection(String sectionName) {
        if (yj.a >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    /**
     * Calls addSuppressed through reflection. Any failure is swallowed, including a null dest,
     * which makes invoke throw.
     */
    public static void addSuppressed(Throwable dest, Throwable src) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(dest, src);
        } catch (Exception ignore) {
            // the suppressed exception is not recorded when the call fails
        }
    }

    /**
     * Returns true only if this call's compareAndSet stored obj. The loop retries while the
     * reference is still null, so a failed CAS with nothing set tries again. It returns false as
     * soon as any value, set by another thread, is seen.
     */
    public static boolean setIfNull(AtomicReference ref, Object obj) {
        do {
            if (ref.compareAndSet(null, obj)) {
                return true;
            }
        } while (ref.get() == null);
        return false;
    }

    public static void endTraceSection() {
        if (yj.a >= 18) {
            Trace.endSection();
        }
    }

    /**
     * For eventName "x" and empty args the script is "(window.AFMA_ReceiveMessage || function()
     * {})('x',{});". The "|| function() {}" fallback means nothing is called when the page has no
     * receiver. The script is logged and then handed to tags.q.
     */
    public static void dispatchAfmaEvent(qy tags, String eventName, JSONObject args) {
        StringBuilder builder = new StringBuilder();
        builder.append("(window.AFMA_ReceiveMessage || function() {})('");
        builder.append(eventName);
        builder.append("',");
        builder.append(args.toString());
        builder.append(");");
        s80.b("Dispatching AFMA event: ".concat(builder.toString()));
        tags.q(builder.toString());
    }

    /**
     * Joins the name and arguments into one call statement, so "f" with "1,2" gives "f(1,2);".
     */
    public static void dispatchCall(qy tags, String funcName, String args) {
        tags.q(funcName + "(" + args + ");");
    }

    @Override
    public void d_4(Object scope) {
        ((sa1) scope).M();
    }

    @Override
    public jf[] zza() {
        int n = db0.N;
        return new jf[]{new m8.lg(), new m8.tf(0)};
    }

    /**
     * Returns the same resource, ignoring the options.
     */
    @Override
    public x_2 transcode(x_2 resource, h_2 options) {
        return resource;
    }

    /**
     * First checks the permission for this process's pid and uid, and a denial returns
     * PERMISSION_DENIED at once. It then looks up the app op tied to the permission. Without an
     * op, the permission result stands as granted; with one, the op's mode decides the result.
     */
    public static int checkPermissionOp(Context context, String str) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(str, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        } else {
            int version = Build.VERSION.SDK_INT;
            // Below API 23 no op is looked up, so any permission that passed the first check is
            // reported as granted.
            String op = version >= 23 ? AppOpsManager.permissionToOp(str) : null;
            if (op == null) {
                return PackageManager.PERMISSION_GRANTED;
            } else {
                // With no package name, the first package registered for this uid is used. If the
                // uid has no packages, the result is denied.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return PackageManager.PERMISSION_DENIED;
                    }

                    packageName = packagesForUid[0];
                }

                boolean isAttributionSource = Process.myUid() == myUid && Objects.equals(context.getPackageName(), packageName);
                int mode;

                if (isAttributionSource) {
                    // On API 29 and up, the op is first checked for Binder.getCallingUid(). Only
                    // when that returns MODE_ALLOWED does a second check run for this process's
                    // uid, and its mode is the one that counts.
                    if (version >= 29) {
                        final AppOpsManager appOpsManager = y0.f_2.a_2.c(context);
                        mode = y0.f_2.a_2.a(appOpsManager, op,
                                Binder.getCallingUid(), packageName);

                        if (mode == AppOpsManager.MODE_ALLOWED) {
                            mode = y0.f_2.a_2.a(appOpsManager, op,
                                    myUid, y0.f_2.a_2.b(context));
                        }
                    } else {
                        mode = y0.f_2.a(context, op, packageName);
                    }
                } else {
                    mode = y0.f_2.a(context, op, packageName);
                }
                // Any mode other than MODE_ALLOWED yields -2, which callers can tell apart from
                // the -1 PERMISSION_DENIED returned when the permission itself is refused.
                return mode == AppOpsManager.MODE_ALLOWED ?
                        PackageManager.PERMISSION_GRANTED :
                        -2;
            }
        }
    }

    /**
     * The class has no fields, so these separate instances all behave the same.
     */
    public static final AndroidUtils PASSTHROUGH_TRANSCODER = new AndroidUtils();
    public static final AndroidUtils CALLBACK_INSTANCE = new AndroidUtils();
    public static final AndroidUtils CONTAINER_INSTANCE = new AndroidUtils();

    public static final AndroidUtils BITMAP_ENCODER_INSTANCE = new AndroidUtils();

    @Override
    public Object zza_3() {
        o2_2 logger = p2_2.b;
        return oa_2.s.zza().I();
    }

    public static final int[] CHILD_ATTRS = new int[]{R.attr.keylines, R.attr.statusBarBackground};
    /**
     * Code that reads these attributes by index depends on this order.
     */
    public static final int[] LAYOUT_PARAMS_ATTRS = new int[]{
            android.R.attr.layout_gravity,
            R.attr.layout_anchor,
            R.attr.layout_anchorGravity,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_keyline
    };

    /**
     * Returns a new, empty deque on each call; callers never share one.
     */
    @Override
    public Object h() {
        return new ArrayDeque<>();
    }

    public static final d5_2 DEQUE_FACTORY = new AndroidUtils();

    public static final d5_2 STREAM_ENCODER_INSTANCE = new AndroidUtils();
}
