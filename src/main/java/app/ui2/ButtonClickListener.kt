/*
 * Handles a click in one of four ways picked by kind, casting owner to the type that kind expects,
 * so a mismatched owner throws ClassCastException. Kind 0 forwards the click to the camera
 * screen's action button, 1 dismisses a bottom sheet, and 2 copies the map's current coordinates
 * to the clipboard. Any other value checks connectivity and then asks the billing client for one
 * in-app product's details.
 */
package app.ui2

import android.content.ClipData
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MapActivity
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SubscriptionActivity
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.android.material.bottomsheet.BottomSheetDialog

// kind selects which owner type is handled on click
class ButtonClickListener(val owner: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (owner as MainCameraActivity).binding.actionButton.performClick()
            1 -> (owner as BottomSheetDialog).dismiss()
            2 -> {
                val mapActivity = owner as MapActivity
                // Any exception while building or setting the clip, including a null
                // clipboardManager, is only printed, and no toast appears.
                try {
                    val manager = mapActivity.clipboardManager!!
                    // The clip is the coordinate pair, a blank line, the app name, a blank line
                    // and a store link ending in the package name. For 47.5, 8.2 it starts
                    // "Latitude, Longitude: 47.5, 8.2". With no currentLocation the let yields
                    // null, and StringBuilder appends the text "null".
                    manager.setPrimaryClip(
                        ClipData.newPlainText(
                            "Readings",
                            StringBuilder().append("Latitude, Longitude: ")
                                .append(mapActivity.currentLocation?.let { "${it.latitude}, ${it.longitude}" })
                                .append("\n")
                                .append("\n")
                                .append(mapActivity.resources.getString(R.string.app_name))
                                .append("\n")
                                .append("\n")
                                .append("https://play.google.com/store/apps/details?id=")
                                .append(mapActivity.getPackageName()).toString()
                        )
                    )
                    Toast.makeText(
                        mapActivity,
                        "Latitude and Longitude copied",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val connectivityManager = (owner as SubscriptionActivity).getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                // With no active network, or one that is not connected, only a toast is shown and
                // no billing query is sent.
                if (networkInfo == null || !networkInfo.isConnected()) {
                    Toast.makeText(
                        owner,
                        "Please check your internet connection or try again later",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val productId = owner.productId
                    // The query asks for one "inapp" product, and ProductDetailsListener receives
                    // the result along with the same productId and activity.
                    owner.billingClient.queryProductDetailsAsync(
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                listOf(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(productId)
                                        .setProductType("inapp")
                                        .build()
                                )
                            )
                            .build(),
                        ProductDetailsListener(productId, owner)
                    )
                }
            }
        }
    }
}
