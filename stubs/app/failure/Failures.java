/* Stand-in for the Kotlin standard library's createFailure, whose Result.Failure Java cannot name. */
package app.failure;

public final class Failures {
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Object create(Throwable exception) {
        return new Failure(exception);
    }
}
