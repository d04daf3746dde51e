// Stand-in for the Mobvista SDK's MvNativeHandler (outside code that no registry serves): loads
// campaigns for one unit id, from those queued for it with queueCampaigns in place of the
// network's server, and reports clicks on the views registered for them.
package com.mobvista.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MvNativeHandler {
    private static final String UNIT_ID = "unit_id";
    private static final Map<String, LinkedList<Campaign>> queuedCampaigns = new HashMap<>();

    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener listener;

    public MvNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public static Map<String, Object> getNativeProperties(String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(UNIT_ID, unitId);
        return properties;
    }

    public static void queueCampaigns(String unitId, List<? extends Campaign> campaigns) {
        LinkedList<Campaign> queue = queuedCampaigns.get(unitId);
        if (queue == null) {
            queue = new LinkedList<>();
            queuedCampaigns.put(unitId, queue);
        }
        queue.addAll(campaigns);
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers with up to ad_num of the campaigns queued for the unit, or a load error when there
     * are none or the SDK was not started.
     */
    public void load() {
        if (!MobVistaSDKFactory.getMobVistaSDK().isStarted()) {
            listener.onAdLoadError("SDK not initialized");
            return;
        }
        LinkedList<Campaign> queue = queuedCampaigns.get(properties.get(UNIT_ID));
        List<Campaign> campaigns = new ArrayList<>();
        Object adNum = properties.get("ad_num");
        int limit = adNum instanceof Integer ? (Integer) adNum : 1;
        while (queue != null && !queue.isEmpty() && campaigns.size() < limit) {
            campaigns.add(queue.removeFirst());
        }
        if (campaigns.isEmpty()) {
            listener.onAdLoadError("no fill");
        } else {
            listener.onAdLoaded(campaigns, 0);
        }
    }

    public void registerView(View view, final Campaign campaign) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick(campaign);
            }
        });
    }

    public void unregisterView(View view, Campaign campaign) {
        view.setOnClickListener(null);
    }
}
