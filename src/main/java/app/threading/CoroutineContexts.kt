package app.threading

import app.ads.Symbol
import app.scheduler.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object CoroutineContexts {
    @JvmField
    public val noThreadElements: Any = Symbol(
        "NO_THREAD_ELEMENTS",
        2,
    )

    @Suppress("UNCHECKED_CAST")
    fun updateThreadContext(context: CoroutineContext, oldState: Any?) {
        // prepareThreadContext found no elements, so there is nothing to restore.
        if (oldState === noThreadElements) return

        if (oldState is ThreadContextState) {
            // restores the elements in reverse order
            for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
            return
        }

        // For a single element, oldState is that element's saved value, so the element is looked
        // up again in the context.
        val threadStateOfElement =
            context.fold(null, FindElementFold) as ThreadContextElement<Any?>
        threadStateOfElement.restoreThreadContext(context, oldState)
    }

    fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        var state = oldState
        if (state == null) {
            // Result: 0 when there are no elements, the element itself when there is one, or the
            // count when there are more.
            state = context.fold(0, CountElementsFold)
            // The fold result is never null: either a count or a single element
            state!!
        }

        // This marker tells updateThreadContext to skip restoring.
        if (state == 0) return noThreadElements

        if (state is Int) { // the state is the number of context elements
            // Each element is updated, and its previous value is stored at the same index for the
            // reverse restore.
            return context.fold(ThreadContextState(context, state), ThreadStateFold)
        }

        // a single context element: update it directly
        return (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
