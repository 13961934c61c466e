/*
 * Runnable that, when run, logs the work spec's id under the tracker's tag and passes the spec to
 * the tracker's work scheduler.
 */
package app.work;

import app.logging.Logger;
import app.model.WorkSpec;

public class WorkScheduleRunnable implements Runnable {

    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public WorkScheduleRunnable(DelayedWorkTracker tracker, WorkSpec workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public void run() {
        Logger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", workSpec.id));
        tracker.scheduler.schedule(workSpec);
    }
}
