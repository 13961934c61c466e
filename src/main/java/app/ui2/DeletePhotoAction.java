/*
 * Acts as a one-argument Kotlin function that deletes a saved photo. It queues a DeleteTask for
 * the item on the activity's executor and points the image adapter at the activity's list. It then
 * deletes the item's content URI through the ContentResolver. On Android 10 and later, a
 * recoverable permission failure opens the system consent prompt, whose answer returns under the
 * activity's deleteRequestCode. Once the list is empty, the grid fades out and the no-data text
 * fades in.
 */
package app.ui2;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.SavedPhotoListActivity;

import java.util.ArrayList;

import app.callbacks.DeleteTask;
import app.imagelist.ImageAdapter;
import app.imagelist.ImageItem;
import app.maps.util.CommonUtils;
import app.sensors.ViewUtilsKt;

public final class DeletePhotoAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SavedPhotoListActivity activity;

    public DeletePhotoAction(SavedPhotoListActivity savedPhotoListActivity) {
        super(1);
        this.activity = savedPhotoListActivity;
    }

    @Override
    public final Object invoke(Object item) {
        ImageItem imageItem = (ImageItem) item;
        CommonUtils.requireNonNullParameter(imageItem, "it");
        // Because the DeleteTask goes to an executor, it may still be running when the lines below
        // read the activity's images list.
        this.activity.executor.execute(new DeleteTask(this.activity, imageItem, 1));
        ImageAdapter imageAdapter = this.activity.imageAdapter;
        CommonUtils.requireNonNull(imageAdapter);
        ArrayList<ImageItem> arrayList = this.activity.images;
        CommonUtils.requireNonNullParameter(arrayList, "images");
        // The adapter is given the activity's own list and then redrawn in full, since
        // notifyDataSetChanged carries no per-row hint.
        imageAdapter.items = arrayList;
        imageAdapter.notifyDataSetChanged();
        try {
            ContentResolver contentResolver = this.activity.getContentResolver();
            Uri uri = Uri.parse(imageItem.uri);
            CommonUtils.requireNonNullWithMessage(uri, "parse(this)");
            contentResolver.delete(uri, null, null);
        } catch (SecurityException e) {
            // From Android 10 on, deleting media the app does not own needs the user's consent
            if (Build.VERSION.SDK_INT >= 29) {
                // Only the recoverable kind carries a user action that can be launched. Any other
                // SecurityException is rethrown unchanged.
                RecoverableSecurityException recoverableSecurityException = e instanceof RecoverableSecurityException ? (RecoverableSecurityException) e : null;
                if (recoverableSecurityException == null) {
                    throw e;
                }
                IntentSender intentSender = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
                CommonUtils.requireNonNullWithMessage(intentSender, "recoverableSecurityExcep…actionIntent.intentSender");
                try {
                    // Launching the prompt does not wait for the user's answer, so execution goes
                    // straight on to the empty-list check. The result comes back to the activity
                    // under deleteRequestCode.
                    this.activity.startIntentSenderForResult(intentSender, this.activity.deleteRequestCode, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException sendIntentException) {
                    // The checked send failure is wrapped so it can leave invoke, which declares
                    // no checked exceptions.
                    throw new RuntimeException(sendIntentException);
                }
            } else {
                // Below API 29 there is no consent path, so the exception propagates and the
                // empty-list check is skipped.
                throw e;
            }
        }
        // Runs only after the delete has either succeeded or handed off to the consent prompt.
        if (this.activity.images.size() == 0) {
            RecyclerView recyclerView = this.activity.getBinding().imageRecyclerView;
            CommonUtils.requireNonNullWithMessage(recyclerView, "binding.imageRecyclerView");
            ViewUtilsKt.fadeOut(recyclerView, false, 1);
            TextView noDataText = this.activity.getBinding().tvNoData;
            CommonUtils.requireNonNullWithMessage(noDataText, "binding.tvNoData");
            ViewUtilsKt.fadeIn(noDataText, false, 1);
        }
        // A Kotlin Function1 whose result is unused returns Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
