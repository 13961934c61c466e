/*
 * Builds Handlers bound to a Looper, optionally asynchronous ones. When the object is first used,
 * it also wraps an asynchronous main-looper handler in SafeHandler.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainLooperHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any exception while building it leaves this null rather than failing the object's
     * initialization.
     */
    private val defaultHandler = runCatching {
        SafeHandler(
            createHandler(Looper.getMainLooper(), true),
            null,
            false,
        )
    }.getOrNull()

    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // Before API 28 the three-argument constructor is found by reflection; if it is
                // absent, a plain synchronous Handler is returned early.
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE,
                    )
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }

                constructor.newInstance(looper, null, true)
            }
        } else {
            Handler(looper)
        }
    }
}
