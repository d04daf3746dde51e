package com.my.target.nativeads.views;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layout that holds an ad's media.
 */
public class MediaAdView extends FrameLayout {
    public MediaAdView(Context context) {
        super(context);
    }
}
