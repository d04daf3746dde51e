/*
 * The URL is fixed at construction and the bitmap stays null until set; ImageLoader sets it from
 * its worker thread, and readers use it after that loader's listener runs on the main thread.
 */
package com.my.target.core.models;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * An image's URL and, once it is loaded, its bitmap.
 */
public class ImageData {
    @NonNull
    private final String url;
    @Nullable
    private Bitmap bitmap;

    public ImageData(@NonNull String url) {
        this.url = url;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
