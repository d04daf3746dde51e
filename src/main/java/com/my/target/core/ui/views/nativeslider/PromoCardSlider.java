package com.my.target.core.ui.views.nativeslider;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.my.target.nativeads.banners.NativePromoCard;

/**
 * A slider of promo cards that reports taps on its cards and which cards are in view.
 */
public interface PromoCardSlider {

    /**
     * Never null, as annotated.
     */
    @NonNull
    int[] getVisibleCardNumbers();

    void setPromoCardSliderListener(@Nullable PromoCardClickListener listener);

    /**
     * Both calls pass non-null values; set the listener to null to stop hearing them.
     */
    interface PromoCardClickListener {
        void onCardClick(@NonNull View view, @NonNull NativePromoCard card);

        void onVisibleCardsChanged(@NonNull int[] visibleCardNumbers);
    }
}
