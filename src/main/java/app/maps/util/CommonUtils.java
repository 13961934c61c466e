package app.maps.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.logging.Logger;

import app.ads.AdAction;
import app.ads.AdCallback;
import app.ads.AdFunction;
import app.ads.AdHttpClient;
import app.ads.AdRunnable;

import settings.MapsSettings;

public class CommonUtils implements MessageFunction, config.Callback, view.ViewListener, AdAction, AdCallback, pipeline.Stage, api.ClientCall {
    public static final CommonUtils INSTANCE_A = new CommonUtils();
    public static final CommonUtils INSTANCE_B = new CommonUtils();
    public static final AdRunnable MAIN_THREAD_RUNNER = new AdRunnable(1);
    public static final AdFunction COMPLETION_HANDLER = new AdFunction(2);
    public static final CommonUtils INSTANCE_C = new CommonUtils();
    public static final int[] MPEG_SAMPLE_RATES_BY_VERSION = new int[]{1, 2, 3, 6};
    public static final int[] SAMPLE_RATES = new int[]{48000, 44100, 32000};
    public static final int[] LOW_SAMPLE_RATES = new int[]{24000, 22050, 16000};
    public static final int[] CHANNEL_COUNTS = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
    public static final int[] EMPTY_INTS_A = new int[0];
    public static final int[] EMPTY_INTS_B = new int[0];
    public static final CommonUtils INSTANCE_D = new CommonUtils();
    public static final CommonUtils INSTANCE_E = new CommonUtils();
    public static final Iterator EMPTY_ITERATOR = new collect.EmptyIterator();
    public static final Iterable EMPTY_ITERABLE = new collect.EmptyIterable();

    public static void requireNonNull(Object obj) {
        if (obj == null) {
            NullPointerException npe = new NullPointerException();
            trimStackTrace(npe, CommonUtils.class.getName());
            throw npe;
        }
    }

    public static void requireNonNullWithMessage(Object obj, String name) {
        if (obj == null) {
            NullPointerException npe = new NullPointerException(text.TextJoin.concat(name, " must not be null"));
            trimStackTrace(npe, CommonUtils.class.getName());
            throw npe;
        }
    }

    public static void requireNonNullParameter(Object obj, String name) {
        if (obj == null) {
            StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
            String message = com.esotericsoftware.kryo.serializers.a_2.b("Parameter specified as non-null is null: method ", caller.getClassName(), ".", caller.getMethodName(), ", parameter ")
                    .append(name).toString();
            NullPointerException npe = new NullPointerException(message);
            trimStackTrace(npe, CommonUtils.class.getName());
            throw npe;
        }
    }

    public static int getThemeColorAttr(View v, int resToLoad) {
        return theme.ThemeAttrs.resolveInt(v.getContext(), resToLoad, v.getClass().getCanonicalName());
    }

    public static int blendColorAlpha(int colorTo, int colorFrom, float factor) {
        int baseColor = colorFrom;
        int alpha = Color.alpha(colorFrom);
        return color.ColorMath.composite(color.ColorMath.withAlpha(baseColor, Math.round((float) alpha * factor)), colorTo);
    }

    public static void throwUninitializedProperty(String name) {
        String message = android.support.v4.media.b_2.a("lateinit property ", name, " has not been initialized");
        runtime.LateinitException exception = new runtime.LateinitException(message);
        trimStackTrace(exception, CommonUtils.class.getName());
        throw exception;
    }

    @Override
    public Object apply(Object o1) {
        BaseMessage message = (PayloadMessage) o1;
        try {
            if (false) {
                throw (IOException) null;
            }
            int size = message.getSerializedSize();
            byte[] bytes = new byte[size];
            Logger logger = CodedWriter.LOGGER;
            ArrayWriter writer = new ArrayWriter(bytes, 0, size);
            message.writeTo(writer);
            // The array was sized exactly, so nothing may be left over.
            if (writer.spaceLeft() != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return bytes;
        } catch (IOException e) {
            throw new RuntimeException((new StringBuilder(message.getClass().getName().length() + 72)).append("Serializing ").append(message.getClass().getName()).append(" to a byte array threw an IOException (should never happen).").toString(), e);
        }
    }

    @Override
    public void deliverLocation(Object a1, Object a2) {
        locationapi.UpdateRequest locationRequest = new locationapi.UpdateRequest(Long.MAX_VALUE, 0, false, null, null);
        location.LocationClient client = (location.LocationClient) a1;
        tasks.ResultSource callback = (tasks.ResultSource) a2;
        Objects.requireNonNull(client);
        boolean hasPermission = client.supportsFeature(locationapi.Features.DEFAULT);
        location.LocationService impl = (location.LocationService) client.getService();
        if (hasPermission) {
            location.LocationResultListener listener = new location.LocationResultListener(callback);
            impl.requestUpdates(locationRequest, listener);
        } else {
            Location location = impl.getLastLocation();
            callback.task.setResult(location);
        }
    }

    @Override
    public Object computeMaxValue() {
        config.FlagEntry defaults = config.FlagDefaults.DEFAULT;
        return (int) MapsSettings.SUPPLIER.get().maxValue();
    }

    public static final boolean isOnMainLooper() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static int getAacFrameSize(int sampleRateIndex, int frameSizeCode) {
        int tableIndex = frameSizeCode / 2;
        if (sampleRateIndex >= 0 && sampleRateIndex < 3 && frameSizeCode >= 0 && tableIndex < 19) {
            int sampleRate = SAMPLE_RATES[sampleRateIndex];
            if (sampleRate == 44100) {
                int words = EMPTY_INTS_B[tableIndex] + (frameSizeCode & 1);
                return words + words;
            }
            int words = EMPTY_INTS_A[tableIndex];
            if (sampleRate == 32000) {
                return words * 6;
            }
            return words * 4;
        }
        return -1;
    }

    public static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public void disposeQuietly(Object o) {
        AdHttpClient httpClient = (AdHttpClient) o;
        httpClient.dispose();
    }

    public static void checkMainThread() {
        checks.StateChecks.checkState(isMainThread(), "Not in application's main thread");
    }

    public static final void closeWithSuppressed(Closeable closeable, Throwable it) throws IOException {
        if (closeable != null) {
            if (it == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable t) {
                    errors.ErrorUtils.addSuppressed(it, t);
                }
            }
        }
    }

    public static int compareInts(int x, int y) {
        return x < y ? -1 : (x == y ? 0 : 1);
    }

    public static boolean containsInt(int[] array, int value) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsObject(Object[] array, Object element) {
        int length = array != null ? array.length : 0;
        for (int index = 0; index < length; ++index) {
            if (objects.Equality.areEqual(array[index], element)) {
                if (index >= 0) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    public static float[] centerOf(RectF rect) {
        return new float[]{rect.centerX(), rect.centerY()};
    }

    public static int getThemeDataOrDefault(Context context, int resId, int defaultValue) {
        TypedValue typedValue = theme.ThemeAttrs.resolve(context, resId);
        if (typedValue != null) {
            return typedValue.data;
        }
        return defaultValue;
    }

    public static float[] rectToCorners(RectF rect) {
        float[] corners = new float[8];
        corners[0] = rect.left;
        corners[1] = rect.top;
        corners[2] = rect.right;
        corners[3] = rect.top;
        corners[4] = rect.right;
        corners[5] = rect.bottom;
        corners[6] = rect.left;
        corners[7] = rect.bottom;
        return corners;
    }

    public static TextView findToolbarTextView(Toolbar toolbar, CharSequence title) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (TextUtils.equals(textView.getText(), title)) {
                    return textView;
                }
            }
        }
        return null;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    // Drops every frame up to and including the last one from the given class.
    public static Throwable trimStackTrace(Throwable t, String className) {
        StackTraceElement[] stackTrace = t.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int i = 0; i < length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        lastIndex++;
        t.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
        return t;
    }

    public static String concat(String progress, Object mode) {
        return progress + mode;
    }

    public static RectF boundsOf(float[] polygon) {
        RectF result =
                new RectF(
                        Float.POSITIVE_INFINITY,
                        Float.POSITIVE_INFINITY,
                        Float.NEGATIVE_INFINITY,
                        Float.NEGATIVE_INFINITY);
        int i = 1;
        while (i < polygon.length) {
            float x = Math.round(polygon[i - 1] * 10) / 10f;
            float y = Math.round(polygon[i] * 10) / 10f;
            result.left = x < result.left ? x : result.left;
            result.top = y < result.top ? y : result.top;
            result.right = x > result.right ? x : result.right;
            result.bottom = y > result.bottom ? y : result.bottom;
            i += 2;
        }
        result.sort();
        return result;
    }

    public static int mapKind(int kind) {
        switch (kind) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public void onViewDetached(View view) {

    }
}
