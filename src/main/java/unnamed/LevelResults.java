package unnamed;

import android.content.Context;

/**
 * Writes a completed level's result to the LevelDatabase.
 */
public final class LevelResults {

    private LevelResults() {
    }

    /**
     * Stores the result of the level at position level, replacing the one stored before.
     */
    public static void saveLevelResult(Context context, int level, String updateDate, int duration, int errors) {
        LevelDatabase database = new LevelDatabase(context).open();
        database.replaceLevel(level, updateDate, duration, errors);
        database.close();
    }
}
