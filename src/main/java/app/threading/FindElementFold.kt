/*
 * Fold step that keeps the first ThreadContextElement met in a context and ignores later ones, so
 * it yields null when there is none.
 */
package app.threading

import app.scheduler.ThreadContextElement
import kotlin.coroutines.CoroutineContext.Element

public object FindElementFold : Function2<ThreadContextElement<*>?, Element, ThreadContextElement<*>?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        findingElement: ThreadContextElement<*>?,
        element: Element,
    ): ThreadContextElement<*>? {
        return findingElement ?: (element as? ThreadContextElement<*>)
    }
}
