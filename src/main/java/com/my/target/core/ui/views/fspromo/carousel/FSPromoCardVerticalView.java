/*
 * Builds the same carousel card as the tablet layout, but as a RelativeLayout whose children are
 * placed by id rules rather than by order. The media view sits on top. Below it, a bordered
 * container fills the remaining height. In that container the call-to-action button is pinned to
 * the bottom centre, the rating and domain are set just above the button, and the title sits at
 * the top. A FrameLayout wraps the description and is placed between the title and the rating.
 * Title and description can each shrink to fewer than two lines, and text uses a fixed 18. Click
 * handling, the getters and the touchableViews map work the same way as in the tablet card:
 * setOnClickListener chooses between whole-card clicks and per-part routing through onTouch.
 */
package com.my.target.core.ui.views.fspromo.carousel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.target.core.models.ClickableCardSettings;
import com.my.target.core.utils.UiUtils;
import com.my.target.nativeads.views.MediaAdView;
import com.my.target.nativeads.views.StarsRatingView;

import java.util.HashMap;

public class FSPromoCardVerticalView extends RelativeLayout implements View.OnTouchListener {

    /**
     * These ids are the anchors for the BELOW and ABOVE rules below, so each must be set on its
     * view before the layout pass runs.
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
    private final RelativeLayout container;
    @NonNull
    private final TextView titleView;
    // For each view: whether a touch on it highlights the card and counts as a click
    @NonNull
    private final HashMap<View, Boolean> touchableViews = new HashMap<>();
    @NonNull
    private final UiUtils utils;

    public FSPromoCardVerticalView(@NonNull Context context) {
        super(context);

        mediaAdView = new MediaAdView(context);
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        ctaButton = new Button(context);
        utils = new UiUtils(context);
        starsRatingView = new StarsRatingView(context);
        domainView = new TextView(context);

        container = new RelativeLayout(context);

        UiUtils.setBorderedBackground(container, Color.TRANSPARENT, Color.TRANSPARENT, Color.LTGRAY, utils.dpToPx(1), 0);
        // Full height lets the container take all the space below the media view, which gives the
        // bottom-aligned button a fixed place at the card's foot.
        final LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The rule points at mediaAdViewId before the media view gets that id on the next line.
        // RelativeLayout resolves rules only during layout, so this order is allowed.
        contentParams.addRule(RelativeLayout.BELOW, mediaAdViewId);
        container.setLayoutParams(contentParams);

        mediaAdView.setId(mediaAdViewId);

        ctaButton.setId(ctaButtonId);
        ctaButton.setPadding(utils.dpToPx(15), utils.dpToPx(10), utils.dpToPx(15), utils.dpToPx(10));
        ctaButton.setMinimumWidth(utils.dpToPx(100));
        ctaButton.setTransformationMethod(null);
        ctaButton.setSingleLine();
        // TextView.setTextSize(float) is in sp, so 18 scales with the user's font setting.
        ctaButton.setTextSize(18);
        ctaButton.setEllipsize(TextUtils.TruncateAt.END);
        if (UiUtils.isApiAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            ctaButton.setElevation(utils.dpToPx(2));
        }
        UiUtils.setButtonBackground(ctaButton, -16733198, -16746839, utils.dpToPx(2));
        ctaButton.setTextColor(Color.WHITE);
        LayoutParams buttonLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pinned to the bottom centre of the container, so the rating and domain, which are placed
        // ABOVE this button's id, stack upward from it.
        buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        buttonLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        buttonLayoutParams.setMargins(utils.dpToPx(12), utils.dpToPx(12), utils.dpToPx(12), utils.dpToPx(12));
        ctaButton.setLayoutParams(buttonLayoutParams);

        titleView.setId(titleViewId);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(null, Typeface.BOLD);
        // Unlike the tablet card's fixed line counts, maxLines lets a short title take one line.
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding(utils.dpToPx(12), utils.dpToPx(6), utils.dpToPx(1), utils.dpToPx(1));
        LayoutParams titleLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(titleLayoutParams);

        // The wrapper is bounded below the title and above the rating, so the description gets
        // whatever space is left between them.
        FrameLayout descriptionContainer = new FrameLayout(getContext());
        LayoutParams descriptionContainerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        descriptionContainerParams.addRule(BELOW, titleViewId);
        descriptionContainerParams.addRule(ABOVE, starsRatingViewId);
        descriptionContainer.setLayoutParams(descriptionContainerParams);

        descriptionView.setId(descriptionViewId);
        descriptionView.setTextColor(Color.GRAY);
        // At most two lines, so a long description is cut with an ellipsis instead of pushing into
        // the rating.
        descriptionView.setMaxLines(2);
        descriptionView.setTextSize(18);
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        descriptionView.setPadding(utils.dpToPx(12), utils.dpToPx(1), utils.dpToPx(1), utils.dpToPx(12));
        LayoutParams descriptionLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        descriptionView.setLayoutParams(descriptionLayoutParams);

        starsRatingView.setId(starsRatingViewId);
        // Fixed 18 dp star height, converted to pixels.
        starsRatingView.setStarHeight(utils.dpToPx(18));
        starsRatingView.setStarsPadding(utils.dpToPx(4));
        LayoutParams ratingLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ratingLayoutParams.addRule(ABOVE, ctaButtonId);
        ratingLayoutParams.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
        starsRatingView.setLayoutParams(ratingLayoutParams);

        domainView.setId(domainViewId);
        LayoutParams domainViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        domainViewParams.topMargin = utils.dpToPx(4);
        domainViewParams.rightMargin = utils.dpToPx(4);
        domainViewParams.addRule(ABOVE, ctaButtonId);
        domainViewParams.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
        domainView.setLayoutParams(domainViewParams);

        // Vertical position comes from the id rules, not from this order, which only sets drawing
        // and touch order among siblings.
        addView(mediaAdView);
        addView(container);
        container.addView(titleView);
        descriptionContainer.addView(descriptionView);
        container.addView(descriptionContainer);
        container.addView(ctaButton);
        container.addView(starsRatingView);
        container.addView(domainView);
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
     * Same selection as the tablet card. Both a listener and settings are needed, or the card and
     * the button simply lose their click listeners. The listener is stored first so that onTouch
     * can call it.
     */
    public void setOnClickListener(@Nullable OnClickListener listener, @Nullable ClickableCardSettings settings) {
        clickListener = listener;
        if (listener == null || settings == null) {
            super.setOnClickListener(null);
            ctaButton.setOnClickListener(null);
            return;
        }
        // Whole-card mode: ordinary clicks on the card and the button, a pressed selector on the
        // card, and the media view alone routed through onTouch with a true entry.
        if (settings.allClickable) {
            super.setOnClickListener(listener);
            UiUtils.setBorderedBackground(container, Color.TRANSPARENT, -3806472, Color.LTGRAY, utils.dpToPx(1), 0);
            UiUtils.setSelectorBackground(this, Color.TRANSPARENT, -3806472);
            ctaButton.setOnClickListener(listener);
            mediaAdView.setOnTouchListener(this);
            touchableViews.put(mediaAdView, true);
            return;
        }
        // Per-part mode: every view except the button sends touches to onTouch. The card and the
        // container share the cardClickable flag, and each content view has its own flag.
        setOnTouchListener(this);
        container.setOnTouchListener(this);
        mediaAdView.setOnTouchListener(this);
        titleView.setOnTouchListener(this);
        descriptionView.setOnTouchListener(this);
        starsRatingView.setOnTouchListener(this);
        domainView.setOnTouchListener(this);
        touchableViews.put(mediaAdView, settings.mediaClickable);
        touchableViews.put(this, settings.cardClickable);
        touchableViews.put(container, settings.cardClickable);
        touchableViews.put(titleView, settings.titleClickable);
        touchableViews.put(descriptionView, settings.descriptionClickable);
        touchableViews.put(starsRatingView, settings.ratingClickable);
        touchableViews.put(domainView, settings.domainClickable);
        // The button has no map entry, so its own click listener is its only path. When it is not
        // clickable, it is cleared and disabled.
        if (settings.ctaClickable) {
            ctaButton.setOnClickListener(clickListener);
            return;
        }
        ctaButton.setOnClickListener(null);
        ctaButton.setEnabled(false);
    }

    /**
     * Runs for every registered view. Without a map entry the touch is declined; with false it is
     * swallowed; with true, down highlights the card, up clears it and clicks, and cancel only
     * clears it.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!touchableViews.containsKey(view)) {
            return false;
        }
        // Consuming the touch here stops an unclickable child from passing the tap to the card,
        // even when the card itself is clickable.
        if (!touchableViews.get(view)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The highlight is set on the whole card, whichever child was touched.
                setBackgroundColor(-3806472);
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundColor(Color.TRANSPARENT);
                if (clickListener != null) {
                    // The touched child, not the card, is passed to the listener.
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
