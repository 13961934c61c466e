/*
 * Resolver that joins the surface futures into one list future, schedules a timeout that fails the
 * completer if that list is not done in time, and attaches a ListCallback that completes the
 * completer with the list and cancels the timeout. The timeout check and the callback both run on
 * the given executor.
 */
package app.util;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.tasks.ListenerWrapper;
import completion.Completer;
import completion.ResultFuture;
import futures.FutureImpl;
import futures.FutureUtils;
import listenable.ListenableFuture;

/* Resolves a list of surface futures, failing after a timeout. */
public final class SurfaceListResolver implements Completer.Resolver {
    public final List surfaces;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public final long timeoutMs;
    public final boolean removeNulls;

    public SurfaceListResolver(List surfaces, ScheduledExecutorService scheduler, Executor executor, long timeoutMs, boolean removeNulls){
        this.surfaces=surfaces;
        this.scheduler=scheduler;
        this.executor=executor;
        this.timeoutMs=timeoutMs;
        this.removeNulls=removeNulls;
    }

    @Override
    public final Object startResolution(final Completer.CompleterHandle completer) {
        final List surfaces =this.surfaces;
        final ScheduledExecutorService scheduler=this.scheduler;
        final Executor executor=this.executor;
        final long timeoutMs=this.timeoutMs;
        final boolean removeNulls=this.removeNulls;
        //allAsList future
        final ListenableFuture surfaceFuture = FutureUtils.allAsList(surfaces);
        //schedule timeout
        final ScheduledFuture timeoutFuture = scheduler.schedule( new ExecuteTimeoutTask(executor,surfaceFuture,completer,timeoutMs),timeoutMs, TimeUnit.MILLISECONDS);
        final ListenerWrapper wrapper = new ListenerWrapper(surfaceFuture,1);
        final ResultFuture cancellation = completer.future;
        // The wrapper is attached to the completer's own future only when that future exists.
        if (cancellation != null) {
            cancellation.addListener(wrapper, executor);
        }
        final ListCallback callback=new ListCallback(removeNulls,completer,timeoutFuture);
        final FutureUtils.FutureCallbackPair pair=new FutureUtils.FutureCallbackPair<>(surfaceFuture,callback);
        ((FutureImpl) surfaceFuture).addListener(pair,executor);
        // Returns the same fixed string whatever the surfaces are.
        return "surfaceList";
    }
}
