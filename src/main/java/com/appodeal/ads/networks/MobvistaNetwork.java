package com.appodeal.ads.networks;

import android.app.Activity;

import com.appodeal.ads.AdNetwork;
import com.mobvista.msdk.out.MobVistaSDKFactory;

/**
 * The Mobvista network: starts the network's SDK before its adapters request ads.
 */
public class MobvistaNetwork extends AdNetwork {

    /**
     * Starts the SDK with the unit's app id and api key.
     */
    public void initialize(Activity activity, String appId, String apiKey) {
        // Must run before any of this network's adapters request ads.
        MobVistaSDKFactory.getMobVistaSDK().init(appId, apiKey, activity);
    }
}
