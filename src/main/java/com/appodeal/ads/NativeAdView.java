package com.appodeal.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layout that holds one native ad's views.
 */
public class NativeAdView extends FrameLayout {
    /**
     * Only the code constructor exists, so XML layouts cannot inflate this view.
     */
    public NativeAdView(Context context) {
        super(context);
    }
}
