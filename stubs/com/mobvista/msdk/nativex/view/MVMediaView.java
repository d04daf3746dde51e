// Stand-in for the Mobvista SDK's MVMediaView (outside code that no registry serves): shows a
// campaign's media; a tap on it starts and finishes the campaign's redirection.
package com.mobvista.msdk.nativex.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.OnMVMediaViewListener;

public class MVMediaView extends RelativeLayout {
    private Campaign campaign;
    private OnMVMediaViewListener listener;

    public MVMediaView(Context context) {
        super(context);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && campaign != null) {
                    // The stand-in has no landing page, so the redirection carries no URL.
                    listener.onStartRedirection(campaign, null);
                    listener.onFinishRedirection(campaign, null);
                }
            }
        });
    }

    /**
     * The stand-in shows no full screen, so this setting changes nothing.
     */
    public void setIsAllowFullScreen(boolean allowFullScreen) {
    }

    public void setNativeAd(Campaign campaign) {
        this.campaign = campaign;
    }

    public void setOnMediaViewListener(OnMVMediaViewListener listener) {
        this.listener = listener;
    }
}
