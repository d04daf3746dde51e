package com.my.target.nativeads.banners;

import android.support.annotation.Nullable;

import com.my.target.core.models.ImageData;

/**
 * One card of a promo ad, as the app sees it.
 */
public interface NativePromoCard {
    @Nullable
    ImageData getImage();
}
