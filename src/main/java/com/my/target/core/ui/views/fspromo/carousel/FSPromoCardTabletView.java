/*
 * Builds one carousel card in code as a vertical LinearLayout: a media view on top, then a
 * bordered inner column holding the title, a fixed two-line description, star rating, domain text
 * and a call-to-action button, with text and star sizes taken from FSPromoCarouselTabletView
 * constants. Getters expose the child views so a binder can fill them. setOnClickListener picks
 * the click model from ClickableCardSettings. In one model the whole card is a single click target
 * with a pressed selector. In the other, touches on each child go through onTouch, which uses the
 * touchableViews map to either swallow the touch or highlight the card and call the stored
 * listener on release.
 */
package com.my.target.core.ui.views.fspromo.carousel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.my.target.core.models.ClickableCardSettings;
import com.my.target.core.utils.UiUtils;
import com.my.target.nativeads.views.MediaAdView;
import com.my.target.nativeads.views.StarsRatingView;

import java.util.HashMap;

public class FSPromoCardTabletView extends LinearLayout implements View.OnTouchListener {

    /**
     * Static, so each id is generated once and every card instance gives its children the same
     * ids.
     */
    private static final int ctaButtonId = UiUtils.generateViewId();

    private static final int mediaAdViewId = UiUtils.generateViewId();

    private static final int titleViewId = UiUtils.generateViewId();

    private static final int descriptionViewId = UiUtils.generateViewId();

    private static final int starsRatingViewId = UiUtils.generateViewId();

    private static final int domainViewId = UiUtils.generateViewId();

    @Nullable
    private OnClickListener clickListener;
    @NonNull
    private final Button ctaButton;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final TextView domainView;
    @NonNull
    private final MediaAdView mediaAdView;
    @NonNull
    private final StarsRatingView starsRatingView;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    // For each view: whether a touch on it highlights the card and counts as a click
    @NonNull
    private final HashMap<View, Boolean> touchableViews = new HashMap<>();
    @NonNull
    private final UiUtils utils;

    public FSPromoCardTabletView(@NonNull Context context) {
        super(context);
        mediaAdView = new MediaAdView(context);
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        ctaButton = new Button(context);
        utils = new UiUtils(context);
        starsRatingView = new StarsRatingView(context);
        domainView = new TextView(context);
        container = new LinearLayout(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Starts with two transparent colours; when every part is clickable, setOnClickListener
        // redraws this background with -3806472 in place of the second one.
        UiUtils.setBorderedBackground(container, Color.TRANSPARENT, Color.TRANSPARENT, Color.LTGRAY, utils.dpToPx(1), 0);
        LayoutParams containerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(containerLayoutParams);
        container.setOrientation(LinearLayout.VERTICAL);

        mediaAdView.setId(mediaAdViewId);

        ctaButton.setId(ctaButtonId);
        ctaButton.setPadding(utils.dpToPx(15), utils.dpToPx(10), utils.dpToPx(15), utils.dpToPx(10));
        ctaButton.setMinimumWidth(utils.dpToPx(100));
        // A null transformation method shows the call-to-action text exactly as set, instead of
        // passing it through a transformation such as a theme's all-caps style.
        ctaButton.setTransformationMethod(null);
        ctaButton.setSingleLine();
        ctaButton.setTextSize(FSPromoCarouselTabletView.textSize);
        ctaButton.setEllipsize(TextUtils.TruncateAt.END);
        // View.setElevation exists only from Lollipop on, so older devices skip the shadow.
        if (UiUtils.isApiAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            ctaButton.setElevation(utils.dpToPx(2));
        }
        UiUtils.setButtonBackground(ctaButton, -16733198, -16746839, utils.dpToPx(2));
        ctaButton.setTextColor(Color.WHITE);
        LayoutParams buttonLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonLayoutParams.setMargins(utils.dpToPx(12), utils.dpToPx(12), utils.dpToPx(12), utils.dpToPx(12));
        buttonLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        ctaButton.setLayoutParams(buttonLayoutParams);

        titleView.setId(titleViewId);
        titleView.setTextSize(FSPromoCarouselTabletView.textSize);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(null, Typeface.BOLD);
        // Exactly one title line and, below, exactly two description lines give every card the
        // same text height whatever its content.
        titleView.setLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding(utils.dpToPx(12), utils.dpToPx(6), utils.dpToPx(1), utils.dpToPx(1));
        LayoutParams titleLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(titleLayoutParams);

        descriptionView.setId(descriptionViewId);
        descriptionView.setTextColor(Color.GRAY);
        descriptionView.setLines(2);
        descriptionView.setTextSize(FSPromoCarouselTabletView.textSize);
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        descriptionView.setPadding(utils.dpToPx(12), utils.dpToPx(1), utils.dpToPx(1), utils.dpToPx(12));
        LayoutParams descriptionLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        descriptionView.setLayoutParams(descriptionLayoutParams);

        starsRatingView.setId(starsRatingViewId);
        // starHeight is a dp value and is converted to pixels here.
        starsRatingView.setStarHeight(utils.dpToPx(FSPromoCarouselTabletView.starHeight));
        starsRatingView.setStarsPadding(utils.dpToPx(4));
        LayoutParams ratingLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ratingLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        starsRatingView.setLayoutParams(ratingLayoutParams);

        domainView.setId(domainViewId);
        LayoutParams domainViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        domainViewParams.topMargin = utils.dpToPx(4);
        domainViewParams.rightMargin = utils.dpToPx(4);
        domainView.setLayoutParams(domainViewParams);

        // In a LinearLayout the order of addView sets the vertical order: media, then the column
        // with title, description, rating, domain and button.
        addView(mediaAdView);
        addView(container);
        container.addView(titleView);
        container.addView(descriptionView);
        container.addView(starsRatingView);
        container.addView(domainView);
        container.addView(ctaButton);
    }

    @NonNull
    public final Button getCtaButton() {
        return ctaButton;
    }

    @NonNull
    public final TextView getDescriptionView() {
        return descriptionView;
    }

    @NonNull
    public final TextView getDomainView() {
        return domainView;
    }

    @NonNull
    public final MediaAdView getMediaAdView() {
        return mediaAdView;
    }

    @NonNull
    public final StarsRatingView getStarsRatingView() {
        return starsRatingView;
    }

    @NonNull
    public final TextView getTitleView() {
        return titleView;
    }

    /**
     * Without both a listener and settings, the card and the button lose their click listeners and
     * nothing else changes. The listener is stored first, so onTouch can use it in either click
     * model.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public void setOnClickListener(@Nullable OnClickListener listener, @Nullable ClickableCardSettings settings) {
        clickListener = listener;
        if (listener == null || settings == null) {
            super.setOnClickListener(null);
            ctaButton.setOnClickListener(null);
            return;
        }
        // Whole-card mode: the card and the button fire the listener as ordinary clicks. The media
        // view is the only view given a touch listener and map entry, so touches on it run through
        // onTouch, which highlights the card and calls the listener.
        if (settings.allClickable) {
            super.setOnClickListener(listener);
            UiUtils.setBorderedBackground(container, Color.TRANSPARENT, -3806472, Color.LTGRAY, utils.dpToPx(1), 0);
            UiUtils.setSelectorBackground(this, Color.TRANSPARENT, -3806472);
            ctaButton.setOnClickListener(listener);
            mediaAdView.setOnTouchListener(this);
            touchableViews.put(mediaAdView, true);
            return;
        }
        // Per-part mode: the card, the column and every content view except the button route
        // touches to onTouch. The map then decides each one. For example, with cardClickable true
        // and titleClickable false, a tap on the title is consumed and ignored, so no click
        // happens, although a tap on empty card space does click.
        setOnTouchListener(this);
        container.setOnTouchListener(this);
        mediaAdView.setOnTouchListener(this);
        titleView.setOnTouchListener(this);
        descriptionView.setOnTouchListener(this);
        starsRatingView.setOnTouchListener(this);
        domainView.setOnTouchListener(this);
        touchableViews.put(mediaAdView, settings.mediaClickable);
        // The card itself and its inner column share one flag, so blank space anywhere on the card
        // behaves the same.
        touchableViews.put(this, settings.cardClickable);
        touchableViews.put(container, settings.cardClickable);
        touchableViews.put(titleView, settings.titleClickable);
        touchableViews.put(descriptionView, settings.descriptionClickable);
        touchableViews.put(starsRatingView, settings.ratingClickable);
        touchableViews.put(domainView, settings.domainClickable);
        // The button is never in the map and gets no touch listener, so when allowed it clicks
        // through its own click listener. Otherwise it is cleared and disabled.
        if (settings.ctaClickable) {
            ctaButton.setOnClickListener(clickListener);
            return;
        }
        ctaButton.setOnClickListener(null);
        ctaButton.setEnabled(false);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!touchableViews.containsKey(view)) {
            return false;
        }
        if (!touchableViews.get(view)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(-3806472);
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundColor(Color.TRANSPARENT);
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                break;
        }
        return true;
    }
}
