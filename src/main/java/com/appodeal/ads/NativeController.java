/*
 * Forwards each load, failure and click from the adapters to the one callbacks object last given
 * to setCallbacks, which replaces any earlier one; while none is set, each outcome is dropped
 * without error.
 */
package com.appodeal.ads;

import java.util.List;

/**
 * Takes the adapters' outcomes and passes each one on to the app's callbacks.
 */
public class NativeController {
    private NativeCallbacks callbacks;

    public void setCallbacks(NativeCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void onLoaded(int positionId, int requestId, NativeAdapter adapter, List<NativeAd> nativeAds) {
        if (callbacks != null) {
            callbacks.onNativeLoaded(nativeAds);
        }
    }

    public void onLoadFailed(int positionId, int requestId, NativeAdapter adapter) {
        if (callbacks != null) {
            callbacks.onNativeFailedToLoad();
        }
    }

    public void onClicked(int positionId, NativeAdapter adapter, NativeAd nativeAd) {
        if (callbacks != null) {
            callbacks.onNativeClicked(nativeAd);
        }
    }
}
