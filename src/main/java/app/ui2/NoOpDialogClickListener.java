/*
 * Shared listener that does nothing on click. An AlertDialog button still dismisses its dialog
 * after calling it.
 */
package app.ui2;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
