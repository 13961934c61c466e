/*
 * Base class for trackers that hold one observed value and notify a set of listeners when it
 * changes. Subclasses supply getValue, startTracking and stopTracking. setValue and removeListener
 * share one lock, which guards both the value and the listener set. Notifications run on the
 * factory's executor rather than on the calling thread, and tracking stops when the last listener
 * is removed.
 */
package app.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.constraints.ConstraintListener;
import app.logging.Logger2;
import app.taskexecutor.TaskExecutorFactory;
import app.taskexecutor.WorkerExecutorFactory;

public abstract class ConstraintTracker<T> {

    public abstract T getValue();

    public abstract void startTracking();

    public abstract void stopTracking();

    public static final String TAG = Logger2.tag("ConstraintTracker");

    public final Context appContext;
    /**
     * Guards value and listeners. The same lock is held by setValue and removeListener.
     */
    public final Object lock = new Object();
    /**
     * A LinkedHashSet ignores duplicate listeners and keeps notifications in insertion order.
     */
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    public final TaskExecutorFactory taskExecutorFactory;
    public T value;

    public ConstraintTracker(Context context, TaskExecutorFactory taskExecutorFactory) {
        // The application context is kept rather than the caller's context, which may be an
        // activity.
        this.appContext = context.getApplicationContext();
        this.taskExecutorFactory = taskExecutorFactory;
    }

    public void setValue(T newValue) {
        synchronized(this.lock) {
            T currentValue = this.value;
            // Notifies only on a real change: either a different reference that is not equal, or a
            // change from null to non-null. Setting the same or an equal value does nothing.
            if (currentValue != newValue && (currentValue == null || !currentValue.equals(newValue))) {
                this.value = newValue;
                // The snapshot is taken under the lock, so listeners added or removed afterwards
                // do not affect this notification.
                List listenersCopy = new ArrayList<>(this.listeners);
                ((WorkerExecutorFactory) taskExecutorFactory).executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Listeners receive the value current at the time the task runs.
                        Iterator iterator = listenersCopy.iterator();

                        while(iterator.hasNext()) {
                            ((ConstraintListener)iterator.next()).onConstraintChanged(value);
                        }

                    }
                });

            }
        }
    }

    public void removeListener(ConstraintListener<T> listener) {
        synchronized (lock) {
            // stopTracking runs only when this call actually removed the listener and left the set
            // empty. Removing an unknown listener never stops tracking.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }
}
