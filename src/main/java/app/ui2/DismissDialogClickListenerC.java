package app.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Closes the captured bottom sheet on any click; the clicked view is ignored.
 */
public final class DismissDialogClickListenerC implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DismissDialogClickListenerC(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        BottomSheetDialog dialog = this.dialog;
        dialog.dismiss();
    }
}
