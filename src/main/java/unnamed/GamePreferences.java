package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

import seldelio.findthedifference.R;

/**
 * The stored state of the game in progress, shared by the single and the two-player game. A value
 * never written, or cleared by resetProgress, reads as a fresh game: level 1, the whole level
 * duration left, every error and hint still to use, nothing found and no score.
 */
public final class GamePreferences {

    private static final String PREFS_NAME = "GAME_STATE";
    private static final String LEVEL = "level";
    private static final String TIME_LEFT = "timeLeft";
    private static final String FOUND_INDICES = "foundIndices";
    private static final String SOUND = "sound";
    private static final String ERRORS_LEFT = "errorsLeft";
    private static final String HINTS_LEFT = "hintsLeft";
    private static final String IMAGE_HEIGHT = "imageHeight";
    private static final String IMAGE_WIDTH = "imageWidth";
    private static final String SCORE = "score";
    private static final String PLAYER1_SCORE = "player1Score";
    private static final String PLAYER2_SCORE = "player2Score";

    private GamePreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    /**
     * Clears the game in progress. Only the sound setting is kept.
     */
    public static void resetProgress(Context context) {
        boolean soundOn = isSoundOn(context);
        prefs(context).edit().clear().putBoolean(SOUND, soundOn).commit();
    }

    public static void saveLevel(Context context, int level) {
        putInt(context, LEVEL, level);
    }

    public static int getLevel(Context context) {
        return prefs(context).getInt(LEVEL, 1);
    }

    /**
     * In milliseconds. A fresh level has levelDuration seconds left, which is how the home screen
     * and the play screens tell a fresh level from one under way.
     */
    public static void saveTimeLeft(Context context, int timeLeft) {
        putInt(context, TIME_LEFT, timeLeft);
    }

    public static int getTimeLeft(Context context) {
        return prefs(context).getInt(TIME_LEFT, context.getResources().getInteger(R.integer.levelDuration) * 1000);
    }

    /**
     * Stored as a comma-separated list, in the order the differences were found.
     */
    public static void saveFoundIndices(Context context, ArrayList<Integer> foundIndices) {
        prefs(context).edit().putString(FOUND_INDICES, TextUtils.join(",", foundIndices)).commit();
    }

    public static ArrayList<Integer> getFoundIndices(Context context) {
        ArrayList<Integer> foundIndices = new ArrayList<>();
        String stored = prefs(context).getString(FOUND_INDICES, "");
        if (!stored.isEmpty()) {
            for (String index : stored.split(",")) {
                foundIndices.add(Integer.valueOf(index));
            }
        }
        return foundIndices;
    }

    public static void saveSound(Context context, boolean soundOn) {
        prefs(context).edit().putBoolean(SOUND, soundOn).commit();
    }

    public static boolean isSoundOn(Context context) {
        return prefs(context).getBoolean(SOUND, true);
    }

    public static void saveErrorsLeft(Context context, int errorsLeft) {
        putInt(context, ERRORS_LEFT, errorsLeft);
    }

    public static int getErrorsLeft(Context context) {
        return prefs(context).getInt(ERRORS_LEFT, context.getResources().getInteger(R.integer.errorsAllowed));
    }

    public static void saveHintsLeft(Context context, int hintsLeft) {
        putInt(context, HINTS_LEFT, hintsLeft);
    }

    public static int getHintsLeft(Context context) {
        return prefs(context).getInt(HINTS_LEFT, context.getResources().getInteger(R.integer.hintsAllowed));
    }

    public static void saveImageHeight(Context context, int imageHeight) {
        putInt(context, IMAGE_HEIGHT, imageHeight);
    }

    public static int getImageHeight(Context context) {
        return prefs(context).getInt(IMAGE_HEIGHT, 0);
    }

    public static void saveImageWidth(Context context, int imageWidth) {
        putInt(context, IMAGE_WIDTH, imageWidth);
    }

    public static int getImageWidth(Context context) {
        return prefs(context).getInt(IMAGE_WIDTH, 0);
    }

    public static void saveScore(Context context, int score) {
        putInt(context, SCORE, score);
    }

    public static int getScore(Context context) {
        return prefs(context).getInt(SCORE, 0);
    }

    public static void setPlayer1Score(Context context, int score) {
        putInt(context, PLAYER1_SCORE, score);
    }

    public static int getPlayer1Score(Context context) {
        return prefs(context).getInt(PLAYER1_SCORE, 0);
    }

    public static void setPlayer2Score(Context context, int score) {
        putInt(context, PLAYER2_SCORE, score);
    }

    public static int getPlayer2Score(Context context) {
        return prefs(context).getInt(PLAYER2_SCORE, 0);
    }
}
