// Stand-in for the Mobvista SDK's OnMVMediaViewListener (outside code that no registry serves):
// what a media view reports to its app.
package com.mobvista.msdk.out;

public interface OnMVMediaViewListener {
    void onEnterFullscreen();

    void onExitFullscreen();

    void onStartRedirection(Campaign campaign, String url);

    void onFinishRedirection(Campaign campaign, String url);

    void onRedirectionFailed(Campaign campaign, String url);

    void onVideoAdClicked(Campaign campaign);
}
