package com.appodeal.ads;

import java.util.List;

/**
 * What the app hears of native ads.
 */
public interface NativeCallbacks {
    /**
     * The controller calls these directly, on the thread that reported to it.
     */
    void onNativeLoaded(List<NativeAd> nativeAds);

    void onNativeFailedToLoad();

    void onNativeClicked(NativeAd nativeAd);
}
