/*
 * Lazily created process-wide holder for the four trackers (battery, network, storage and
 * internet), all built on the application context and one task executor factory. Callers obtain it
 * through getInstance.
 */
package app.tracker;

import android.content.Context;

import app.taskexecutor.TaskExecutorFactory;

public class TrackerRegistry {

    public static TrackerRegistry instance;

    public BatteryTracker batteryTracker;
    public NetworkTracker networkTracker;
    public StorageTracker storageTracker;
    public InternetTracker internetTracker;

    public TrackerRegistry(Context context, TaskExecutorFactory taskExecutorFactory) {
        // Every tracker receives the application context, whichever context the caller passed.
        Context appContext = context.getApplicationContext();
        batteryTracker = new BatteryTracker(appContext, taskExecutorFactory);
        networkTracker = new NetworkTracker(appContext, taskExecutorFactory);
        storageTracker = new StorageTracker(appContext, taskExecutorFactory);
        internetTracker = new InternetTracker(appContext, taskExecutorFactory);
    }

    /**
     * Synchronized so concurrent first calls build only one registry. After the first call, the
     * arguments are ignored and the existing instance is returned.
     */
    public static synchronized TrackerRegistry getInstance(Context context, TaskExecutorFactory taskExecutorFactory) {
        if (instance == null) {
            instance = new TrackerRegistry(context, taskExecutorFactory);
        }
        return instance;
    }
}
