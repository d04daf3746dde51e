package com.appodeal.ads;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds an ad's texts and URLs and the view it is registered with; each network's ad adds how it
 * registers that view with its SDK.
 */
public abstract class NativeAdBase implements NativeAd {
    protected final int positionId;
    protected final NativeAdapter adapter;
    private final String title;
    private final String description;
    private final String callToAction;
    private final String imageUrl;
    private final String iconUrl;
    private NativeAdView nativeAdView;

    public NativeAdBase(int positionId, NativeAdapter adapter, String title, String description, String callToAction, String imageUrl, String iconUrl) {
        this.positionId = positionId;
        this.adapter = adapter;
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The view is stored so unregisterView can hand the same one to the subclass.
     */
    @Override
    public void registerView(NativeAdView view) {
        nativeAdView = view;
        onRegisterView(view);
    }

    /**
     * Before any registerView the subclass receives null, and the stored view is kept after this
     * call.
     */
    @Override
    public void unregisterView() {
        onUnregisterView(nativeAdView);
    }

    protected abstract void onRegisterView(View view);

    protected abstract void onUnregisterView(View view);

    /**
     * A tap on any view inside the group is passed on as a tap on the group, so the click listener
     * set on the group hears it. Groups inside are walked, and keep their own click handling.
     */
    protected void registerClickableViews(final ViewGroup group) {
        registerClickableViews(group, group);
    }

    /**
     * Only leaf views get a listener. setOnClickListener replaces a view's single click listener
     * and makes the view clickable, so a leaf then takes the tap itself instead of passing it to
     * its parent. The listener therefore has to forward the tap.
     */
    private void registerClickableViews(final ViewGroup clickTarget, ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                registerClickableViews(clickTarget, (ViewGroup) child);
            } else {
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Fires the group's own click listener; if the group has none, the tap
                        // goes nowhere.
                        clickTarget.performClick();
                    }
                });
            }
        }
    }
}
