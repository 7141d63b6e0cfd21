/*
 * Drives the launcher under Robolectric's paused main looper: with the interstitial shadowed to
 * load at once and close when shown, the menu must start only after five seconds and the splash
 * must finish; after back and destroy, the timer must start nothing.
 */
package seldelio.findthedifference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The launcher: after 5 s the loaded interstitial is shown, and its close opens the menu. */
    @Test
    @Config(shadows = ShadowInterstitialAd.class, instrumentedPackages = "com.google.android.gms.ads")
    public void splashOpensMenuAfterFiveSeconds() {
        Splash_screen splash = Robolectric.buildActivity(Splash_screen.class).setup().get();
        // 4900 ms is just short of the five-second delay, so no activity may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Another 200 ms puts the clock at 5100 ms, past the delay, so the shown interstitial has
        // opened and closed and its close has started the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Back during the splash: nothing opens after the five seconds. */
    @Test
    public void backDuringSplashOpensNothing() {
        ActivityController<Splash_screen> controller = Robolectric.buildActivity(Splash_screen.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // 5100 ms passes the moment at which the splash would otherwise have started the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
