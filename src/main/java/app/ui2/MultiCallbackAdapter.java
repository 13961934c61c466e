package app.ui2;

import android.database.Cursor;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.callbacks.ProductUiRunnable;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ActivitySplash;
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SubscriptionActivity;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * One adapter for four callback interfaces. The type of target depends on which callback is used:
 * a Map for apply, ActivitySplash for onActivityResult, SubscriptionActivity for b. Any other
 * target fails with ClassCastException.
 */
public final class MultiCallbackAdapter implements
        ActivityResultCallback,
        j4.i_2,
        q6.s_2.b_2,
        i9.a_2 {

    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    // Groups the metadata rows of the cursor by event id
    @Override
    public Object apply(Object o) {
        // Rows are merged into the caller's map, so existing groups grow and are never cleared.
        // Rows (7,"a","x") and (7,"b","y") give key 7 a set of two entries.
        final Map<Long, Set<q6.s_2.c_2>> map = (Map<Long, Set<q6.s_2.c_2>>) this.target;
        Cursor cursor = (Cursor) o;

        // Reads from the cursor's current position to its end, and leaves the cursor open.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<q6.s_2.c_2> existing = map.get(eventId);
            Set<q6.s_2.c_2> metadata;
            if (existing == null) {
                metadata = new HashSet<>();
                map.put(eventId, metadata);
            } else {
                metadata = existing;
            }

            String key = cursor.getString(1);
            String value = cursor.getString(2);
            q6.s_2.c_2 entry = new q6.s_2.c_2(key, value, null);
            metadata.add(entry);
        }

        return null;
    }

    @Override
    public void onActivityResult(Object o) {
        final ActivitySplash splash = (ActivitySplash) this.target;
        ActivityResult result = (ActivityResult) o;
        // -1 is Activity.RESULT_OK. Any other result keeps the splash screen where it is.
        if (result.getResultCode() == -1) {
            splash.navigateNext();
        }
    }

    @Override
    public void b(j4.g_2 billingResult, List productDetailsList) {
        final SubscriptionActivity activity = (SubscriptionActivity) this.target;
        if (!productDetailsList.isEmpty()) {
            // Every entry whose c equals productId posts its own UI update, so duplicates update
            // the UI more than once.
            for (j4.h_2 details : (List<j4.h_2>) productDetailsList) {
                if (Objects.equals(details.c, activity.productId)) {
                    activity.runOnUiThread(new ProductUiRunnable(activity, details, 1));
                }
            }

            // get(0) is only reached in this branch, where the list is non-empty.
            Log.d(activity.tag, "onProductDetailsResponse: Initialized " + productDetailsList.size() + " - "
                    + productDetailsList.get(0));
        } else {
            Log.e(activity.tag, "onProductDetailsResponse: No products");
        }
    }

    @Override
    public Object g(i9.i_2 task) {
        boolean enqueued;
        if (task.n()) {
            za.x_2 report = (za.x_2) task.k();
            f9.y_2 logger = f9.y_2.v;
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File reportFile = report.b();
            // If the file cannot be deleted, this is only logged and the result is still true.
            if (reportFile.delete()) {
                logger.b("Deleted report file: " + reportFile.getPath());
            } else {
                logger.j("Crashlytics could not delete report file: " + reportFile.getPath());
            }

            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
            enqueued = false;
        }

        return enqueued;
    }
}
