package com.my.target.core.models;

/**
 * Which parts of a promo card click: all of it, or each part as set.
 */
public class ClickableCardSettings {
    /**
     * When true the whole card clicks. Every flag starts false, so nothing clicks unless set.
     */
    public boolean allClickable;
    public boolean mediaClickable;
    public boolean cardClickable;
    public boolean titleClickable;
    public boolean descriptionClickable;
    public boolean ratingClickable;
    public boolean domainClickable;
    public boolean ctaClickable;
}
