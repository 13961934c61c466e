/*
 * Shared callback object whose owner is cast to a different activity in each method:
 * MainCameraActivity for the permission result and the last-location task, ActivitySplash for
 * location changes, and SubscriptionActivity for purchase completion. Each method must therefore
 * only be called on an adapter built with the matching activity, or the cast throws
 * ClassCastException. The permission path checks location permission and then GPS, prompting with
 * non-cancelable dialogs. The location path centres the map, adds a marker labelled with the
 * altitude and installs a map click listener. The purchase path saves the purchase in Paper and
 * restarts the splash screen.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.RemoteException
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.sensors.ViewUtilsKt.hasPermissions
import billing.BillingResult
import camera.CameraUpdates
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ActivitySplash
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SubscriptionActivity
import app.ui2.CameraActivityHolder
import app.ui2.DialogDismissClickListener
import app.ui2.GpsDialogCancelListener
import app.ui2.LocationSettingsClickListener
import app.ui2.PermissionRetryClickListener
import app.ui2.ReverseGeocodeJob
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import config.AppConfig
import kotlin.jvm.internal.Ref
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.google.android.gms.maps.model.RuntimeRemoteException
import mapview.ClickListenerWrapper
import java.util.Locale

class CallbackAdapter(val owner: Any) :
    androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>,
    tasks.SuccessListener, tasks.CompleteListener {

    /**
     * Permission state comes from hasPermissions rather than from the result map, so a null or
     * partial map takes the same path.
     */
    override fun onActivityResult(result: Map<String, Boolean>?) {
        val activity = owner as MainCameraActivity

        // Without permission, Yes hands off to PermissionRetryClickListener, and
        // setCancelable(false) forces the user to pick a button.
        if (!hasPermissions(activity, MainCameraActivity.LOCATION_PERMISSIONS)) {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("Its Neccessary to allow Gps permission")
                .setPositiveButton("Yes", PermissionRetryClickListener(activity, 0))
                .setNegativeButton("No", DialogDismissClickListener.CANCEL)
                .setCancelable(false).create().show()
        } else {
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // This is only reached once permission is granted; if GPS is already on, nothing is
            // shown.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val builder = AlertDialog.Builder(activity)
                builder.setMessage("Your GPS seems to be disabled, Do you want to enable it?")
                    .setPositiveButton("Yes", LocationSettingsClickListener(activity))
                    .setNegativeButton("No", GpsDialogCancelListener.INSTANCE)
                    .setCancelable(false)
                    .create().show()
            }
        }
    }

    override fun onLastLocationResult(task: tasks.Task) {
        val activity = owner as MainCameraActivity

        // If the task throws a NullPointerException, the user gets a toast and currentLocation
        // keeps its previous value, so the block below still runs when that older value is
        // non-null.
        try {
            activity.currentLocation = task.getResult() as Location?
        } catch (e: NullPointerException) {
            Toast.makeText(
                activity,
                "Something went wrong. Please refresh the activity.",
                Toast.LENGTH_SHORT
            ).show()
        }

        activity.currentLocation?.let {
            val current = LatLng(it.latitude, it.longitude)
//                   Check for address using geocoder
            val addresses = Ref.ObjectRef<List<Address>>()
            // Reverse geocoding is launched on the IO dispatcher only when AppConfig reports a
            // network, and it runs alongside the camera and marker setup below, which don't wait
            // for it.
            if (AppConfig.networkAvailable) {
                val geocoder = Geocoder(activity, Locale.getDefault())
                GlobalScope.launch(Dispatchers.IO) {
                    ReverseGeocodeJob(addresses, geocoder, activity).run()
                }
            }
//                   Move camera options
            val cl = CameraPosition(current, 17f, 0F, 0F)
            activity.map.moveCamera(CameraUpdates.fromPosition(cl))

            //                   Add a marker with the altitude at the current location
            val splitAlt = it.altitude.toString().split(".").toTypedArray()
            val markerDistance = splitAlt[0] + "." + splitAlt[1].substring(0, 1)

            // If addMarker returns null, no info window is shown; a RemoteException from the
            // marker delegate is rethrown unchecked as RuntimeRemoteException.
            activity.map.addMarker(
                MarkerOptions().apply {
                    position(current)
                    title("$markerDistance m")
                }
            )?.let { marker ->
                // Show the marker's info window
                try {
                    marker.delegate.showInfoWindow()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }

            // take(6) counts characters, not decimals: 37.421998 shows as 37.421, while -122.084
            // shows as -122.0.
            activity.getBinding().latText.text = "Lat: ${it.latitude.toString().take(6)}"
            activity.getBinding().lngText.text = "Lng: ${it.longitude.toString().take(6)}"

//                   Set the map's click listener
            val clickListener = CameraActivityHolder(activity)
            try {
                activity.map.delegate.setClickListener(ClickListenerWrapper(clickListener))
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    /**
     * With a fix and a network, the location goes to handleLocation; with a fix but no network, it
     * is dropped.
     */
    override fun onLocationChanged(o: Any?) {
        val activity = owner as ActivitySplash
        val location = o as Location?
        if(location!=null){
            if(AppConfig.networkAvailable)
            {
                activity.handleLocation(location)
            }
        }else{
            // With no fix yet and a network available, continuous high-accuracy updates are
            // requested about every 4 s (never faster than every 2 s) and delivered to
            // activity.locationCallback on the main looper; without a network nothing happens.
            if (AppConfig.networkAvailable) {
                val mLocationRequest = LocationRequest.create().apply {
                    interval = 4000
                    fastestInterval = 2000
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
                activity.fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, activity.locationCallback, activity.mainLooper)
            }
        }
    }

    /**
     * Only response code 0 is acted on; every other code returns without any feedback.
     */
    fun onPurchaseCompleted(billingResult: BillingResult){
        val activity = owner as SubscriptionActivity
        if (billingResult.responseCode == 0) {
            // The "inapp" flag is written to Paper's default book before the splash screen is
            // started with CLEAR_TOP and NEW_TASK, and finish() then closes the subscription
            // screen.
            Paper.book().write("inapp", true)
            val i = Intent(activity, ActivitySplash::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(i)
            activity.finish()
        }
    }
}
