/*
 * Adapts the Mobvista native-ad SDK to the Appodeal native pipeline. loadAds reads credentials
 * from the ad unit's config, initializes the network, sets request properties and starts an
 * MvNativeHandler load. Each returned Campaign is wrapped in a MobvistaNativeAd that shares that
 * handler, and the wrappers are collected in loadedAds. The controller is told of success, failure
 * and clicks. Wrappers must go through registerView before unregisterView, since the handler is
 * given back the view stored at registration.
 */
package com.appodeal.ads.native_ad;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.appodeal.ads.AdNetwork;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.Native;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeAdBase;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeAdapter;
import com.appodeal.ads.NativeMediaView;
import com.appodeal.ads.networks.MobvistaNetwork;
import com.mobvista.msdk.base.entity.CampaignEx;
import com.mobvista.msdk.nativex.view.MVMediaView;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MobVistaSDKFactory;
import com.mobvista.msdk.out.MvNativeHandler;
import com.mobvista.msdk.out.NativeListener;
import com.mobvista.msdk.out.OnMVMediaViewListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MobvistaNativeAdapter extends NativeAdapter {
    public MobvistaNativeAdapter(AdNetwork network) {
        super(network);
        setNetworkId(18);
    }

    private MobvistaNativeAd createAd(Campaign campaign, MvNativeHandler handler, int positionId) {
        return new MobvistaNativeAd(campaign, handler, positionId, this, campaign.getImageUrl(), campaign.getIconUrl());
    }

    @Override
    public void loadAds(Activity activity, int positionId, final int requestId, final int adsCount) throws JSONException {
        // Devices below API 17 get an immediate failure, so the network is never initialized and
        // no handler is created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Native.getController().onLoadFailed(positionId, requestId, this);
            return;
        }
        // getString throws JSONException when a key is missing, and that ends loadAds before the
        // network is initialized.
        String placementId = Native.adUnits.get(positionId).config.getString("unit_id");
        String appId = Native.adUnits.get(positionId).config.getString("app_id");
        String apiKey = Native.adUnits.get(positionId).config.getString("api_key");
        ((MobvistaNetwork) getNetwork()).initialize(activity, appId, apiKey);
        // loadedAds is replaced on each request and sized to adsCount; the listener callbacks
        // below append to it and read it.
        loadedAds = new ArrayList<>(adsCount);
        Map<String, Object> properties = MvNativeHandler.getNativeProperties(placementId);
        // ad_num asks the SDK for adsCount campaigns in one load.
        properties.put("ad_num", adsCount);
        // Every type except NoVideo enables video and passes a fixed video width and height;
        // NoVideo only turns video support off.
        if (Native.adType != Native.NativeAdType.NoVideo) {
            properties.put("native_video_width", 1200);
            properties.put("native_video_height", 627);
            properties.put("videoSupport", true);
        } else {
            properties.put("videoSupport", false);
        }
        // The same properties map is preloaded through the SDK before the handler loads with it.
        MobVistaSDKFactory.getMobVistaSDK().preload(properties);
        final MvNativeHandler handler = new MvNativeHandler(properties, activity);
        handler.setAdListener(new NativeListener.NativeAdListener() {
            @Override
            public void onAdLoaded(List<Campaign> campaigns, int template) {
                for (Campaign item : campaigns) {
                    loadedAds.add(createAd(item, handler, positionId));
                }
                // Success is reported once, after every campaign in this batch has been wrapped.
                onAdsLoaded(positionId, requestId);
            }

            @Override
            public void onAdLoadError(String message) {
                // An error with nothing collected is a failure, but if earlier campaigns were
                // already added, those are still delivered as a success.
                if (loadedAds.size() == 0) {
                    Native.getController().onLoadFailed(positionId, requestId, MobvistaNativeAdapter.this);
                } else {
                    onAdsLoaded(positionId, requestId);
                }
            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {
            }

            @Override
            public void onLoggingImpression(int adSourceType) {
            }

            @Override
            public void onAdClick(Campaign campaign) {
                // The clicked campaign is matched by equals against the wrapped ads; only the
                // first match is reported.
                for (NativeAd ad : loadedAds) {
                    if (((MobvistaNativeAd) ad).campaign.equals(campaign)) {
                        Native.getController().onClicked(positionId, MobvistaNativeAdapter.this, ad);
                        break;
                    }
                }
            }
        });
        handler.load();
    }

    /**
     * Wraps one Campaign, filling title, description, call to action and image URLs from it, and
     * keeps the shared handler for view registration.
     */
    private static class MobvistaNativeAd extends NativeAdBase {
        private final Campaign campaign;
        private final MvNativeHandler handler;
        private View adView;

        MobvistaNativeAd(Campaign campaign, MvNativeHandler handler, int positionId, NativeAdapter adapter, String imageUrl, String iconUrl) {
            super(positionId, adapter, campaign.getAppName(), campaign.getAppDesc(), campaign.getAdCall(), imageUrl, iconUrl);
            this.campaign = campaign;
            this.handler = handler;
        }

        @Override
        protected void onRegisterView(View view) {

        }

        @Override
        public void registerView(NativeAdView view) {
            super.registerView(view);
            // adView is stored so unregisterView can give the handler the same view it registered.
            adView = view;
            handler.registerView(view, campaign);
            registerClickableViews(view);
        }

        @Override
        public void setMediaView(NativeMediaView nativeMediaView) {
            // Any earlier content is cleared so repeated calls leave a single MVMediaView in the
            // container.
            nativeMediaView.removeAllViews();
            MVMediaView mediaView = new MVMediaView(nativeMediaView.getContext());
            mediaView.setIsAllowFullScreen(true);
            mediaView.setNativeAd(campaign);
            mediaView.setOnMediaViewListener(new OnMVMediaViewListener() {
                @Override
                public void onEnterFullscreen() {

                }

                @Override
                public void onExitFullscreen() {

                }

                @Override
                public void onStartRedirection(Campaign campaign, String url) {

                }

                @Override
                public void onFinishRedirection(Campaign campaign, String url) {
                    // Clicks on the media view are reported when redirection finishes; the other
                    // media callbacks report nothing.
                    Native.getController().onClicked(positionId, adapter, MobvistaNativeAd.this);
                }

                @Override
                public void onRedirectionFailed(Campaign campaign, String url) {

                }

                @Override
                public void onVideoAdClicked(Campaign campaign) {

                }
            });
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The media view fills the container and is centered within it.
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            nativeMediaView.addView(mediaView, lp);
        }

        @Override
        protected void onUnregisterView(View view) {

        }

        @Override
        public void unregisterView() {
            super.unregisterView();
            // This passes the view saved by registerView; adView stays null until registerView has
            // run.
            handler.unregisterView(adView, campaign);
        }

        @Override
        public boolean containsVideo() {
            try {
                // If the campaign is not a CampaignEx or the call throws, the exception is logged
                // and the ad counts as having no video.
                String videoUrl = ((CampaignEx) campaign).getVideoUrlEncode();
                return videoUrl != null && !videoUrl.isEmpty();
            } catch (Exception e) {
                Appodeal.logException(e);
            }
            return false;
        }

        @Override
        public int getAdId() {
            // The id is the campaign's hash code, so two campaigns may share an id.
            return campaign.hashCode();
        }

        @Override
        public float getRating() {
            return (float) campaign.getRating();
        }
    }
}
