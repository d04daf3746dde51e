package com.appodeal.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The container that a native ad fills with its media.
 */
public class NativeMediaView extends RelativeLayout {
    public NativeMediaView(Context context) {
        super(context);
    }
}
