package seldelio.findthedifference;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import unnamed.Level;

/** Helpers of the screens' tests: what a screen started, the shuffled level on screen, taps on its images. */
final class Screens {

    private Screens() {
    }

    /** The class name of the next activity that activity started. */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Takes the app offline: no active network. */
    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** The sounds that the play screens play while sound is on. */
    static void registerSounds() {
        for (int sound : new int[]{R.raw.hit, R.raw.error}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://seldelio.findthedifference/" + sound),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The level on screen: the levels are shuffled, so a test asks which one it got. */
    static Level level(Activity activity) {
        return ReflectionHelpers.getField(activity, "currentLevel");
    }

    /** The levels' left images, in the order the activity plays them. */
    static List<String> order(Activity activity) {
        List<String> order = new ArrayList<>();
        for (Level level : ReflectionHelpers.<List<Level>>getField(activity, "levels")) {
            order.add(level.getLeftImage());
        }
        return order;
    }

    /** Presses the image at a pixel of its bitmap; returns the view x of the press. */
    static float tap(Activity activity, int imageId, int pixelX, int pixelY) {
        TouchImage image = activity.findViewById(imageId);
        float scale = image.getDrawable().getBounds().width()
                / (float) ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pixelX * scale, pixelY * scale, 0));
        return pixelX * scale;
    }

    /** Presses difference i of the level on screen. */
    static void tapDifference(Activity activity, int imageId, int i) {
        tap(activity, imageId, level(activity).getDifference(i).getX(), level(activity).getDifference(i).getY());
    }

    /** Presses every difference of the level on screen and lets the last mark's animation end. */
    static void completeLevel(Activity activity, int imageId) {
        for (int i = 0; i < level(activity).getDifferenceCount(); i++) {
            tapDifference(activity, imageId, i);
        }
        idle(1000);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
