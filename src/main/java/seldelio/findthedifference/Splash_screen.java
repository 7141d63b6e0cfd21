package seldelio.findthedifference;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Full-screen splash. After 5 seconds it either calls showAdAndFinish or goes straight to
 * MainActivity.
 */
public class Splash_screen extends AppCompatActivity  {

    private InterstitialAd interstitialAd;

    private Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.interstitialAd = createInterstitial();
        requestAd();

        // Setup timer
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When this branch calls showAdAndFinish, MainActivity is opened later from onAdClosed() in
                // the listener set in createInterstitial.
                if (interstitialAd.isLoaded()) {
                    showAdAndFinish();
                }
                else {
                    // Close the activity
                    startActivity(new Intent(Splash_screen.this, MainActivity.class));
                    finish();
                }
            }
        }, 1000*5);
    }

    /**
     * onAdClosed() is the only path to MainActivity when the splash took the showAdAndFinish branch. It
     * asks for a new ad before leaving.
     */
    private InterstitialAd createInterstitial() {
        InterstitialAd ia = new InterstitialAd(this);
        ia.setAdUnitId(getString(R.string.Admob_interstitial));
        ia.setAdListener(new AdListener() {
           @Override
            public void onAdClosed() {
               requestAd();
               // close the activity (when Ad view dismissed)
               startActivity(new Intent(Splash_screen.this, MainActivity.class));
               finish();
            }

            @Override
            public void onAdLoaded() {

            }


            @Override
            public void onAdOpened() {

            }

        });
        return ia;
    }

    /**
     * Leaving before the five seconds are up (back) drops the pending step, so nothing opens later.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void showAdAndFinish() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
