/*
 * The card's image may be null; PromoCardImageAdapter then shows the card with no bitmap instead
 * of failing.
 */
package com.my.target.core.models.banners;

import android.support.annotation.Nullable;

import com.my.target.core.models.ImageData;
import com.my.target.nativeads.banners.NativePromoCard;

/**
 * The model of one promo card.
 */
public class NativeAdCard implements NativePromoCard {
    @Nullable
    private ImageData image;

    @Override
    @Nullable
    public ImageData getImage() {
        return image;
    }

    public void setImage(@Nullable ImageData image) {
        this.image = image;
    }
}
