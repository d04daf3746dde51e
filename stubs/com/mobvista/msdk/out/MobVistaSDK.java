// Stand-in for the Mobvista SDK's main object (outside code that no registry serves): it is
// started with an app id and api key, and holds whether it was.
package com.mobvista.msdk.out;

import android.content.Context;

import java.util.Map;

public class MobVistaSDK {
    private String appId;
    private String apiKey;

    public void init(String appId, String apiKey, Context context) {
        this.appId = appId;
        this.apiKey = apiKey;
    }

    boolean isStarted() {
        return appId != null && apiKey != null;
    }

    /**
     * The real SDK fetches campaigns ahead here; this stand-in answers each load when it is made.
     */
    public void preload(Map<String, Object> properties) {
    }
}
