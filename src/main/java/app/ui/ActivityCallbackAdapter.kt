/*
 * Serves as the callback for two activities, casting target to the one each callback needs. A
 * camera-permission result either starts the camera or shows a lasting Snackbar, then asks for
 * fine location if it is not yet granted. A last-location result stores the location and, when
 * online, fills in a street address through Geocoder. It then moves the map camera, adds an
 * altitude marker, points the my-location button at the spot and shows shortened coordinates.
 */
package app.ui

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.RemoteException
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import app.ui2.MoveToLocationClickListener
import camera.CameraUpdates
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MapActivity
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import config.AppConfig
import com.google.android.gms.maps.model.RuntimeRemoteException
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import tasks.CompleteListener
import tasks.Task
import java.io.IOException
import java.util.Locale

class ActivityCallbackAdapter(@JvmField val target: Any) :
    ActivityResultCallback<Boolean>,
    CompleteListener {

    override fun onActivityResult(permissionGranted: Boolean) {
        // Any target other than a MainCameraActivity throws ClassCastException here.
        val mainCameraActivity = target as MainCameraActivity
        if (!permissionGranted) {
            // The message stays until it is dismissed.
            Snackbar.make(
                mainCameraActivity.binding.container,
                "The camera permission is required",
                Snackbar.LENGTH_INDEFINITE
            ).show()
        } else {
            mainCameraActivity.startCamera()
        }
        // This runs after either branch, so fine location is requested even when the camera was
        // denied; request code 1 is passed back with the result.
        if(ContextCompat.checkSelfPermission(mainCameraActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        ActivityCompat.requestPermissions(mainCameraActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
    }

    override fun onLastLocationResult(task: Task) {
        val mapActivity = target as MapActivity
        // If getResult throws NullPointerException, currentLocation keeps its previous value,
        // which the check below then uses.
        try {
            mapActivity.currentLocation = task.getResult() as Location?
        } catch (e: NullPointerException) {
            Toast.makeText(
                mapActivity,
                "Something went wrong. Please refresh the activity.",
                Toast.LENGTH_SHORT
            ).show()
        }
        if (mapActivity.currentLocation != null) {
            val latLng = LatLng(mapActivity.currentLocation!!.latitude, mapActivity.currentLocation!!.longitude)

            // Without a network the address text keeps whatever it showed before.
            if (AppConfig.networkAvailable) {
                try {
                    val geocoder: Geocoder =
                        Geocoder(mapActivity, Locale.getDefault())
                    // At most one address is requested. An empty list, or null for no match, fails
                    // on index 0 and shows a toast. An IOException skips the address, but the map is
                    // still updated.
                    val addresses = geocoder.getFromLocation(
                        mapActivity.currentLocation!!
                            .latitude, mapActivity.currentLocation!!.longitude, 1
                    ) ?: emptyList<Address>()
                    try {
                        mapActivity.addressLine =
                            addresses[0].getAddressLine(0)
                    } catch (e: IndexOutOfBoundsException) {
                        Toast.makeText(
                            mapActivity,
                            "Something went wrong. Please refresh the activity.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // When this lookup fails on index 0, addressLine still holds any earlier
                    // address, and that older value is shown again.
                    if (mapActivity.addressLine != null) mapActivity.binding.addressText.text = mapActivity.addressLine
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            // Zoom 16 with no tilt and no bearing.
            val cameraPosition = CameraPosition(latLng, 16f, 0f, 0f)
            mapActivity.map.animateCamera(CameraUpdates.fromPosition(cameraPosition))
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            // altitude with one decimal digit, e.g. "123.4 m"
            val altitudeParts = mapActivity.currentLocation!!.altitude.toString().split(".")
            markerOptions.title(altitudeParts[0] + "." + altitudeParts[1].substring(0, 1) + " m")
            val marker = mapActivity.map.addMarker(markerOptions)
            if (marker != null) {
                try {
                    marker.delegate.showInfoWindow()
                } catch (e: RemoteException) {
                    // A RemoteException from the marker is rethrown wrapped in
                    // RuntimeRemoteException.
                    throw RuntimeRemoteException(e)
                }
            }
            // Each result replaces the listener, so the button moves to the most recently received
            // location.
            mapActivity.binding.myLocationButton.setOnClickListener(
                MoveToLocationClickListener(mapActivity, latLng)
            )

            // Show the shortened coordinates in the bottom info view
            mapActivity.binding.coordinatesText.text =
                java.lang.String.valueOf(
                    mapActivity.currentLocation!!.latitude
                ).take(5) + ", " + java.lang.String.valueOf(
                    mapActivity.currentLocation!!.longitude
                ).take(5)
        }
    }
}
