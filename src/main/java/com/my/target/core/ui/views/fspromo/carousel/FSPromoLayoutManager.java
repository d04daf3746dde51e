package com.my.target.core.ui.views.fspromo.carousel;

/**
 * Layout of the promo carousel; its layout managers report each completed layout.
 */
public class FSPromoLayoutManager {

    /**
     * A single method, so listeners can be written as lambdas.
     */
    public interface OnLayoutCompletedListener {
        void onLayoutCompleted();
    }
}
