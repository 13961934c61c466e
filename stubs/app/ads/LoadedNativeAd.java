/* Stand-in for the mobile ads SDK's native ad wrapper: the raw ad, and no icon. */
package app.ads;

import android.graphics.drawable.Drawable;

public class LoadedNativeAd {
    public final RawNativeAd raw;

    public LoadedNativeAd(RawNativeAd raw) {
        this.raw = raw;
    }

    public Icon getIcon() {
        return null;
    }

    public interface Icon {
        Drawable getDrawable();
    }
}
