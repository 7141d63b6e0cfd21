/*
 * A home menu whose new game, resume and multiplayer buttons each lead to another activity. One
 * interstitial ad is loaded in onCreate. The new game and multiplayer buttons each set a listener
 * that navigates once the ad closes, then show the ad if it has loaded or navigate at once if not,
 * and a new ad is requested after each close. Resume is shown only when the saved time left
 * differs from a full level's duration in milliseconds.
 */
package seldelio.findthedifference;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.GamePreferences;

public class HomeActivity extends Activity {

    private Button resumeButton;
    private Button multiButton;
    private InterstitialAd interstitialAd;
    private Button singleButton;
    /**
     * Full level length in milliseconds, taken from the levelDuration resource given in seconds.
     */
    private int levelDuration;

    private void requestInterstitialAd() {
        // Reloads with a registered test device, unlike the first load in onCreate.
        AdRequest adRequestIn = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build(); //registered test device
        interstitialAd.loadAd(adRequestIn);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        interstitialAd = new InterstitialAd(HomeActivity.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Admob_interstitial));

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loaded early so it may be ready by the time a button is pressed.
        interstitialAd.loadAd(adRequest);

        levelDuration = getResources().getInteger(R.integer.levelDuration);
        // A resource value of 60 becomes 60000.
        levelDuration = levelDuration * 1000;

        singleButton = (Button) findViewById(R.id.btnSingle);
        singleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is replaced on each click, so closing the ad opens the screen of
                // the button pressed last.
                interstitialAd.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdClosed(){
                        requestInterstitialAd();
                        Intent playIntent = new Intent(HomeActivity.this,
                                PlayActivity.class);
                        startActivity(playIntent);
                        finish();
                    }

                });

                // Progress is reset and the level set to 1 before either path, so PlayActivity
                // starts a new game.
                GamePreferences.resetProgress(getApplicationContext());
                GamePreferences.saveLevel(getApplicationContext(), 1);

                // When the ad is shown, navigation waits for onAdClosed; when it hasn't loaded,
                // navigation happens here at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent playIntent = new Intent(HomeActivity.this,
                            PlayActivity.class);
                    startActivity(playIntent);
                    finish();
                }
            }
        });

        resumeButton = (Button) findViewById(R.id.btnResume);
        resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resume keeps the saved progress and shows no ad.
                Intent playIntent = new Intent(HomeActivity.this,
                        PlayActivity.class);
                startActivity(playIntent);
                finish();
            }
        });

        multiButton = (Button) findViewById(R.id.btnMulti);
        multiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                interstitialAd.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdClosed(){
                        requestInterstitialAd();
                        Intent multiIntroIntent = new Intent(HomeActivity.this,
                                MultiIntroActivity.class);
                        startActivity(multiIntroIntent);
                        finish();
                    }

                });

                // Same pattern as the new game button, but leading to MultiIntroActivity, with no
                // progress reset.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent multiIntroIntent = new Intent(HomeActivity.this,
                            MultiIntroActivity.class);
                    startActivity(multiIntroIntent);
                    finish();
                }
            }
        });

        //decide if resuming level is possible
        if (GamePreferences.getTimeLeft(getApplicationContext()) == levelDuration) {
            resumeButton.setVisibility(View.GONE);
        } else {
            resumeButton.setVisibility(View.VISIBLE);
        }

    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeated here because returning to this activity doesn't run onCreate, and the saved
        // time may have changed meanwhile.
        if (GamePreferences.getTimeLeft(getApplicationContext()) == levelDuration) {
            resumeButton.setVisibility(View.GONE);
        } else {
            resumeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to MainActivity and closes this menu.
        Intent backIntent = new Intent(HomeActivity.this, MainActivity.class);
        startActivity(backIntent);
        finish();
    }
}
