/*
 * Provider that binds a registry's ComponentDependency set to one process-wide ComponentHolder,
 * alongside static helpers for list appending, error wrapping and naming image formats.
 */
package app.util;

import app.ads.ErrorWrapper;
import app.components.ComponentContext;
import app.components.ComponentRegistry;
import app.components.Provider;
import app.registry.ComponentBinding;
import app.registry.ComponentDependency;
import app.registry.ComponentHolder;

import java.util.List;
import java.util.Set;

public final class SingletonProvider implements Provider {

    public static final SingletonProvider INSTANCE = new SingletonProvider();

    @Override
    public Object get(ComponentContext componentContext) {
        // The context is cast to ComponentRegistry, so any other ComponentContext fails with
        // ClassCastException.
        Set set = ((ComponentRegistry) componentContext).getDependencies(ComponentDependency.class);
        // Lazily creates the shared holder with double-checked locking.
        ComponentHolder holder = ComponentHolder.instance;
        if (holder == null) {
            synchronized (ComponentHolder.class) {
                // Re-reading inside the lock stops two threads that both saw null from creating
                // two holders.
                holder = ComponentHolder.instance;
                if (holder == null) {
                    holder = new ComponentHolder();
                    ComponentHolder.instance = holder;
                }
            }
        }
        // Each call returns a new binding, but every binding shares the same holder.
        return new ComponentBinding(set, holder);
    }

    public static CaptureRecord addAndCreate(List list, CaptureRecord a, int b, int c) {
        // Adds a to the list and returns a new record built from b and c; that record is not
        // itself added.
        list.add(a);
        return new CaptureRecord(b, c);
    }

    public static ErrorWrapper createException(String prefix, long number, String suffix, Throwable cause) {
        return ErrorWrapper.wrap(prefix + number + suffix, cause);
    }

    // Maps the numeric image format (1-based) to its name.
    public static String imageFormatName(int format) {
        if (format == 1) return "PRIV";
        if (format == 2) return "YUV";
        if (format == 3) return "JPEG";
        if (format == 4) return "RAW";
        return "null";
    }
}
