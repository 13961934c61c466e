/*
 * Checked exception that carries an integer error code alongside its message and cause.
 */
package app.tasks;

public class CaptureException extends Exception {

    public CaptureException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public final int errorCode;
}
