package seldelio.findthedifference;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * An interstitial that loads at once and, shown, opens and closes: Google Play services, which the
 * ads library needs to load one, is missing under Robolectric.
 */
@Implements(InterstitialAd.class)
public class ShadowInterstitialAd {

    private AdListener listener;
    private boolean loaded;

    @Implementation
    protected void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void loadAd(AdRequest request) {
        loaded = true;
    }

    @Implementation
    protected boolean isLoaded() {
        return loaded;
    }

    @Implementation
    protected void show() {
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
