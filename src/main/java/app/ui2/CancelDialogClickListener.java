/*
 * Cancels whichever dialog reports the click; it holds no state, so the one shared instance can
 * serve any dialog.
 */
package app.ui2;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogClickListener instance = new CancelDialogClickListener();

    public CancelDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
