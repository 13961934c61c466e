/*
 * Copies each frame's animated value to both scaleX and scaleY of the tutorial's animated layout,
 * so it scales evenly; an animator value that is not a Float throws ClassCastException.
 */
package app.ui2

import android.animation.ValueAnimator
import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ToturialActivity

class ScaleAnimationListener(
    val activity: ToturialActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.animatedLayout.scaleX = animation.animatedValue as Float
        activity.binding.animatedLayout.scaleY = animation.animatedValue as Float
    }
}
