/*
 * Checked exception that carries another Exception as its cause.
 */
package app.cast.session;

public final class SessionException extends Exception {
    public SessionException(Exception e) {
        super(e);
    }
}
