/*
 * Listener for a combined list future that always completes the completer with a list and then
 * cancels the pending timeout: on success a copy of the result, optionally without nulls, and on
 * failure an empty list.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import completion.Completer;
import futures.ListListener;

public class ListCallback implements ListListener {
    public final boolean removeNulls;
    public final Completer.CompleterHandle completer;
    public final ScheduledFuture timeoutFuture;


    public ListCallback(boolean removeNulls, Completer.CompleterHandle completer, ScheduledFuture timeoutFuture){
        this.removeNulls=removeNulls;
        this.completer=completer;
        this.timeoutFuture=timeoutFuture;
    }

    @Override
    public void onSuccess(final Object result) {
        // Copying first means null removal never changes the list the future delivered; a result
        // that is not a List throws ClassCastException here.
        final List surfaceList = new ArrayList<>((List) result);
        if (removeNulls) {
            Set nullSet = Collections.singleton(null);
            // removeAll with a singleton null set drops every null, so [a, null, b, null] becomes
            // [a, b].
            surfaceList.removeAll(nullSet);
        }

        // All surfaceList loaded successfully.
        this.completer.set(surfaceList);
        this.timeoutFuture.cancel(true);
    }

    @Override
    public void onFailure(final Throwable throwableValue) {

        final Completer.CompleterHandle completer =this.completer;
        final ScheduledFuture timeoutFuture =this.timeoutFuture;
        // A failure is not passed on as an exception; the completer gets an empty, unmodifiable
        // list instead.
        final List emptyList= Collections.emptyList();
        final List unmodifiableList = Collections.unmodifiableList(emptyList);
        completer.set(unmodifiableList);
        timeoutFuture.cancel(true);
    }
}
