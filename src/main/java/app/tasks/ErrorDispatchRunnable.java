/*
 * When run, turns the stored error code, message and cause into a CaptureException and passes it
 * to onError of the target behind the request's callback.
 */
package app.tasks;

public final class ErrorDispatchRunnable implements Runnable {

    public ErrorDispatchRunnable(ImageCapturer.CaptureRequest captureRequest, int errorCode, String message, Throwable cause) {
        this.callback = captureRequest;
        this.errorCode = errorCode;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final void run() {
        ImageCapturer.CaptureRequest request = this.callback;
        int error = this.errorCode;
        String message = this.message;
        Throwable cause = this.cause;
        // The request's callback must be an ImageCapturer.ForwardingCallback, or the cast below
        // throws ClassCastException.
        ImageCapturer.CaptureCallback requestCallback = request.callback;
        CaptureException exception = new CaptureException(error, message, cause);
        ((ImageCapturer.ForwardingCallback) requestCallback).target.onError(exception);
    }

    public final Throwable cause;

    public final String message;

    public final int errorCode;

    public final ImageCapturer.CaptureRequest callback;
}
