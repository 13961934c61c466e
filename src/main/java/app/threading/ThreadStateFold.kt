/*
 * Fold step that updates each ThreadContextElement for the state's context. It stores the element
 * and its returned old value at the same slot, then advances the shared index.
 */
package app.threading

import app.scheduler.ThreadContextElement
import kotlin.coroutines.CoroutineContext.Element

public object ThreadStateFold :
    Function2<ThreadContextState, Element, ThreadContextState> {
    override fun invoke(
        state: ThreadContextState,
        element: Element,
    ): ThreadContextState {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val e = element as ThreadContextElement<Any?>
            val oldValue = e.updateThreadContext(state.context)
            state.values[state.index] = oldValue
            state.elements[state.index++] = e
        }
        return state
    }
}
