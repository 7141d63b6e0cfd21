package seldelio.findthedifference;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import unnamed.xw;
import unnamed.xy;
import unnamed.yb;

/**
 * Full-screen splash. After 5 seconds it either calls showAdAndFinish or goes straight to
 * MainActivity.
 */
public class Splash_screen extends AppCompatActivity  {

    private yb interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.interstitialAd = createInterstitial();
        requestAd();

        // Setup timer
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When this branch calls showAdAndFinish, MainActivity is opened later from c() in
                // the listener set in createInterstitial.
                if (interstitialAd.a()) {
                    showAdAndFinish();
                }
                else {
                    // Close the activity
                    startActivity(new Intent(Splash_screen.this, MainActivity.class));
                    finish();
                }
            }
        }, (long)(1000*5));
    }

    /**
     * c() is the only path to MainActivity when the splash took the showAdAndFinish branch. It
     * asks for a new ad before leaving.
     */
    private yb createInterstitial() {
        yb ia = new yb(this);
        ia.a(getString(R.string.Admob_interstitial));
        ia.a(new xw() {
           @Override
            public void c() {
               requestAd();
               // close the activity (when Ad view dismissed)
               startActivity(new Intent(Splash_screen.this, MainActivity.class));
               finish();
            }

            @Override
            public void a() {

            }


            @Override
            public void b() {

            }

        });
        return ia;
    }

    private void requestAd() {
        xy adRequest = new xy.a().a();
        interstitialAd.a(adRequest);
    }

    private void showAdAndFinish() {
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.b();
        }
    }
}
