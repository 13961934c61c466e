/* Stand-in for the mobile ads SDK's media view: a plain image view. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ads.MediaContentImpl;

public class MediaView extends ImageView {
    public MediaContentImpl mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContentImpl content) {
        mediaContent = content;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        setScaleType(scaleType);
    }
}
