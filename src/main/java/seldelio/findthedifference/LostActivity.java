/*
 * A screen shown after a lost game, with a banner ad and a Play Again button that leads to
 * HomeActivity. The banner loads only when online and is otherwise removed from the layout. An
 * interstitial is also loaded, and closing it finishes this activity.
 */
package seldelio.findthedifference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LostActivity extends Activity {

    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lost);

        bannerAd = (AdView) findViewById(R.id.adView);

        if (isNetworkAvailable()) {
            bannerAd.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAd.loadAd(adRequest);
        } else {
            // GONE, unlike INVISIBLE, frees the banner's space in the layout.
            bannerAd.setVisibility(View.GONE);
        }

        interstitialAd = new InterstitialAd(LostActivity.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Admob_interstitial));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Closing the interstitial finishes this screen without opening another.
        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed(){
                finish();
            }

        });

        Button playAgainButton;
        playAgainButton = (Button) findViewById(R.id.btnPlayAgain);
        playAgainButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Play Again returns to the home menu and closes this screen.
                Intent homeIntent = new Intent(LostActivity.this, HomeActivity.class);
                startActivity(homeIntent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back also opens HomeActivity.
        Intent backIntent = new Intent(LostActivity.this, HomeActivity.class);
        startActivity(backIntent);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
