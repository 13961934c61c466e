/*
 * Stand-in for the Kotlin standard library's Result.exceptionOrNull, whose compiled name Java
 * cannot call: the failure that Failures.create made, or null for any other value.
 */
package app.core;

import app.failure.Failures;

public final class Outcome {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failures.Failure ? ((Failures.Failure) result).exception : null;
    }
}
