/*
 * Applies and stores the location choice from the bottom sheet when save is tapped. It reads the
 * Boolean that the mode listener left in the shared Ref and sets the camera screen's location
 * label from it. It then writes both the mode and the custom text to Paper storage and dismisses
 * the dialog.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.MainCameraActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.Objects;

public final class LocationSaveClickListener implements View.OnClickListener {
    public final kotlin.jvm.internal.Ref.ObjectRef autoFlag;
    public final MainCameraActivity activity;
    public final EditText customInput;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View v) {
        kotlin.jvm.internal.Ref.ObjectRef isAuto = this.autoFlag;
        MainCameraActivity owner = this.activity;
        EditText etvCustomLocation = this.customInput;
        Object auto = isAuto.element;
        // autoFlag.element must already hold a Boolean, or this throws.
        Objects.requireNonNull(auto);
        if ((Boolean) auto) {
            // In auto mode with no autoLocationText yet, the label keeps its old text, but the
            // mode is still saved.
            if (owner.autoLocationText != null) {
                owner.getBinding().tvLocation.setText(owner.autoLocationText);
            }
        } else {
            owner.getBinding().tvLocation.setText(etvCustomLocation.getText().toString());
        }

        Book book = Paper.book();
        Object savedAuto = isAuto.element;
        Objects.requireNonNull(savedAuto);
        book.write("isAutoLocation", savedAuto);
        // The custom text is stored whichever mode is chosen.
        Paper.book().write("customlocation", etvCustomLocation.getText().toString());
        // Dismissed last, after both writes.
        dialog.dismiss();
    }

    public LocationSaveClickListener(kotlin.jvm.internal.Ref.ObjectRef autoFlag, MainCameraActivity activity, EditText customInput,
                                     BottomSheetDialog dialog) {
        super();
        this.autoFlag = autoFlag;
        this.activity = activity;
        this.customInput = customInput;
        this.dialog = dialog;
    }
}
