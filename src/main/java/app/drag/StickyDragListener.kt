/*
 * Moves a view under the finger inside its parent, clamped between min values and margins. On
 * release it can snap the view to the nearer edge or edges, either animated or at once.
 * ACTION_DOWN stores the finger-to-view offset and the start position in shared FloatRef holders,
 * which later MOVE and UP events read, so DOWN must arrive first. Every move and every animation
 * frame notifies the DragMoveListener. A release within 16 px of the start position counts as a
 * tap and clicks the handle.
 */
package app.drag

import android.view.MotionEvent
import android.view.View
import app.callbacks.FlashStateMapper
import kotlin.math.abs

/** Finger-follow drag with screen-edge snapping.
 *  Mode 1 snaps horizontally, mode 2 vertically, mode 3 on both axes.
 */
class StickyDragListener(
    private val handle: View,
    private val marginRight: Float,
    private val marginBottom: Float,
    private val offsetX: FloatRef,
    private val offsetY: FloatRef,
    private val downX: FloatRef,
    private val downY: FloatRef,
    private val minX: Float,
    private val minY: Float,
    private val clickListener: DragMoveListener?,
    private val snapMode: Int,
    private val animate: Boolean
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val parent = v.parent as View
        val pH = parent.height
        val pW = parent.width
        val evtX = event.rawX
        val evtY = event.rawY
        // This is the rightmost allowed x. For example, a parent 1080 wide, a view 200 wide and a
        // margin of 20 give 860. midX uses integer division.
        val maxX = pW - v.width - marginRight
        val midX = pW / 2
        val maxY = pH - v.height - marginBottom
        val midY = pH / 2

        // Other actions, CANCEL included, return false and trigger no snap or tap check.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Capture finger-to-view offset
                offsetX.value = v.x - evtX
                offsetY.value = v.y - evtY
                // Record where the view originally was (for tap vs drag detect)
                downX.value = v.x
                downY.value = v.y
            }

            MotionEvent.ACTION_MOVE -> {
                val newX = evtX + offsetX.value
                // The value is clamped into minX..maxX, so a newX of 900 with maxX 860 becomes
                // 860. If minX exceeds maxX, the result is maxX.
                v.x = minOf(maxX, maxOf(minX, newX))
                val newY = evtY + offsetY.value
                v.y = minOf(maxY, maxOf(minY, newY))
                clickListener?.onMoved(v)
            }

            MotionEvent.ACTION_UP -> {
                // Snap to screen edges based on drop position
                when (FlashStateMapper.mapSnapMode(snapMode)) {
                    1 -> {
                        // Horizontal snap only, keep Y where dropped
                        if (evtX >= midX) {
                            if (animate)
                                // Only this right-edge animation attaches StickyXEndListener.
                                v.animate().x(maxX).setDuration(250)
                                    .setUpdateListener { clickListener?.onMoved(v) }
                                    .setListener(StickyXEndListener())
                                    .start()
                            else v.x = maxX
                        } else {
                            if (animate)
                                v.animate().x(minX).setDuration(250)
                                    .setUpdateListener { clickListener?.onMoved(v) }.start()
                            else v.x = minX
                        }
                    }
                    2 -> {
                        // Vertical snap only
                        if (evtY >= midY) {
                            if (animate)
                                v.animate().y(maxY).setDuration(250)
                                    .setUpdateListener { clickListener?.onMoved(v) }.start()
                            else v.y = maxY
                        } else {
                            if (animate)
                                v.animate().y(minY).setDuration(250)
                                    .setUpdateListener { clickListener?.onMoved(v) }.start()
                            else v.y = minY
                        }
                    }
                    3 -> {
                        // Corner snap on both axes
                        if (evtX >= midX) {
                            if (animate)
                                v.animate().x(maxX).setDuration(250)
                                    .setUpdateListener { clickListener?.onMoved(v) }.start()
                            else v.x = maxX
                        } else {
                            if (animate)
                                v.animate().x(minX).setDuration(250)
                                    .setUpdateListener { clickListener?.onMoved(v) }.start()
                            else v.x = minX
                        }
                        if (evtY >= midY) {
                            if (animate)
                                v.animate().y(maxY).setDuration(250)
                                    .setUpdateListener { clickListener?.onMoved(v) }.start()
                            else v.y = maxY
                        } else {
                            if (animate)
                                v.animate().y(minY).setDuration(250)
                                    .setUpdateListener { clickListener?.onMoved(v) }.start()
                            else v.y = minY
                        }
                    }
                }
                // If view barely moved (<= 16px), treat as tap
                if (abs(v.x - downX.value) <= 16f && abs(v.y - downY.value) <= 16f) {
                    // The check runs after the snap is requested. Animated snaps have not yet
                    // moved the view, so it compares the drop position. Instant snaps have already
                    // been applied, so it compares the snapped position.
                    handle.performClick()
                }
            }

            else -> return false
        }
        // Returning true for DOWN is what lets this listener receive the MOVE and UP events that
        // follow.
        return true
    }
}
