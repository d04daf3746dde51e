package com.my.target.core.ui.views.fspromo.carousel;

/**
 * The tablet promo carousel's sizes, which its cards read.
 */
public class FSPromoCarouselTabletView {
    /**
     * Static and mutable: one change reaches every card that reads it.
     */
    static int textSize = 22;
    static int starHeight = 22;
}
