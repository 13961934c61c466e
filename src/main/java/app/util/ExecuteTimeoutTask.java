/*
 * Timeout trigger that is meant to be scheduled: when it runs it does no checking itself, but
 * hands a FutureTimeoutTask with the same future, completer handle and timeout to the executor, so
 * the check runs on that executor's thread.
 */
package app.util;

import java.util.concurrent.Executor;

import completion.Completer;
import listenable.ListenableFuture;

public final class ExecuteTimeoutTask implements Runnable {
    public final Executor executor;
    public final ListenableFuture surfaces;

    public final Completer.CompleterHandle callback;

    public final long timeoutMs;

    public ExecuteTimeoutTask(Executor executor, ListenableFuture surfaces, Completer.CompleterHandle completer, long timeoutMs) {
        this.executor=executor;
        this.surfaces=surfaces;
        this.callback=completer;
        this.timeoutMs=timeoutMs;
    }

    @Override
    public final void run() {
    executor.execute(new FutureTimeoutTask(this.surfaces,callback,timeoutMs));
    }
}
