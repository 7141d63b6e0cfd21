/*
 * Stand-in for the ad service's interstitial (the ad service is not rebuilt here). A load always
 * succeeds at once and tells the listener; show tells it that the ad opened and then that it
 * closed, and leaves the ad unloaded until the next load.
 */
package unnamed;

import android.content.Context;

public class FullScreenAd {

    private AdEventListener listener;
    private boolean loaded;

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestInfo request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
