/*
 * Stateless dialog button listener, shared through one instance, that cancels the clicked dialog
 * whatever button was pressed.
 */
package app.ui2;

import android.content.DialogInterface;

/** Cancels the dialog. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }
}
