package com.appodeal.ads;

import android.app.Activity;

import org.json.JSONException;

import java.util.List;

/**
 * Loads native ads from one network for the Native controller.
 */
public abstract class NativeAdapter {
    private final AdNetwork network;
    private int networkId;
    /**
     * Filled by the subclass before onAdsLoaded, which passes the list on as it is.
     */
    protected List<NativeAd> loadedAds;

    public NativeAdapter(AdNetwork network) {
        this.network = network;
    }

    public void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    public AdNetwork getNetwork() {
        return network;
    }

    /**
     * A unit config missing a needed key surfaces as JSONException from here, with no callback
     * heard.
     */
    public abstract void loadAds(Activity activity, int positionId, int requestId, int adsCount) throws JSONException;

    /**
     * Hands the ads loaded so far to the controller.
     */
    public void onAdsLoaded(int positionId, int requestId) {
        Native.getController().onLoaded(positionId, requestId, this, loadedAds);
    }
}
