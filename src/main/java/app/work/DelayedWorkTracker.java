/*
 * Holds a work scheduler, a runnable scheduler and a map of runnables keyed by string, which
 * starts empty. WorkScheduleRunnable reaches the scheduler through this class and logs under its
 * tag.
 */
package app.work;

import app.scheduling.RunnableScheduler;

import java.util.HashMap;
import java.util.Map;

import app.logging.Logger;

public class DelayedWorkTracker {

    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final RunnableScheduler alarms;
    public final Map<String, Runnable> runnables;

    public DelayedWorkTracker(WorkScheduler scheduler, RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.alarms = runnableScheduler;
        this.runnables = new HashMap<>();
    }
}
