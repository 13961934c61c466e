package app.ui2;

import android.util.JsonReader;
import android.util.Log;

import java.io.IOException;

/**
 * Both instances behave the same way.
 */
public final class JsonErrorLogger implements ma.b_2, cb.b_2.a_2 {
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

    @Override
    public Object a(JsonReader reader) throws IOException {
        // Parsing is left entirely to cb.b_2.
        return cb.b_2.a(reader);
    }
}
