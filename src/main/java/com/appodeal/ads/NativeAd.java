package com.appodeal.ads;

/**
 * One loaded native ad, as the app uses it.
 */
public interface NativeAd {
    String getTitle();

    String getDescription();

    String getCallToAction();

    String getImageUrl();

    String getIconUrl();

    /**
     * Pair each registerView with unregisterView; the base class unregisters the last view
     * registered.
     */
    void registerView(NativeAdView view);

    void unregisterView();

    void setMediaView(NativeMediaView nativeMediaView);

    boolean containsVideo();

    int getAdId();

    float getRating();
}
