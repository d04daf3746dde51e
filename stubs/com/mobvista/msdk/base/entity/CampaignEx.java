// Stand-in for the Mobvista SDK's CampaignEx (outside code that no registry serves): a campaign
// that also carries its video's URL.
package com.mobvista.msdk.base.entity;

import com.mobvista.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    private final String videoUrlEncode;

    public CampaignEx(String appName, String appDesc, String adCall, String imageUrl, String iconUrl, double rating, String videoUrlEncode) {
        super(appName, appDesc, adCall, imageUrl, iconUrl, rating);
        this.videoUrlEncode = videoUrlEncode;
    }

    public String getVideoUrlEncode() {
        return videoUrlEncode;
    }
}
