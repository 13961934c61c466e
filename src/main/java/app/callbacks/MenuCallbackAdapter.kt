/*
 * Callback object for the menu flow whose owner is cast in each method: MenuActivity for the
 * permission result, WeatherActivity for location changes and MainCameraActivity for purchase
 * updates. Each method must only be called on an adapter created with that activity. Once location
 * permission is granted, it checks GPS and then starts a consent information update on the consent
 * requester's executor. Location changes are forwarded only when a network is available. Purchase
 * updates become toasts, and some response codes also save the "inapp" flag through Paper.
 */
package app.callbacks

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.sensors.ViewUtilsKt.hasPermissions
import app.ui2.DialogDismissClickListener
import app.ui2.DialogDismissListener
import app.ui2.JsonErrorLogger
import app.ui2.MenuLocationSettingsClickListener
import app.ui2.MenuActivityHolder
import app.ui2.PermissionRetryClickListener
import billing.BillingResult
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MyApp
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.WeatherActivity
import config.AppConfig
import consent.ConsentRequestParameters
import consentsdk.ConsentInfoUpdateTask
import consentsdk.ConsentSdk
import io.paperdb.Paper

class MenuCallbackAdapter(val owner: Any) :
    androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>, tasks.SuccessListener,
    billing.PurchasesUpdatedListener, app.ads.AdLoadListener {
    /**
     * Permission state comes from hasPermissions, not from the result map.
     */
    override fun onActivityResult(result: Map<String, Boolean>?) {
        val activity = owner as MenuActivity

        if (hasPermissions(activity, MenuActivity.LOCATION_PERMISSIONS)) {

            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // The GPS dialog doesn't block: the consent request below starts right after show(),
            // whatever the user picks.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val builder = AlertDialog.Builder(activity)
                builder.setMessage("Your GPS seems to be disabled, Do you want to enable it?")
                    .setPositiveButton("Yes", MenuLocationSettingsClickListener(activity))
                    .setNegativeButton("No", DialogDismissListener.INSTANCE)
                    .setCancelable(false)
                    .create().show()

            }

            Log.d("ConsentCodePlay", "Hello")
            // The request is built with tagForUnderAgeOfConsent set to false before the builder is
            // wrapped in ConsentRequestParameters.
            val paramsBuilder = ConsentRequestParameters.Builder()
            paramsBuilder.tagForUnderAgeOfConsent = false
            val params = ConsentRequestParameters(paramsBuilder)

            val consentInformation = ConsentSdk.from(activity).getConsentInformation()
            // MenuActivityHolder and the shared JsonErrorLogger instance are both passed into
            // ConsentInfoUpdateTask together with the activity and params.
            val onConsentReady = MenuActivityHolder(activity)
            val onConsentError = JsonErrorLogger.instance

            // Request a consent information update on the requester's executor
            synchronized(consentInformation.lock) {
                consentInformation.infoUpdateRequested = true
            }
            val requester = consentInformation.requester
            requester.executor.execute(
                ConsentInfoUpdateTask(requester, activity, params, onConsentReady, onConsentError)
            )

        } else {
            // Without permission, a non-cancelable dialog offers a retry through
            // PermissionRetryClickListener, built here with 1 where CallbackAdapter passes 0.
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("Its Neccessary to allow Gps permission")
                .setPositiveButton("Yes", PermissionRetryClickListener(activity, 1))
                .setNegativeButton("No", DialogDismissClickListener.DEFAULT)
                .setCancelable(false).create().show()

        }
    }

    /**
     * A null location or a missing network is simply ignored; unlike the splash path in
     * CallbackAdapter, no updates are requested.
     */
    override fun onLocationChanged(o: Any?) {
        val activity = owner as WeatherActivity
        val location = o as Location?
        if (AppConfig.networkAvailable) {
            if (location != null) {
                activity.handleLocation(location)
            }
        }
    }

    /**
     * Each listed response code maps to its own toast, and unlisted codes reach the else branch
     * with the same "Billing Error..!" text as code 6. Only code 0, and code 7 when
     * MyApp.isPurchased is false, write the "inapp" flag.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<*>?) {
        val activity = owner as MainCameraActivity
        when (billingResult.responseCode) {
            0 -> {
                val toast = Toast.makeText(activity, "Successfully Remove ads", Toast.LENGTH_LONG)
                toast.show()
                // The flag goes to Paper's default book under the key "inapp", the same key
                // SubscriptionActivity's path writes in CallbackAdapter.
                Paper.book().write("inapp", true)
            }
            1 -> {
                val toast = Toast.makeText(activity, "Billing not Completed..!", Toast.LENGTH_SHORT)
                toast.show()
            }
            3 -> {
                val toast = Toast.makeText(activity, "Billing Unavailable..!", Toast.LENGTH_SHORT)
                toast.show()
            }
            6 -> {
                val toast = Toast.makeText(activity, "Billing Error..!", Toast.LENGTH_SHORT)
                toast.show()
            }
            -1 -> {
                val toast =
                    Toast.makeText(activity, "Service Disconnected..!", Toast.LENGTH_SHORT)
                toast.show()
            }
            -3 -> {
                val toast = Toast.makeText(activity, "Service Timeout..!", Toast.LENGTH_SHORT)
                toast.show()
            }
            2 -> {
                val toast = Toast.makeText(activity, "Service Unavailable..!", Toast.LENGTH_SHORT)
                toast.show()
            }
            // For code 7, if MyApp.isPurchased is already true only a toast is shown; otherwise
            // the purchase is reported as restored and the flag is saved.
            7 -> {
                if (MyApp.isPurchased) {
                    val toast =
                        Toast.makeText(activity, "Already Purchased...", Toast.LENGTH_LONG)
                    toast.show()
                } else {
                    val toast = Toast.makeText(activity, "Purchases Restored...", Toast.LENGTH_LONG)
                    toast.show()
                    Paper.book().write("inapp", true)
                }

            }
            else -> {
                val toast = Toast.makeText(activity, "Billing Error..!", Toast.LENGTH_SHORT)
                toast.show()
            }
        }

    }
}
