package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The results of completed levels, one row a level, keyed by the level's position in the game's
 * list.
 */
public class LevelDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "levels.db";
    private static final String TABLE = "results";

    private SQLiteDatabase database;

    public LevelDatabase(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (level INTEGER PRIMARY KEY, updateDate TEXT,"
                + " duration INTEGER, errors INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public LevelDatabase open() {
        database = getWritableDatabase();
        return this;
    }

    /**
     * The level's result, the cursor already on its row; an empty cursor when the level has none.
     */
    public Cursor queryLevel(int level) {
        Cursor cursor = database.query(TABLE, new String[]{"updateDate", "duration", "errors"},
                "level = ?", new String[]{Integer.toString(level)}, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Stores the level's result in place of any earlier one.
     */
    void replaceLevel(int level, String updateDate, int duration, int errors) {
        ContentValues values = new ContentValues();
        values.put("level", level);
        values.put("updateDate", updateDate);
        values.put("duration", duration);
        values.put("errors", errors);
        database.replace(TABLE, null, values);
    }
}
