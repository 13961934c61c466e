/*
 * Puts a freshly loaded native ad into the menu activity's ad area. It reaches the activity
 * through the listener's owner, shows the ad container, destroys any ad still held in adStatus and
 * stores the new wrapper there. It then inflates a new NativeAdView and fills the headline, media,
 * call to action, body and icon. Last, it registers the ad on the view and swaps that view into
 * the placeholder. Every read from the raw ad is guarded against RemoteException, which is logged
 * and treated as a missing value.
 */
package app.ads

import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.callbacks.MenuCallbackAdapter
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MenuActivity
import com.meldatra.gps.altitude.elevation.mylocation.map.Coordinates.latitude.longitude.Compass.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/** Binds a loaded native ad into the MenuActivity's ad placeholder UI.
 *  Destroys the previous ad, inflates a new layout and assigns its views.
 */
class NativeAdBinder(private val holder: AdLoadListener) : NativeAdCallback() {

    override fun onNativeAdLoaded(ad: RawNativeAd) {
        val wrapped = LoadedNativeAd(ad)
        // The holder must be a MenuCallbackAdapter whose owner is a MenuActivity, or these casts
        // throw ClassCastException.
        val activity = (holder as MenuCallbackAdapter).owner as MenuActivity
        val _ignored = MenuActivity.LOCATION_PERMISSIONS
        // Show the ad layout
        activity.mediumAdLayout?.visibility = View.VISIBLE
        // Previous ad, if any, is destroyed before being replaced
        if (activity.adStatus != null) {
            // Assumes whatever adStatus holds is a LoadedNativeAd; the previous ad is destroyed
            // before adStatus is overwritten.
            try {
                (activity.adStatus as LoadedNativeAd).raw.destroy()
            } catch (e: RemoteException) {
                AdLog.e("", e)
            }
        }
        // Keeping the wrapper in adStatus lets the next load destroy this ad in turn.
        activity.adStatus = wrapped

        // Inflate fresh layout
        val adView = activity.layoutInflater
            .inflate(R.layout.nativebackpress, null) as NativeAdView

        // Assign the ad's asset views
        adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
        // The asset views are assigned here, before setNativeAd below, so the ad view knows which
        // child shows each asset.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_main)

        // Headline
        (adView.headlineView as TextView).text = try {
            wrapped.raw.headline
        } catch (e: RemoteException) {
            AdLog.e("", e); null
        }

        // Media
        val mc: MediaContentImpl? = try {
            // mediaContent is read twice. A null value or a failed read leaves the media view
            // without content and with its default scale type.
            if (wrapped.raw.mediaContent != null) MediaContentImpl(wrapped.raw.mediaContent) else null
        } catch (e: RemoteException) {
            AdLog.e("", e); null
        }
        if (mc != null) {
            adView.mediaView!!.setMediaContent(mc)
            adView.mediaView!!.setImageScaleType(ImageView.ScaleType.FIT_XY)
        }

        // Call to action
        val cta = try { wrapped.raw.callToAction } catch (e: RemoteException) {
            AdLog.e("", e); null
        }
        // A missing call to action hides the button with INVISIBLE, so it keeps its space in the
        // layout. On the visible branch the text is fetched a second time.
        if (cta == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = try {
                wrapped.raw.callToAction
            } catch (e: RemoteException) {
                AdLog.e("", e); null
            }
        }

        // Body
        val body = try { wrapped.raw.body } catch (e: RemoteException) {
            AdLog.e("", e); null
        }
        if (body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = try {
                wrapped.raw.body
            } catch (e: RemoteException) {
                AdLog.e("", e); null
            }
        }

        // Icon
        if (wrapped.icon == null) {
            // Unlike the button and body, a missing icon uses GONE, so it takes no space.
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(wrapped.icon!!.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }

        // Called only after every asset view has been filled.
        adView.setNativeAd(wrapped)

        // Insert into placeholder
        activity.adPlaceholder!!.removeAllViews()
        // The placeholder is cleared just above, so it holds only this newest ad view.
        activity.adPlaceholder!!.addView(adView)
    }
}
