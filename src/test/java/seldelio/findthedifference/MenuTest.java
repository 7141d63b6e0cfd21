/*
 * Robolectric tests of the main menu: starting the game, the store page, privacy page, share
 * chooser, offline toasts, and the rating and feedback dialogs shown on back. Each test gets its
 * menu from menu(), which clears the permission intent so that getNextStartedActivity returns the
 * intent from the button under test. Tests reach the other paths by going offline, making
 * unresolvable intents fail, or replacing the media store provider. The "rateus" flag in the
 * "rate" preferences decides what back does: unset shows the rating dialog, set goes straight to
 * Back_Activity.
 */
package seldelio.findthedifference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seldelio.findthedifference.Screens.goOffline;
import static seldelio.findthedifference.Screens.started;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    // Robolectric's default network is a connected mobile one, so the app starts online.
    private static MainActivity menu() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(menu).clearNextStartedActivities(); // the permission request
        return menu;
    }

    /**
     * Reads the flag with a default of false, so a flag that was never written counts as not
     * rated.
     */
    private static boolean rated(MainActivity menu) {
        return menu.getSharedPreferences("rate", Context.MODE_PRIVATE).getBoolean("rateus", false);
    }

    /** Start: permissions are asked with code 10, the banner shows online with no library notice, and Start opens the game and closes the menu. */
    @Test
    public void startOpensGame() {
        MainActivity menu = menu();
        // getLastRequestedPermission holds the request the menu made while it was being set up, so
        // its request code can be checked after menu() returns.
        assertEquals(10, shadowOf(menu).getLastRequestedPermission().requestCode);
        View banner = menu.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        ArrayList<View> notices = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects every view in the banner's subtree whose text matches, so
        // an empty list means the text appears nowhere inside the banner.
        banner.findViewsWithText(notices, "AdActivity", View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no library notice in the banner", notices.isEmpty());

        menu.findViewById(R.id.start_btn).performClick();
        assertEquals(HomeActivity.class.getName(), started(menu));
        // isFinishing is true only after finish() was called, which proves the menu closes itself
        // once it has started Home.
        assertTrue(menu.isFinishing());
    }

    /** More, online: the developer's store page opens. */
    @Test
    public void moreOpensStorePage() {
        MainActivity menu = menu();
        menu.findViewById(R.id.more_btn).performClick();
        // getNextStartedActivity removes and returns the oldest queued intent; because menu()
        // cleared the permission request, this is the More intent.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(AppConstants.moreAppsUrl, intent.getDataString());
    }

    /** Offline: no banner, and More, Privacy and Share each only toast "No Internet Access". */
    @Test
    public void offlineButtonsOnlyToast() {
        goOffline();
        MainActivity menu = menu();
        assertEquals(View.GONE, menu.findViewById(R.id.adView).getVisibility());
        int[] buttons = {R.id.more_btn, R.id.privacy_btn, R.id.share_btn};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // The toast count goes up by exactly one per click, so after the third button it must
            // be 3; a button that showed no toast, or two, would fail here.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("No Internet Access", ShadowToast.getTextOfLatestToast());
        }
        // Both the activity and the application are checked, so an intent started through either
        // context would be caught.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Privacy: the button opens WebActivity, which loads the policy page; back closes it. */
    @Test
    public void privacyOpensPolicyPage() {
        MainActivity menu = menu();
        menu.findViewById(R.id.privacy_btn).performClick();
        // The privacy intent is read from the application's shadow rather than the menu's, because
        // it is started through the application context.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        // Building WebActivity from the captured intent runs it with whatever data the menu put
        // into that intent.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.wvPrivacyPolicy);
        assertEquals(AppConstants.PRIVACY_POLICY_URL, shadowOf(webView).getLastLoadedUrl());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** Privacy page rules: http(s) links stay in the WebView, other schemes go out, load errors toast. */
    @Test
    public void privacyPageLinksAndErrors() {
        WebActivity page = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView webView = page.findViewById(R.id.wvPrivacyPolicy);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // Returning false lets the WebView load the page itself, so no outside activity is
        // started, as the next assertion checks.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.org/a"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://example.org/b"));
        assertNull(shadowOf(page).getNextStartedActivity());

        // Returning true means the client handled the URL itself, here by starting an ACTION_VIEW
        // intent carrying that same URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:a@b.c"));
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("mailto:a@b.c", out.getDataString());
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // nothing can resolve; the next assertion shows the client still returns true, so that
        // exception does not escape.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "nowhere:a"));

        // The description string passed to onReceivedError is shown as the toast text unchanged.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED",
                AppConstants.PRIVACY_POLICY_URL);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    /** A media store that stores nothing: every insert fails. */
    public static class FailingMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * A null return from insert is what the share code receives as a failed insert.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** Share, online: a chooser of an image share with the share text and the icon inserted into MediaStore; with no stored image, the text alone. */
    @Test
    public void shareOpensChooser() {
        MainActivity menu = menu();
        menu.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(AppConstants.shareMessage));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI starts with EXTERNAL_CONTENT_URI followed by a slash, so the insert
        // returned a row URI in the image store.
        assertTrue(image.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));

        // Registering the failing provider under MediaStore.AUTHORITY routes the second share's
        // insert to it, so that insert gets null.
        Robolectric.setupContentProvider(FailingMediaStore.class, MediaStore.AUTHORITY);
        menu.findViewById(R.id.share_btn).performClick();
        send = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(AppConstants.shareMessage));
        // With no row URI the share carries no EXTRA_STREAM and keeps only the text.
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Rating, 5 stars: the flag is set and the store listing opens; the next back goes straight to the exit screen. */
    @Test
    public void fiveStarsOpenStoreThenBackSkipsDialog() {
        MainActivity menu = menu();
        // While the flag is unset, back shows the rating dialog instead of leaving;
        // getLatestDialog picks it up.
        menu.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.star5).performClick();
        assertTrue(rated(menu));
        assertFalse(rating.isShowing());
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The listing is opened with the market scheme and the app's package id.
        assertEquals("market://details?id=seldelio.findthedifference", store.getDataString());

        // Now that the flag is set, back skips the dialog, opens the exit screen and finishes the
        // menu.
        menu.onBackPressed();
        assertEquals(Back_Activity.class.getName(), started(menu));
        assertTrue(menu.isFinishing());
    }

    /** Rating, 4 or 5 stars with no store app: the flag is set and a toast says so. */
    @Test
    public void highStarsWithoutStoreToast() {
        MainActivity menu = menu();
        // This makes the market intent unresolvable, so the rating code goes down its no-store
        // path and shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int star : new int[]{R.id.star4, R.id.star5}) {
            // The flag is cleared on each pass so that back shows the dialog again; commit writes
            // synchronously, so the activity reads the cleared value.
            menu.getSharedPreferences("rate", Context.MODE_PRIVATE).edit().putBoolean("rateus", false).commit();
            menu.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(star).performClick();
            assertTrue(rated(menu));
            assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Rating, "maybe": the flag stays false and the exit screen opens. */
    @Test
    public void maybeOpensExitScreenUnrated() {
        MainActivity menu = menu();
        menu.onBackPressed();
        // Maybe leaves the flag unset, so a later back would show the dialog again.
        ShadowDialog.getLatestDialog().findViewById(R.id.maybe).performClick();
        assertFalse(rated(menu));
        assertEquals(Back_Activity.class.getName(), started(menu));
        assertTrue(menu.isFinishing());
    }

    /** Rating, 1-3 stars: stars fill and "rate now" appears; it sets the flag and opens the feedback dialog, whose yes toasts. */
    @Test
    public void lowStarsLeadToFeedback() {
        MainActivity menu = menu();
        menu.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        View rateNow = rating.findViewById(R.id.ratenow);
        // Rate now stays hidden until a star is chosen.
        assertEquals(View.GONE, rateNow.getVisibility());

        rating.findViewById(R.id.star2).performClick();
        assertEquals(View.VISIBLE, rateNow.getVisibility());
        // Star 2 filled and star 3 empty show that the fill stops at the chosen star.
        assertEquals(R.drawable.filled, starImage(rating, R.id.star2));
        assertEquals(R.drawable.empty, starImage(rating, R.id.star3));
        // Choosing a low star does not set the flag by itself; the flag is set only when rate now
        // is clicked.
        assertFalse(rated(menu));

        rateNow.performClick();
        assertTrue(rated(menu));
        assertFalse(rating.isShowing());
        Dialog feedback = ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.btn_yes).performClick();
        assertEquals("Thnank For Submit Feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isShowing());
    }

    /** Feedback dialog: no only closes it. */
    @Test
    public void feedbackNoDismisses() {
        MainActivity menu = menu();
        menu.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.star1).performClick();
        rating.findViewById(R.id.ratenow).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        // The toast count is taken before No is clicked, so any toast from No would change it.
        int toasts = ShadowToast.shownToastCount();
        feedback.findViewById(R.id.btn_no).performClick();
        assertFalse(feedback.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    /**
     * Reads the resource id the star's drawable was created from through Robolectric's shadow, so
     * filled and empty stars are told apart by resource id.
     */
    private static int starImage(Dialog dialog, int id) {
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable())
                .getCreatedFromResId();
    }
}
