/*
 * A fullscreen screen that shows a grid of other apps and opens an exit dialog when Back is
 * pressed. The app list is cached as a JSON string in PreferenceStore together with the time of
 * the last fetch. checkFetchSchedule shows the cache if that time is less than six hours old, and
 * otherwise fetches on a new thread when online. A successful fetch stores the body and the time
 * and then runs checkFetchSchedule again, which now finds a fresh cache and fills the three static
 * lists and the grid through showCachedApps. responseReceived keeps showCachedApps from starting
 * another fetch once a response or failure has arrived.
 */
package seldelio.findthedifference;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.ExitAppsAdapter;
import unnamed.PreferenceStore;

public class Back_Activity extends AppCompatActivity {
    private boolean responseReceived = false;
    GridView gridView;
    private Dialog exitDialog;
    /**
     * Three parallel lists: index i in each belongs to the same app, and showCachedApps clears and
     * refills all three together.
     */
    public static ArrayList<String> imageUrls = new ArrayList<>();
    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appUrls = new ArrayList<>();
    private String token = "sdswd";
    /**
     * Whole hours since the saved fetch time, truncated; set to 0 when the saved time can't be
     * parsed.
     */
    private int hoursSinceFetch;

    private PreferenceStore preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be set before checkFetchSchedule, which reads the saved time and the cache through
        // it.
        preferences = PreferenceStore.getInstance(this);

        initViews();

        checkFetchSchedule();
    }

    private void initViews() {
        gridView = (GridView) findViewById(R.id.applist3);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available, so a fetch or ad load may start
        // before the link is up.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    @Override
    public void onBackPressed() {
        // A new dialog is built on every Back press.
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_dialog);
        // Not cancelable, so the dialog can be closed only through its two buttons.
        exitDialog.setCancelable(false);

        // Transparent, so only the layout's own background shows.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AdView mAdView = (AdView) exitDialog.findViewById(R.id.adView);
        // The banner loads only when online; INVISIBLE keeps its space, so the dialog's layout
        // stays the same.
        if (isNetworkAvailable()) {
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.INVISIBLE);
        }

        Button btn_no, btn_yes;
        btn_no = (Button) exitDialog.findViewById(R.id.btn_no);
        btn_yes = (Button) exitDialog.findViewById(R.id.btn_yes);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "No" goes to MainActivity and finishes this screen rather than only closing the
                // dialog.
                Intent intent = new Intent(Back_Activity.this, MainActivity.class);
                startActivity(intent);
                finish();

                exitDialog.dismiss();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                System.exit(0);
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
    }

    private void fetchExitApps() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiClient.request("", "app_id=" + AppConstants.appId + "&category=exit",false, new ApiClient.Callback() {
                    @Override
                    public void onSuccess(int code, String content) {
                        // Set so that showCachedApps does not fetch again when a fresh response is
                        // empty or an empty array. Without it, such a response would keep
                        // triggering new fetches.
                        responseReceived = true;
                        System.out.println("Response-" + content);
                        System.out.println("Code-" + code);
                        // The raw body is cached as it is; parsing happens later in
                        // showCachedApps, so a body that is not an array is caught only there.
                        preferences.putString("exit_json", content);
                        saveFetchTime();
                        // The time was just saved, so this check computes 0 hours and shows the
                        // new cache.
                        checkFetchSchedule();
                    }

                    @Override
                    public void onFailure(int code, String content) {
                        // The cache, however old, is shown instead, and is not fetched again.
                        responseReceived = true;
                        showCachedApps();
                    }
                });
            }
        }).start();


    }

    private void checkFetchSchedule() {
        Calendar calander = Calendar.getInstance();
        // Time is kept to the second; the current time is formatted and then parsed, so both dates
        // go through the same format.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentTime = simpleDateFormat.format(calander.getTime());
        String timeOfLastFetch = preferences.getString("time_of_get_app_EXIT");
        try {
            Date date1, date2;
            date1 = simpleDateFormat.parse(currentTime);
            // An unparsable saved time throws here and leaves hoursSinceFetch at 0, so the cache
            // path runs, and showCachedApps fetches if the cache is empty.
            date2 = simpleDateFormat.parse(timeOfLastFetch);
            long difference = date1.getTime() - date2.getTime();

            // Integer division truncates: 5 h 59 min gives 5, still inside the cache window, while
            // 6 h gives 6 and a fetch.
            hoursSinceFetch = (int) (difference / (1000 * 60 * 60));

        } catch (Exception e) {
            e.printStackTrace();
            hoursSinceFetch = 0;
        }

        // A negative value, as from a saved time later than the clock, also takes the fetch
        // branch.
        if (hoursSinceFetch >= 0 && hoursSinceFetch < 6) {
            showCachedApps();
        } else {
            if (isNetworkAvailable()) {
                fetchExitApps();
            } else {
                showCachedApps();
            }
        }
    }

    private void showCachedApps() {
        String cachedJSON = preferences.getString("exit_json");
        // An empty cache starts a fetch unless a response or failure has already arrived, which
        // limits this path to one request.
        if (!TextUtils.isEmpty(cachedJSON)) {
            try {
                JSONArray jsonArray = new JSONArray(cachedJSON);
                // An empty array also starts at most one fetch; a non-empty array replaces all
                // three lists before the adapter is built.
                if (jsonArray.length() > 0) {
                    appNames.clear();
                    appUrls.clear();
                    imageUrls.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String appName = jsonObject.getString("app_name");
                        String appUrl = jsonObject.getString("url");
                        String appImg = jsonObject.getString("app_img");

                        imageUrls.add(appImg);
                        appNames.add(appName);
                        appUrls.add(appUrl);

                    }

                    final ExitAppsAdapter adapter = new ExitAppsAdapter(Back_Activity.this, appUrls, imageUrls, appNames);

                    // Attaching the adapter is posted to the UI thread because this method is also
                    // reached from the fetch callbacks.
                    this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            gridView.setAdapter(adapter);
                        }
                    });
                } else {
                    if (!responseReceived) {
                        fetchExitApps();
                    }
                }

            } catch (JSONException e) {
                // A malformed body, or an entry missing one of the three keys, stops here with the
                // lists cleared or partly filled, and the grid keeps its earlier adapter.
                e.printStackTrace();
            }
        } else if (!responseReceived) {
            fetchExitApps();
        }

        //ON clicking any Apps on Grid view it will open its link to install the Apps
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                Uri uri = Uri.parse(appUrls.get(position));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app can open the URL; the message assumes it is a store link.
                    Toast.makeText(Back_Activity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    void saveFetchTime() {
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // Saved in the same format that checkFetchSchedule parses; if the two differ, every check
        // falls back to 0 hours.
        String timeOfLastFetch = simpleDateFormat.format(calander.getTime());
        preferences.putString("time_of_get_app_EXIT",timeOfLastFetch);
    }

}
