/*
 * Logs a debug message when the animated right-edge horizontal snap ends.
 */
package app.drag

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log

class StickyXEndListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        Log.d("drg", "Animate END Sticky X RIGHT")
    }
}
