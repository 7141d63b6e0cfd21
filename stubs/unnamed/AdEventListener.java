/*
 * Stand-in for the ad service's event listener (the ad service is not rebuilt here). The game
 * overrides the events it cares about; the others do nothing.
 */
package unnamed;

public abstract class AdEventListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
