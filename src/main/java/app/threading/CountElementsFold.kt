package app.threading

import app.scheduler.ThreadContextElement
import kotlin.coroutines.CoroutineContext.Element

// Counts the thread context elements; when there is only one, the element itself is the result
public object CountElementsFold : Function2<Any?, Element, Any?> {
    override fun invoke(
        countOrElement: Any?,
        element: Element,
    ): Any? {
        if (element is ThreadContextElement<*>) {
            // A non-Int accumulator is the single element seen so far, counted as 1. Sequence: 0,
            // then the element, then 2, then 3.
            val count = countOrElement as? Int ?: 1
            return if (count == 0) element else count + 1
        }
        return countOrElement
    }
}
