/*
 * One click handler type serves two buttons, with kind choosing the action and target holding what
 * it acts on: an ImageShowActivity for sharing or a BottomSheetDialog for dismissing.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.ImageShowActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.maps.util.CommonUtils;

public final class ShareOrDismissClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * The type of target must match kind; a mismatch fails with ClassCastException when the click
     * arrives, not at construction.
     */
    public final Object target;

    public ShareOrDismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 shares the current image, any other kind dismisses the dialog
        switch (this.kind) {
            case 0: {
                ImageShowActivity imageShowActivity = (ImageShowActivity) this.target;
                CommonUtils.requireNonNullParameter(imageShowActivity, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // Picks the image whose index equals the view pager's current page, so the shared
                // file is the one on screen; its imageUri string is parsed as is.
                Uri parse = Uri.parse(imageShowActivity.images.get(imageShowActivity.getBinding().viewPager.getCurrentItem()).imageUri);
                CommonUtils.requireNonNullWithMessage(parse, "parse(this)");
                intent.putExtra("android.intent.extra.STREAM", parse);
                imageShowActivity.startActivity(Intent.createChooser(intent, "Share Image!"));
                return;
            }
            default: {
                BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                CommonUtils.requireNonNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
