package app.ui2;

import android.util.Log;

/**
 * Both instances behave the same way.
 */
public final class JsonErrorLogger implements ma.b_2 {
    public static final JsonErrorLogger instance = new JsonErrorLogger();
    public static final JsonErrorLogger fallbackInstance = new JsonErrorLogger();

    /**
     * error must be non-null. A null message is logged as an empty string.
     */
    public void b(ma.e_2 error) {
        Object[] args = new Object[2];
        args[0] = error.a;
        String message = error.b;
        if (message == null) {
            message = "";
        }

        args[1] = message;
        Log.w("TAG", String.format("%s: %s", args));
    }
}
