/*
 * Robolectric tests of the single-player game in PlayActivity: scoring, errors, hints, sound, the
 * timer, completed levels, saving and resuming, and the final high score. Before each test,
 * registerSounds runs; start() builds the game and idles so its startup work finishes; after each
 * test, a game that is still alive is torn down. Tests read results back from GamePreferences, the
 * "FIND_DIFF" preferences and a LevelDatabase row.
 */
package seldelio.findthedifference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seldelio.findthedifference.Screens.completeLevel;
import static seldelio.findthedifference.Screens.idle;
import static seldelio.findthedifference.Screens.started;
import static seldelio.findthedifference.Screens.tap;
import static seldelio.findthedifference.Screens.tapDifference;
import static seldelio.findthedifference.Screens.text;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.ViewGroup;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.GamePreferences;
import unnamed.LevelDatabase;
import unnamed.LevelResults;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<PlayActivity> controller;
    private PlayActivity play;

    @Before
    public void registerSounds() {
        Screens.registerSounds();
    }

    @After
    public void closeGame() {
        // Only a game that is still alive is torn down, since a test may already have ended the
        // one it built.
        if (!play.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private void start() {
        controller = Robolectric.buildActivity(PlayActivity.class).setup();
        play = controller.get();
        // Idling 100 ms lets the work posted during setup run before the test taps.
        idle(100);
    }

    private Cursor storedResult() {
        // Opens the database and queries the row stored under level 0, the key that
        // fasterResultIsKept also saves under.
        return new LevelDatabase(context).open().queryLevel(0);
    }

    /** A touch on a difference marks it on both images, adds the score, and the image keeps the press. */
    @Test
    public void touchOnDifferenceScores() {
        start();
        // The tap lands on difference 1's coordinates, and its returned x is kept to check the
        // press recorded on the image.
        float x = tap(play, R.id.gameimage1, Screens.level(play).getDifference(1).getX(), Screens.level(play).getDifference(1).getY());

        assertEquals("Score : 10", text(play, R.id.scoreCount));
        assertEquals("Found : 1/3", text(play, R.id.hitCount));
        // After one hit each layout has three children, so the mark was added to both images.
        assertEquals(3, ((ViewGroup) play.findViewById(R.id.rlayout1)).getChildCount());
        assertEquals(3, ((ViewGroup) play.findViewById(R.id.rlayout2)).getChildCount());
        // The image keeps the x of the press, compared within 0.01.
        assertEquals(x, ((TouchImage) play.findViewById(R.id.gameimage1)).touchPoint.touchX, 0.01f);
    }

    /** Each miss costs an error; the last allowed error opens the lost screen. */
    @Test
    public void lastErrorLoses() {
        start();
        // Two misses at (0, 0) cost two errors but start no screen; the third miss opens the lost
        // screen.
        tap(play, R.id.gameimage2, 0, 0);
        tap(play, R.id.gameimage2, 0, 0);
        // Idling 1100 ms gives any delayed screen change time to run before the check.
        idle(1100);
        assertNull(shadowOf(play).getNextStartedActivity());

        tap(play, R.id.gameimage2, 0, 0);
        idle(1100);
        assertEquals(LostActivity.class.getName(), started(play));
        assertTrue(play.isFinishing());
    }

    /** The hint marks an unfound difference and stores it at once. */
    @Test
    public void hintMarksDifference() {
        start();
        play.findViewById(R.id.imgHint).performClick();

        // After one hint the hint count reads 2 and one difference counts as found.
        assertEquals("2", text(play, R.id.hintCount));
        assertEquals("Found : 1/3", text(play, R.id.hitCount));
        // The found index is in preferences without the game pausing, so the hint is saved at
        // once.
        assertEquals(1, GamePreferences.getFoundIndices(context).size());
    }

    /** The sound toggle is stored. */
    @Test
    public void soundToggleIsStored() {
        start();
        play.findViewById(R.id.imgSound).performClick();
        assertFalse(GamePreferences.isSoundOn(context));
    }

    /** A completed level stores its result, adds the seconds left to the score and opens the next-game screen. */
    @Test
    public void completedLevelOpensNextGame() {
        start();
        completeLevel(play, R.id.gameimage1);

        assertEquals(NextGameActivity.class.getName(), started(play));
        assertEquals(2, GamePreferences.getLevel(context));
        // 3 differences at 10 points make 30, and at least 55 seconds are left on the clock, so
        // the score is at least 85.
        assertTrue(GamePreferences.getScore(context) >= 30 + 55);
        Cursor result = storedResult();
        assertEquals(1, result.getCount());
        // No tap missed, so the stored row records 0 errors.
        assertEquals(0, result.getInt(result.getColumnIndex("errors")));
        result.close();
    }

    /** A result stored before is kept when it was faster than this run. */
    @Test
    public void fasterResultIsKept() {
        // A result is stored before the game starts; when this run completes, the row keeps that
        // earlier date, so the new result did not replace it.
        LevelResults.saveLevelResult(context, 0, "01.01.2020", 0, 2);
        start();
        idle(2000);
        completeLevel(play, R.id.gameimage1);

        Cursor result = storedResult();
        assertEquals("01.01.2020", result.getString(result.getColumnIndex("updateDate")));
        result.close();
    }

    /** The timer's end loses the level. */
    @Test
    public void timerEndLoses() {
        start();
        // 61 seconds of clock run the timer out.
        idle(61000);
        assertEquals(LostActivity.class.getName(), started(play));
    }

    /** Leaving a level saves its progress; Home then offers Resume, which restores it on the same level. */
    @Test
    public void leavingSavesWhatResumeRestores() {
        start();
        List<String> order = Screens.order(play);
        tapDifference(play, R.id.gameimage1, 0);
        idle(1000);
        // Pausing alone finishes the game and stores a time left below 60000, because 1000 ms
        // already passed.
        controller.pause();
        assertTrue(play.isFinishing());
        assertTrue(GamePreferences.getTimeLeft(context) < 60000);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnResume).performClick();
        assertEquals(PlayActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The old game is destroyed before start() builds a new one, so only one game runs.
        controller.stop().destroy();
        start();
        assertEquals("Found : 1/3", text(play, R.id.hitCount));
        assertEquals("Score : 10", text(play, R.id.scoreCount));
        // The same order of differences confirms that Resume returned to the same level.
        assertEquals(order, Screens.order(play));
    }

    /** After the last level a new high score is announced, and OK goes Home. */
    @Test
    public void lastLevelShowsHighScore() {
        // Level 5 is stored so that completing it ends the game instead of opening the next-game
        // screen.
        GamePreferences.saveLevel(context, 5);
        start();
        completeLevel(play, R.id.gameimage1);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.hiscore_title), shadowOf(dialog).getTitle().toString());
        // HIGHSCORE is 30, matching three differences at 10 points each.
        assertEquals(30, context.getSharedPreferences("FIND_DIFF", Context.MODE_PRIVATE).getInt("HIGHSCORE", 0));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(100);
        assertEquals(HomeActivity.class.getName(), started(play));
        // Going Home after the last level sets the level back to 1.
        assertEquals(1, GamePreferences.getLevel(context));
    }
}
