/*
 * Shows the privacy policy page in a WebView with JavaScript enabled. http and https links load
 * inside the view, while other schemes are handed to the system as view intents. Load errors
 * appear as a toast, and back simply closes the screen.
 */
package seldelio.findthedifference;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import unnamed.AppConstants;

public class WebActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        this.webView = (WebView) findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically (true);

        // a WebViewClient is set so that non-http links are handed to other apps
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView load web links itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }

                // Otherwise allow the OS to handle it
                // A scheme that no installed app handles is ignored.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    WebActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException anf) {
                }
                // Returning true tells the WebView the link was handled, even when no app took it,
                // so the view does not try to load it.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The toast shows the description the WebView supplies for the failed load.
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }

        });

        this.webView.loadUrl(AppConstants.PRIVACY_POLICY_URL);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        System.gc();
        super.onDestroy();
    }
}
