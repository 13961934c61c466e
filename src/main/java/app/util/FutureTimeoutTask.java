/*
 * Timeout check for a pending future: when run, it fails the completer with a TimeoutException
 * only if the future is still not done, then cancels that future with interruption allowed; a
 * finished future is left untouched.
 */
package app.util;

import java.util.concurrent.TimeoutException;

import completion.Completer;
import listenable.ListenableFuture;

public final class FutureTimeoutTask  implements Runnable{
    public final ListenableFuture future;

    public final Completer.CompleterHandle callback;

    public final long timeoutMs;

    public FutureTimeoutTask(ListenableFuture future,Completer.CompleterHandle callback,long timeoutMs){
        this.future=future;
        this.callback=callback;
        this.timeoutMs=timeoutMs;
    }

    @Override
    public final void run() {
        final ListenableFuture future =this.future;
        final Completer.CompleterHandle callback =this.callback;
        final long timeoutMs =this.timeoutMs;
        // Fails the completer and cancels the future if it has not finished yet.
        if (!future.isDone()){
            callback.setException(new TimeoutException(StringHelpers.concat("Cannot complete surfaceList within ", timeoutMs)));
            // Cancelling comes after the exception is set, so the completer already holds the
            // timeout by the time the future is cancelled.
            future.cancel(true);
        }
    }
}
