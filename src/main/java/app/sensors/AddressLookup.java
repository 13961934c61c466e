/*
 * Looks up an address for a location on a background thread and posts the first address line back
 * to the main thread into a text view.
 */
package app.sensors;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import config.AppConfig;

/**
 * Shows the address of a location in a text view: the geocoder runs off the UI thread, and only
 * while a network is reachable.
 */
public final class AddressLookup {
    /**
     * Static and single-threaded, so lookups from every caller queue up and run one at a time, in
     * order.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static void show(Context context, Location location, TextView target) {
        // On this early exit the text view keeps whatever it already showed.
        if (location == null || !AppConfig.networkAvailable) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        executor.execute(() -> {
            try {
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    String line = addresses.get(0).getAddressLine(0);
                    // The handler bound to the main looper makes setText run on the UI thread; a
                    // null or empty result posts nothing.
                    main.post(() -> target.setText(line));
                }
            } catch (IOException e) {
                // A failed lookup is only printed, and the text stays unchanged.
                e.printStackTrace();
            }
        });
    }
}
