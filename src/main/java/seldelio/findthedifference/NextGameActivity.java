/*
 * Break screen between games. It preloads an interstitial when created, and its Next button shows
 * that ad if it has loaded, then finishes so the activity beneath it comes back. Back goes to
 * HomeActivity instead.
 */
package seldelio.findthedifference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class NextGameActivity extends Activity {


    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = createInterstitial();
        loadInterstitial();
        // Called right after super.onCreate so the screen slides in from the top while the
        // previous one fades out.
        overridePendingTransition(R.anim.slide_in_top, R.anim.fadeout);
        setContentView(R.layout.activity_next);
        final Button btnNext = (Button) findViewById(R.id.btnNext);
        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish runs straight after the show attempt; if no ad has loaded yet, the screen
                // simply closes.
                showInterstitial();
                finish();
            }
        });
    }

    public InterstitialAd createInterstitial() {
        InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.Admob_interstitial));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a new ad after each close so the interstitial stays ready.
                loadInterstitial();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

        });
        return interstitial;
    }

    public void loadInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder()
                .build());
    }

    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    /**
     * Back opens HomeActivity and finishes this screen, so the activity that launched this one is
     * not shown again from here.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
