package seldelio.findthedifference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seldelio.findthedifference.Screens.completeLevel;
import static seldelio.findthedifference.Screens.goOffline;
import static seldelio.findthedifference.Screens.idle;
import static seldelio.findthedifference.Screens.started;
import static seldelio.findthedifference.Screens.text;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NextAndLostTest {

    /**
     * The between-levels screen is translucent, so the game behind it is only paused. Next closes it,
     * and the game takes its result and loads the next level with its whole time.
     */
    @Test
    public void nextReturnsToGame() {
        Screens.registerSounds();
        ActivityController<PlayActivity> game = Robolectric.buildActivity(PlayActivity.class).setup();
        PlayActivity play = game.get();
        idle(20000);
        completeLevel(play, R.id.gameimage1);
        ShadowActivity.IntentForResult next = shadowOf(play).getNextStartedActivityForResult();
        assertEquals(NextGameActivity.class.getName(), next.intent.getComponent().getClassName());
        game.pause();

        NextGameActivity between = Robolectric.buildActivity(NextGameActivity.class, next.intent).setup().get();
        assertTrue(between.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        between.findViewById(R.id.btnNext).performClick();
        assertTrue(between.isFinishing());
        shadowOf(play).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
        game.resume();
        idle(1000);
        assertFalse(play.isFinishing());
        assertEquals("Found : 0/3", text(play, R.id.hitCount));
        assertTrue(((ProgressBar) play.findViewById(R.id.progressBar)).getProgress() >= 58000);
    }

    /**
     * Home while the between-levels screen shows, then back and Next: each game runs one timer,
     * so the next level gets its whole time and is not lost early.
     */
    @Test
    public void homeBetweenLevelsKeepsOneTimer() {
        Screens.registerSounds();
        for (Class<? extends Activity> type : Arrays.asList(PlayActivity.class, PlayMultiActivity.class)) {
            ActivityController<? extends Activity> game = Robolectric.buildActivity(type).setup();
            Activity play = game.get();
            completeLevel(play, R.id.gameimage1);
            ShadowActivity.IntentForResult next = shadowOf(play).getNextStartedActivityForResult();
            game.pause().stop().restart();
            idle(30000);
            shadowOf(play).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
            game.resume();
            idle(40000);
            assertFalse(type.getSimpleName(), play.isFinishing());
            game.pause().stop().destroy();
        }
    }

    /** Back on the between-levels screen opens Home. */
    @Test
    public void nextBackOpensHome() {
        NextGameActivity between = Robolectric.buildActivity(NextGameActivity.class).setup().get();
        between.onBackPressed();
        assertEquals(HomeActivity.class.getName(), started(between));
    }

    /** On the lost screen the banner shows online; Play again and back open Home. */
    @Test
    public void lostScreenLeadsHome() {
        LostActivity lost = Robolectric.buildActivity(LostActivity.class).setup().get();
        assertEquals(View.VISIBLE, lost.findViewById(R.id.adView).getVisibility());
        lost.onBackPressed();
        assertEquals(HomeActivity.class.getName(), started(lost));
        assertFalse(lost.isFinishing());

        lost.findViewById(R.id.btnPlayAgain).performClick();
        assertEquals(HomeActivity.class.getName(), started(lost));
        assertTrue(lost.isFinishing());
    }

    /** Offline the lost screen's banner is gone. */
    @Test
    public void lostBannerGoneOffline() {
        goOffline();
        LostActivity lost = Robolectric.buildActivity(LostActivity.class).setup().get();
        assertEquals(View.GONE, lost.findViewById(R.id.adView).getVisibility());
    }
}
