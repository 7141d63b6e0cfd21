/*
 * Main menu screen. On creation it goes fullscreen, requests eight runtime permissions on API 23
 * and up if any is missing, and wires four menu buttons. It shows a banner ad only when a network
 * is up, and preloads an interstitial that reloads itself after each close. All button clicks go
 * through one onClick switch: start opens the home screen and shows the interstitial if it is
 * ready, while the other three check connectivity first. Back press reads the "rateus" flag in the
 * "rate" preferences file: once it is true, back goes straight to Back_Activity; otherwise a
 * rating dialog is shown whose choices write that flag.
 */
package seldelio.findthedifference;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.AppConstants;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout startButton;
    LinearLayout moreButton;
    Button shareButton;
    /**
     * Set at the end of onCreate; onBackPressed and every rating-dialog listener read or write
     * through this pair, and all listeners share the one editor.
     */
    SharedPreferences sharedPrefs;
    SharedPreferences.Editor prefsEditor;
    Button privacyButton;
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Assigned in onCreate to the instance being created; in this class it is read only by the
     * four- and five-star listeners to get the package name for the store link.
     */
    public static AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Applied after setContentView so the layout is drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runtime permission checks exist only from API 23; on older releases the permissions are
        // granted at install and this block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If even one of the eight permissions is missing, all eight are requested together in
            // one system prompt; the request is asynchronous, so onCreate carries on while the
            // prompt is up.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CHANGE_CONFIGURATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECEIVE_BOOT_COMPLETED) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_SETTINGS,
                                Manifest.permission.CHANGE_CONFIGURATION,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.RECEIVE_BOOT_COMPLETED,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        },
                        10
                );
            }
        }
        // Views and click listeners are bound before anything else can deliver a click to onClick.
        initViews();
        activity = this;


        adView = (AdView) findViewById(R.id.adView);
        // The banner decision is made only once here: if the device connects later, the banner
        // stays GONE until the activity is created again.
        if (isNetworkAvailable()) {
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);


        } else {
            adView.setVisibility(View.GONE);
        }
        // Creation must come first because loadInterstitial dereferences the interstitialAd field.
        interstitialAd = createInterstitial();
        loadInterstitial();

        // The "rateus" key in this file decides, on each back press, whether the rating dialog
        // appears.
        sharedPrefs = getSharedPreferences("rate", MODE_PRIVATE);
        prefsEditor = sharedPrefs.edit();
    }




    /**
     * Each cast has to match the widget type in activity_main; a mismatch throws
     * ClassCastException during onCreate.
     */
    private void initViews() {
        startButton = (LinearLayout) findViewById(R.id.start_btn);
        startButton.setOnClickListener(this);
        moreButton = (LinearLayout) findViewById(R.id.more_btn);
        moreButton.setOnClickListener(this);
        privacyButton = (Button) findViewById(R.id.privacy_btn);
        privacyButton.setOnClickListener(this);
        shareButton=(Button)findViewById(R.id.share_btn);
        shareButton.setOnClickListener(this);
    }

    /**
     * Returns false when there is no active network (getActiveNetworkInfo gives null); a network
     * that is still connecting counts as available, so a later request can still fail.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart only by view id; an id not listed here falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.start_btn:
                // The home screen is started first, then the interstitial is shown if one has
                // loaded, and finish drops this menu from the back stack, so back from the home
                // screen does not come back here.
                startActivity(new Intent(MainActivity.this,HomeActivity.class));
                showInterstitial();
                finish();
                break;




            // More, privacy and share each need a connection; without one they show the same toast
            // and do nothing else.
            case R.id.more_btn:
                if (isNetworkAvailable()) {

                    openPlayStore();
                } else {
                    Toast.makeText(this, "No Internet Access", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.privacy_btn:
                if (isNetworkAvailable()) {
                    startActivity(new Intent(getApplicationContext(), WebActivity.class));

                } else {
                    Toast.makeText(this, "No Internet Access", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.share_btn:
                if (isNetworkAvailable()) {

                    shareImage();
                } else {
                    Toast.makeText(this, "No Internet Access", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens AppConstants.moreAppsUrl with ACTION_VIEW. If no installed app can handle that URI,
     * startActivity throws ActivityNotFoundException, which is caught and turned into a toast.
     */
    private void openPlayStore() {
        Uri uri = Uri.parse(AppConstants.moreAppsUrl);
        Intent storeIntent = new Intent(Intent.ACTION_VIEW, uri);

        try {

            MainActivity.this.startActivity(storeIntent);
        } catch (ActivityNotFoundException anf) {
            Toast.makeText(this, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shares the launcher icon. It is decoded, inserted into MediaStore images, and the returned
     * URI, if any, is attached along with the share text. Each call adds another image entry to
     * the device's media store.
     */
    private void shareImage() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.shareMessage + " Created By :" + AppConstants.developerName);
        // Both the title and the description are passed as null; the result is the new content URI
        // as a string, or null.
        String image = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), null, null);
        // With no stored image (no storage permission, or the insert failed) only the text is shared.
        if (image != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
        }
        // Wrapping the intent in a chooser makes the user pick the target app on every share.
        startActivity(Intent.createChooser(shareIntent, "Share Image using"));
    }


    /**
     * super.onBackPressed is never called, so this screen leaves only by the two Back_Activity
     * paths below or by the store link.
     */
    @Override
    public void onBackPressed() {

        if (sharedPrefs.getBoolean("rateus", false)) {

            startActivity(new Intent(MainActivity.this, Back_Activity.class));
            finish();
        } else {

            final Dialog dialog = new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rating_cusyom_dialog);
            // With the dialog not cancelable, back and outside taps cannot close it; it closes
            // only through four or five stars, "maybe", or rate-now after one to three stars.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final ImageView star1 = (ImageView) dialog.findViewById(R.id.star1);
            final ImageView star2 = (ImageView) dialog.findViewById(R.id.star2);
            final ImageView star3 = (ImageView) dialog.findViewById(R.id.star3);
            final ImageView star4 = (ImageView) dialog.findViewById(R.id.star4);
            final ImageView star5 = (ImageView) dialog.findViewById(R.id.star5);
            TextView maybe = (TextView) dialog.findViewById(R.id.maybe);
            final TextView rateNow = (TextView) dialog.findViewById(R.id.ratenow);
            // Stars one to three only fill the stars up to the one tapped and make rate-now
            // visible. They store nothing and leave the dialog open; for example, tapping star 2
            // fills stars 1 and 2 and empties 3 to 5.
            star1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    star1.setImageResource(R.drawable.filled);
                    star2.setImageResource(R.drawable.empty);
                    star3.setImageResource(R.drawable.empty);
                    star4.setImageResource(R.drawable.empty);
                    star5.setImageResource(R.drawable.empty);
                    rateNow.setVisibility(View.VISIBLE);

                }
            });
            star2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    star1.setImageResource(R.drawable.filled);
                    star2.setImageResource(R.drawable.filled);
                    star3.setImageResource(R.drawable.empty);
                    star4.setImageResource(R.drawable.empty);
                    star5.setImageResource(R.drawable.empty);
                    rateNow.setVisibility(View.VISIBLE);
                }
            });
            star3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    star1.setImageResource(R.drawable.filled);
                    star2.setImageResource(R.drawable.filled);
                    star3.setImageResource(R.drawable.filled);
                    star4.setImageResource(R.drawable.empty);
                    star5.setImageResource(R.drawable.empty);
                    rateNow.setVisibility(View.VISIBLE);
                }
            });
            // Four or five stars set "rateus" to true before leaving, so later back presses skip
            // the dialog. The store page then opens, and this activity is not finished.
            star4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    prefsEditor.putBoolean("rateus", true);
                    prefsEditor.commit();
                    prefsEditor.apply();
                    star1.setImageResource(R.drawable.filled);
                    star2.setImageResource(R.drawable.filled);
                    star3.setImageResource(R.drawable.filled);
                    star4.setImageResource(R.drawable.filled);
                    star5.setImageResource(R.drawable.empty);
                    dialog.dismiss();
                    try {
                        // The market: URI targets this app's own details page, with the package
                        // name read through the static activity field.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MainActivity.activity.getPackageName())));
                    } catch (ActivityNotFoundException anf) {
                        Toast.makeText(MainActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
            });
            star5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    prefsEditor.putBoolean("rateus", true);
                    prefsEditor.commit();
                    prefsEditor.apply();
                    star1.setImageResource(R.drawable.filled);
                    star2.setImageResource(R.drawable.filled);
                    star3.setImageResource(R.drawable.filled);
                    star4.setImageResource(R.drawable.filled);
                    star5.setImageResource(R.drawable.filled);
                    dialog.dismiss();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MainActivity.activity.getPackageName())));
                    } catch (ActivityNotFoundException anf) {
                        Toast.makeText(MainActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }

                }
            });
            // "Maybe" writes false explicitly, so the dialog comes back on the next back press. It
            // then empties all stars, closes the dialog, and leaves for Back_Activity.
            maybe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    prefsEditor.putBoolean("rateus", false);
                    prefsEditor.commit();
                    prefsEditor.apply();
                    star1.setImageResource(R.drawable.empty);
                    star2.setImageResource(R.drawable.empty);
                    star3.setImageResource(R.drawable.empty);
                    star4.setImageResource(R.drawable.empty);
                    star5.setImageResource(R.drawable.empty);
                    dialog.dismiss();
                    Intent intent = new Intent(MainActivity.this, Back_Activity.class);
                    startActivity(intent);
                    finish();

                }
            });

            // Rate-now marks the app as rated even after one to three stars. Instead of the store,
            // it opens the in-app feedback dialog, and the thank-you toast shows at the same
            // moment.
            rateNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    prefsEditor.putBoolean("rateus", true);
                    prefsEditor.commit();
                    prefsEditor.apply();
                    dialog.dismiss();
                    showFeedbackDialog();
                    Toast.makeText(MainActivity.this, "Thanks For Give FeedBack", Toast.LENGTH_LONG).show();
                }
            });


            dialog.show();
        }

    }

    /**
     * The ad unit id comes from a string resource. When an ad is closed, a fresh one is requested
     * at once, so a later showInterstitial can find one loaded; the loaded and opened callbacks do
     * nothing.
     */
    public InterstitialAd createInterstitial() {
        InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.Admob_interstitial));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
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

    /**
     * Needs interstitialAd to be non-null; it is called from onCreate right after creation and
     * from onAdClosed.
     */
    public void loadInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder()
                .build());
    }

    /**
     * If no ad has finished loading, this returns without showing anything and does not wait for
     * one.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * The feedback dialog cannot be cancelled, and its two buttons only close it, with yes also
     * showing a toast; nothing in it is read or sent anywhere.
     */
    public void showFeedbackDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.comment_diaog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnno = (Button) dialog.findViewById(R.id.btn_no);
        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button btnyes = (Button) dialog.findViewById(R.id.btn_yes);
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "Thnank For Submit Feedback", Toast.LENGTH_LONG).show();
                dialog.dismiss();

            }
        });

        dialog.show();
    }
}
