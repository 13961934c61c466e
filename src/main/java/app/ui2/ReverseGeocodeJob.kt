/*
 * Looks up a street address for the camera screen's current location and displays it. run makes
 * the Geocoder call in the caller's coroutine context and stores the list in the shared
 * addressHolder. It then switches to the main dispatcher, where AddressUpdater writes the address
 * text. An IOException instead shows GeocodeFailureNotifier's toast on the main dispatcher.
 */
package app.ui2

import android.location.Address
import android.location.Geocoder
import android.widget.Toast
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity
import io.paperdb.Paper
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReverseGeocodeJob(
    private val addressHolder: Ref.ObjectRef<List<Address>>,
    private val geocoder: Geocoder,
    private val activity: MainCameraActivity
) {

    suspend fun run() {
        try {
            // Asks for at most one result. A null currentLocation throws NullPointerException,
            // which the IOException catch does not handle.
            // No match gives null, read as an empty list.
            addressHolder.element = geocoder.getFromLocation(
                activity.currentLocation!!.latitude, activity.currentLocation!!.longitude, 1
            ) ?: emptyList()
            // addressHolder is filled before this switch, so AddressUpdater reads the new list.
            // The toast and text view are touched only on the main thread.
            withContext(Dispatchers.Main) {
                AddressUpdater(addressHolder, activity).run()
            }
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                GeocodeFailureNotifier(activity).run()
            }
            e.printStackTrace()
        }
    }

    class AddressUpdater(
        private val addresses: Ref.ObjectRef<List<Address>>,
        private val activity: MainCameraActivity
    ) {
        fun run() {
            // An empty list, or an address whose maxAddressLineIndex is -1 (no lines), leaves the
            // displayed text unchanged.
            if (addresses.element.isNotEmpty()) {
                val address = addresses.element[0]
                if (address.maxAddressLineIndex >= 0) {
                    try {
                        // If getAddressLine throws, addressLine keeps its previous value, so the
                        // text set below may show an earlier address.
                        activity.addressLine = address.getAddressLine(0)
                    } catch (ex: IndexOutOfBoundsException) {
                        Toast.makeText(
                            activity,
                            "Something went wrong. Please refresh the activity.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // an automatic location shows the geocoded address, otherwise the stored custom one
                    activity.binding.addressText.text = if (activity.addressLine != null) {
                        // isAutoLocation is treated as true when it was never stored;
                        // customlocation falls back to a single space.
                        if (Paper.book().read<Boolean>("isAutoLocation", true)!!) {
                            activity.addressLine
                        } else {
                            Paper.book().read<Any?>("customlocation", " ").toString()
                        }
                    } else {
                        Paper.book().read<Any?>("customlocation", " ").toString()
                    }
                }
            }
        }
    }

    class GeocodeFailureNotifier(private val activity: MainCameraActivity) {
        fun run() {
            Toast.makeText(
                activity,
                "Geocoding failed. Please check your network connection and try again.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
