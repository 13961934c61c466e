package app.ui2;

import android.util.Log;

public final class ErrorLogListener implements ma.a_2.a_3 {
    public static final ErrorLogListener instance = new ErrorLogListener();

    @Override
    public final void a(ma.e_2 error) {
        Object[] args = new Object[2];
        // A null error logs ": ". Code 3 with a null message logs "3: ".
        args[0] = error != null ? Integer.valueOf(error.a) : "";
        String message;
        if (error != null) {
            message = error.b;
        } else {
            message = null;
        }

        args[1] = message != null ? message : "";
        Log.w("TAG", String.format("%s: %s", args));
    }
}
