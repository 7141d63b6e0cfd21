/*
 * Robolectric tests of two-player mode. MultiIntroActivity shows the challenge count, picks a
 * first level and resets the score before opening PlayMultiActivity. The game credits each hit to
 * the player of the image that was tapped, restores a level left partway when it is rebuilt, and
 * after the third challenge announces the winner. Screens helpers do the tapping, and idle
 * advances the clock so delayed steps run.
 */
package seldelio.findthedifference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seldelio.findthedifference.Screens.completeLevel;
import static seldelio.findthedifference.Screens.idle;
import static seldelio.findthedifference.Screens.started;
import static seldelio.findthedifference.Screens.tapDifference;
import static seldelio.findthedifference.Screens.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.GamePreferences;

@RunWith(RobolectricTestRunner.class)
public class MultiPlayerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The intro shows the challenge count; Start stores a first challenge that leaves room for the rest. */
    @Test
    public void introStartsAtChallengeInRange() {
        // A score of 40 is stored first so the final assertion proves Start resets the score to 0.
        GamePreferences.saveScore(context, 40);
        MultiIntroActivity intro = Robolectric.buildActivity(MultiIntroActivity.class).setup().get();
        assertTrue(((TextView) intro.findViewById(R.id.textView1)).getText().toString().contains("After 3 challenges"));

        intro.findViewById(R.id.btnStart).performClick();
        assertEquals(PlayMultiActivity.class.getName(), started(intro));
        int first = GamePreferences.getLevel(context);
        // The first challenge must lie between 1 and 5 - 3 = 2.
        assertTrue(first >= 1 && first <= 5 - 3);
        assertEquals(0, GamePreferences.getScore(context));
    }

    /** Back from the intro opens Home. */
    @Test
    public void introBackOpensHome() {
        MultiIntroActivity intro = Robolectric.buildActivity(MultiIntroActivity.class).setup().get();
        // Back is sent as a key-down event to onKeyDown rather than through onBackPressed.
        intro.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(HomeActivity.class.getName(), started(intro));
    }

    /** A hit on the left image scores for player 1, on the right image for player 2. */
    @Test
    public void eachImageScoresForItsPlayer() {
        Screens.registerSounds();
        PlayMultiActivity game = Robolectric.buildActivity(PlayMultiActivity.class).setup().get();
        // Idling 100 ms lets the work posted during setup finish before any tap.
        idle(100);
        tapDifference(game, R.id.gameimage1, 0);
        tapDifference(game, R.id.gameimage2, 1);
        tapDifference(game, R.id.gameimage2, 2);

        // One hit on the left image gives player 1 one point; two hits on the right give player 2
        // two.
        assertEquals("Player 1 : 1", text(game, R.id.player1Count));
        assertEquals("Player 2 : 2", text(game, R.id.player2Count));
    }

    /** Leaving mid-level and coming back: the same level, its found difference marked, and completing it keeps the screen's own views. */
    @Test
    public void leavingMidLevelKeepsLevelAndMarks() {
        Screens.registerSounds();
        ActivityController<PlayMultiActivity> first = Robolectric.buildActivity(PlayMultiActivity.class).setup();
        idle(100);
        List<String> order = Screens.order(first.get());
        tapDifference(first.get(), R.id.gameimage1, 0);
        idle(1000);
        // The first game is fully destroyed, so the new one can only get the level and its marks
        // back from stored state.
        first.pause().stop().destroy();

        PlayMultiActivity game = Robolectric.buildActivity(PlayMultiActivity.class).setup().get();
        idle(100);
        // The same order of differences shows that the rebuilt game loaded the same level.
        assertEquals(order, Screens.order(game));
        ViewGroup layout = game.findViewById(R.id.rlayout1);
        assertEquals(3, layout.getChildCount());
        tapDifference(game, R.id.gameimage1, 1);
        tapDifference(game, R.id.gameimage1, 2);
        idle(1000);
        assertEquals(NextGameActivity.class.getName(), started(game));
        // Completing the level drops the layout from three children to two, yet errorimage1 is
        // still found, so the level's own views survive while the mark is removed.
        assertEquals(2, layout.getChildCount());
        assertNotNull(game.findViewById(R.id.errorimage1));
    }

    /** After the last challenge the dialog names the winner, and OK goes Home. */
    @Test
    public void lastChallengeNamesWinner() {
        Screens.registerSounds();
        PlayMultiActivity game = Robolectric.buildActivity(PlayMultiActivity.class).setup().get();
        idle(100);
        // The loop completes challenges 1 and 2; the completion after it is the third and last.
        for (int challenge = 1; challenge < 3; challenge++) {
            completeLevel(game, R.id.gameimage1);
            assertEquals(NextGameActivity.class.getName(), started(game));
            // Handing back a cancelled result for the NextGameActivity intent is what makes the
            // game load the next challenge.
            shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
            idle(100);
        }
        completeLevel(game, R.id.gameimage1);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // All hits fall on the left image: 3 challenges times 3 differences gives player 1 a score
        // of 9, and player 2 stays at 0.
        assertEquals("Player 1 scored 9 and player 2 scored 0. Player 1 wins!", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(100);
        assertEquals(HomeActivity.class.getName(), started(game));
    }
}
