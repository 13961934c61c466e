/*
 * Stand-in for the Play services task of a location request: it is complete when it is made, and
 * hands its result to each listener as the listener is added.
 */
package tasks;

public class Task {
    public final Object result;
    public final Exception exception;

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Task addOnSuccessListener(SuccessListener listener) {
        if (isSuccessful()) {
            listener.onLocationChanged(result);
        }
        return this;
    }

    public Task addOnCompleteListener(CompleteListener listener) {
        listener.onLastLocationResult(this);
        return this;
    }
}
