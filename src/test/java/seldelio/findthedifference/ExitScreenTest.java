/*
 * Robolectric tests of the exit screen, Back_Activity. They check when it shows the app list
 * cached in PreferenceStore, when it fetches a fresh list from the apps server, and what its grid
 * and back button do. Each test seeds the cache under exit_json and time_of_get_app_EXIT and
 * points AppConstants.appsServerUrl at a local port. restore then puts the URL back, stops any
 * server, and empties the screen's static lists.
 */
package seldelio.findthedifference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static seldelio.findthedifference.Screens.goOffline;
import static seldelio.findthedifference.Screens.started;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConstants;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    private static final long HOUR = 60 * 60 * 1000;
    /**
     * A file: URL to an icon in the stub server's folder, so the adapter's icon threads can open
     * it without any network.
     */
    private static final String ICON = new File("stubs/appsserver/icons/sudoku.png").toURI().toString();
    /** Two cached apps; the stand-in server would answer with three. */
    private static final String CACHE = "[{\"app_name\":\"One\",\"url\":\"market://details?id=one\",\"app_img\":\"" + ICON
            + "\"},{\"app_name\":\"Two\",\"url\":\"market://details?id=two\",\"app_img\":\"" + ICON + "\"}]";

    /**
     * Captured when JUnit creates the instance for each test, before that test changes the static
     * URL.
     */
    private final String oldServerUrl = AppConstants.appsServerUrl;
    private HttpServer server;

    @After
    public void restore() {
        AppConstants.appsServerUrl = oldServerUrl;
        if (server != null) {
            server.stop(0);
        }
        // These lists are static, so they outlive the activity. If they were not cleared, the grid
        // counts asserted in the next test would also include this test's apps.
        Back_Activity.appNames.clear();
        Back_Activity.appUrls.clear();
        Back_Activity.imageUrls.clear();
    }

    private static void cache(String json, long fetchedAt) {
        PreferenceStore store = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        store.putString("exit_json", json);
        // A fetch time of 0 stores an empty string, so the fetch time reads as unset. Any other
        // time is stored as day-month-year with a 24-hour clock in the default time zone.
        store.putString("time_of_get_app_EXIT",
                fetchedAt == 0 ? "" : new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(fetchedAt)));
    }

    /** Idles the main looper until the fetch thread has set the grid's adapter (at most 10 s). */
    private static GridView awaitGrid(Back_Activity screen) throws InterruptedException {
        GridView grid = screen.findViewById(R.id.applist3);
        // Robolectric runs posted main-thread work only when the looper is idled. The loop
        // therefore alternates between sleeping, so the fetch thread can finish, and idling, so
        // whatever it posted gets run.
        for (long end = System.currentTimeMillis() + 10_000;
             grid.getAdapter() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no apps from the server", grid.getAdapter());
        return grid;
    }

    /** Fetch schedule: a fresh cache (under 6 h), and offline any cache however old, is shown with no server call. */
    @Test
    public void cacheShownWithoutFetch() throws Exception {
        // Each case is {online, fetch time}. The first is online with a 5 h old cache. The second
        // is offline with a 7 h old cache, which online would count as stale.
        Object[][] cases = {{true, System.currentTimeMillis() - 5 * HOUR}, {false, System.currentTimeMillis() - 7 * HOUR}};
        for (Object[] c : cases) {
            // The probe holds a free loopback port where nothing answers HTTP. Pointing the server
            // URL at it lets the test tell whether the screen connected at all.
            try (ServerSocket probe = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
                AppConstants.appsServerUrl = "http://localhost:" + probe.getLocalPort() + "/";
                if (!(Boolean) c[0]) {
                    goOffline();
                }
                cache(CACHE, (Long) c[1]);
                Back_Activity screen = Robolectric.buildActivity(Back_Activity.class).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                GridView grid = screen.findViewById(R.id.applist3);
                assertEquals(2, grid.getAdapter().getCount());
                assertEquals("market://details?id=two", grid.getAdapter().getItem(1));
                // A connection made by the screen waits in the probe's backlog, so accept would
                // return it at once. A timeout after 500 ms means no connection was made.
                probe.setSoTimeout(500);
                try {
                    probe.accept().close();
                    fail("the server was asked");
                } catch (SocketTimeoutException expected) {
                }
            }
        }
    }

    /** Fetch schedule, online: an empty, a stale (7 h) and a future-dated cache are fetched; the server's apps fill the grid. */
    @Test
    public void emptyOrStaleCacheFetchedFromServer() throws Exception {
        server = appsserver.AppsServer.start(0, new File("stubs/appsserver"));
        AppConstants.appsServerUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        // 0 means there is no cache at all. The last time is 2 h in the future, so its age comes
        // out negative, and the test expects that cache to be fetched as well.
        long[] fetchedAt = {0, System.currentTimeMillis() - 7 * HOUR, System.currentTimeMillis() + 2 * HOUR};
        for (long time : fetchedAt) {
            cache(time == 0 ? "" : CACHE, time);
            GridView grid = awaitGrid(Robolectric.buildActivity(Back_Activity.class).setup().get());
            assertEquals(3, grid.getAdapter().getCount());
            // The stub server's app at index 1 has a link that neither cached app has, so this
            // shows the grid holds the fetched apps.
            assertEquals("market://details?id=com.example.wordhunt", grid.getAdapter().getItem(1));
            // The reply must also replace the cache; "Color Sort" is one of the stub server's
            // apps, not one of the cached ones.
            assertTrue(PreferenceStore.getInstance(RuntimeEnvironment.getApplication())
                    .getString("exit_json").contains("Color Sort"));
        }
    }

    /** An empty reply from the server is taken as it is: the screen does not ask again. */
    @Test
    public void emptyReplyFetchedOnce() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // A length of -1 sends status 200 with no body, so the screen gets a successful reply
            // with empty content.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        AppConstants.appsServerUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        cache("", 0);
        Robolectric.buildActivity(Back_Activity.class).setup();
        // The test waits for the first request, then waits 500 ms more, during which any repeat
        // request would be counted.
        for (long end = System.currentTimeMillis() + 10_000; requests.get() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        Thread.sleep(500);
        assertEquals(1, requests.get());
    }

    /** Grid: tapping an app opens its store link. */
    @Test
    public void appClickOpensItsLink() {
        cache(CACHE, System.currentTimeMillis());
        Back_Activity screen = Robolectric.buildActivity(Back_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = screen.findViewById(R.id.applist3);
        // Clicks position 1, id 1, which is the second cached app, "Two".
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=two", intent.getDataString());
    }

    /** Back shows the exit dialog; its "no" returns to the menu. */
    @Test
    public void backThenNoReturnsToMenu() {
        cache(CACHE, System.currentTimeMillis());
        Back_Activity screen = Robolectric.buildActivity(Back_Activity.class).setup().get();
        screen.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        assertEquals(MainActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }
}
