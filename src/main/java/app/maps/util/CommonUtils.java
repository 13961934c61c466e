/*
 * Null checks and a lateinit-property error that throw exceptions whose stack traces start past
 * this class, because each one trims its own frames through trimStackTrace before throwing.
 */
package app.maps.util;

import java.util.Arrays;

public class CommonUtils {
    public static void requireNonNull(Object obj) {
        if (obj == null) {
            NullPointerException npe = new NullPointerException();
            trimStackTrace(npe, CommonUtils.class.getName());
            throw npe;
        }
    }

    public static void requireNonNullWithMessage(Object obj, String name) {
        if (obj == null) {
            NullPointerException npe = new NullPointerException(name + " must not be null");
            trimStackTrace(npe, CommonUtils.class.getName());
            throw npe;
        }
    }

    public static void requireNonNullParameter(Object obj, String name) {
        if (obj == null) {
            // Frame index 2 of the current thread's stack supplies the class and method names
            // written into the message.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
            String message = new StringBuilder("Parameter specified as non-null is null: method ").append(caller.getClassName()).append(".").append(caller.getMethodName()).append(", parameter ")
                    .append(name).toString();
            NullPointerException npe = new NullPointerException(message);
            trimStackTrace(npe, CommonUtils.class.getName());
            throw npe;
        }
    }

    public static void throwUninitializedProperty(String name) {
        // For name "user", the message reads "lateinit property user has not been initialized".
        String message = "lateinit property " + name + " has not been initialized";
        kotlin.UninitializedPropertyAccessException exception = new kotlin.UninitializedPropertyAccessException(message);
        trimStackTrace(exception, CommonUtils.class.getName());
        throw exception;
    }

    public static boolean safeEquals(Object a, Object b) {
        // Two nulls count as equal, and a null first argument never calls equals.
        return a == null ? b == null : a.equals(b);
    }

    // Drops every frame up to and including the last one from the given class.
    public static Throwable trimStackTrace(Throwable t, String className) {
        StackTraceElement[] stackTrace = t.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int i = 0; i < length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        // With no match, lastIndex stays -1 and becomes 0, so the whole trace is kept. With frames
        // [CommonUtils, Caller, Main] and a match at 0, Caller and Main are kept.
        lastIndex++;
        t.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
        return t;
    }
}
