/*
 * Robolectric tests of the home screen. Each test stores game state through GamePreferences,
 * builds a fresh HomeActivity, and checks which buttons show and which screen a click or back
 * opens.
 */
package seldelio.findthedifference;

import static org.junit.Assert.assertEquals;
import static seldelio.findthedifference.Screens.started;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GamePreferences;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The application context reads and writes the same preferences as the activities, so values
     * saved here before the build are what HomeActivity finds.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** On a fresh state Resume is hidden; Single starts level 1 in the single game. */
    @Test
    public void singleStartsAtLevelOne() {
        // Level 3 is stored first so that the later check for level 1 proves Single resets the
        // level, rather than the level simply being unset.
        GamePreferences.saveLevel(context, 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A stored level alone does not make Resume show; the next test shows that a stored time
        // left does.
        assertEquals(View.GONE, home.findViewById(R.id.btnResume).getVisibility());

        home.findViewById(R.id.btnSingle).performClick();
        assertEquals(PlayActivity.class.getName(), started(home));
        assertEquals(1, GamePreferences.getLevel(context));
    }

    /** Resume shows while a level is under way. */
    @Test
    public void resumeShowsForLevelUnderWay() {
        // A nonzero time left stands for a level that was left partway through.
        GamePreferences.saveTimeLeft(context, 30000);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnResume).getVisibility());
    }

    /** Multi opens the two-player intro; back opens the menu. */
    @Test
    public void multiAndBack() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnMulti).performClick();
        assertEquals(MultiIntroActivity.class.getName(), started(home));

        // A second activity is built so the back check does not depend on the screen the Multi
        // click already started.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(home));
    }
}
