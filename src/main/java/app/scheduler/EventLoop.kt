/*
 * Tracks users of an event loop with a packed reference count and keeps a growable ring buffer of
 * tasks that run in FIFO order. Shutdown runs only when the count falls to zero after a confined
 * increment.
 */
package app.scheduler

import app.threading.ArrayQueue

internal abstract class EventLoop : EventLoopBase() {

    /**
     * Unconfined users count in the upper 32 bits and others in the low bits, so one unconfined
     * user plus two others gives 2^32 + 2.
     */
    @JvmField
    var refCount = 0L
    @JvmField
    var shutdownRequested: Boolean = false

    fun decrementRefCount(unconfined: Boolean) {
        refCount -= refCountDelta(unconfined)
        if (refCount <= 0) {
            // can only shutdown event loop if it was created with incrementRefCount(false)
            if (shutdownRequested) shutdown()
        }
    }

    open fun shutdown() {}

    fun refCountDelta(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L

    fun incrementRefCount(unconfined: Boolean) {
        refCount += refCountDelta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    /**
     * True while any unconfined count is held, because low-bit counts alone stay below 2^32.
     */
    fun isActive(): Boolean {
        return refCount >= refCountDelta(unconfined = true)
    }

    @JvmField
    public var queue: ArrayQueue<Task<*>>? = null

    public fun enqueue(task: Task<*>) {
        val taskQueue = queue ?: ArrayQueue<Task<*>>().also { queue = it }
        val elements = taskQueue.elements
        val tail = taskQueue.tail
        elements[tail] = task
        taskQueue.tail = (tail + 1) and (elements.size - 1)
        // Tail meeting head after an insert means the ring is full. For example, with size 4 and
        // head 2, slots 2..3 move to 0..1, slots 0..1 move to 2..3, and tail becomes 4.
        if (taskQueue.tail == taskQueue.head) {
            // the queue is full: double its capacity, keeping the order from head to tail
            val size = elements.size
            val newElements = arrayOfNulls<Any?>(size shl 1)
            elements.copyInto(newElements, startIndex = taskQueue.head)
            taskQueue.elements.copyInto(
                newElements,
                destinationOffset = taskQueue.elements.size - taskQueue.head,
                endIndex = taskQueue.head,
            )
            taskQueue.elements = newElements
            taskQueue.head = 0
            taskQueue.tail = size
        }
    }

    public fun processNextTask(): Boolean {
        val taskQueue = queue ?: return false
        val head = taskQueue.head
        if (head == taskQueue.tail) return false
        val elements = taskQueue.elements
        val element = elements[head]
        // Clearing the slot before run means a task that throws has already been dequeued and is
        // not run again.
        elements[head] = null
        taskQueue.head = (head + 1) and (elements.size - 1)
        val task = element as Task<*>
        task.run()
        return true
    }
}
