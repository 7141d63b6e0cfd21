/*
 * Tests the game model without screens: levels parsed from inline XML, hit-testing and hints on a
 * Level, stored level results, and preferences with their reset; Robolectric supplies the context
 * that the database and preference helpers need.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

@RunWith(RobolectricTestRunner.class)
public class GameLogicTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Feeds the string to a SAX reader with LevelParser as content handler; getLevels is read only
     * after parse returns, once the whole document has been handled.
     */
    private static ArrayList<Level> parse(String xml) throws Exception {
        XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        LevelParser parser = new LevelParser();
        reader.setContentHandler(parser);
        reader.parse(new InputSource(new StringReader(xml)));
        return parser.getLevels();
    }

    /** The parser reads each level's images and differences in file order. */
    @Test
    public void parserReadsLevels() throws Exception {
        ArrayList<Level> levels = parse("<levels><level left='a1.png' right='b1.png'>"
                + "<difference x='10' y='20' radius='5'/><difference x='50' y='60' radius='8'/></level>"
                + "<level left='a2.png' right='b2.png'/></levels>");

        assertEquals(2, levels.size());
        assertEquals("a1.png", levels.get(0).getLeftImage());
        assertEquals("b2.png", levels.get(1).getRightImage());
        assertEquals(0, levels.get(1).getDifferenceCount());
        Difference second = levels.get(0).getDifference(1);
        // The second difference of the first level carries index 1, its position within its level,
        // with x and y from its attributes.
        assertEquals(Arrays.asList(1, 50, 60), Arrays.asList(second.getIndex(), second.getX(), second.getY()));
    }

    /** findDifference hits unfound differences within their radius and marks them only when asked. */
    @Test
    public void findDifferenceHitsUnfoundOnly() throws Exception {
        Level level = parse("<levels><level left='a' right='b'><difference x='10' y='20' radius='5'/></level></levels>").get(0);

        // (10,26) lies 6 from the centre (10,20), outside radius 5, so it misses even when asked
        // to mark.
        assertNull(level.findDifference(10, 26, true));
        // (13,24) lies exactly 5 away (3 and 4 along the axes), so the edge of the radius still
        // hits; false leaves it unfound for the next call.
        assertEquals(0, level.findDifference(13, 24, false).getIndex());
        assertEquals(0, level.findDifference(10, 20, true).getIndex());
        // Marked found by the call above, the difference no longer hits, even at its own centre.
        assertNull(level.findDifference(10, 20, true));
    }

    /** pickDifference gives the hint an unfound difference, and null once all are found. */
    @Test
    public void pickDifferenceSkipsFound() throws Exception {
        Level level = parse("<levels><level left='a' right='b'><difference x='10' y='20' radius='5'/>"
                + "<difference x='50' y='60' radius='5'/></level></levels>").get(0);
        level.findDifference(10, 20, true);

        // With difference 0 found, only 1 is left; false leaves it unfound, so true picks it again
        // and marks it, and the third call finds none.
        assertEquals(1, level.pickDifference(false).getIndex());
        assertEquals(1, level.pickDifference(true).getIndex());
        assertNull(level.pickDifference(true));
    }

    /** A level's result replaces the one stored before, and reads back on its row. */
    @Test
    public void levelResultIsReplaced() {
        LevelResults.saveLevelResult(context, 4, "01.02.2026", 40, 2);
        // Level 4 saved twice: the second save's date, duration and errors must be its only row.
        LevelResults.saveLevelResult(context, 4, "03.04.2026", 25, 1);

        LevelDatabase database = new LevelDatabase(context).open();
        Cursor cursor = database.queryLevel(4);
        assertEquals(1, cursor.getCount());
        assertEquals("03.04.2026", cursor.getString(cursor.getColumnIndex("updateDate")));
        assertEquals(25, cursor.getInt(cursor.getColumnIndex("duration")));
        assertEquals(1, cursor.getInt(cursor.getColumnIndex("errors")));
        assertEquals(0, database.queryLevel(3).getCount());
        cursor.close();
        database.close();
    }

    /** Found indices keep their order; a reset is a fresh game that keeps the sound setting. */
    @Test
    public void preferencesResetToFreshGame() {
        GamePreferences.saveFoundIndices(context, new ArrayList<>(Arrays.asList(2, 0)));
        // The list comes back in the order saved, 2 then 0, not sorted.
        assertEquals(Arrays.asList(2, 0), GamePreferences.getFoundIndices(context));

        GamePreferences.saveSound(context, false);
        GamePreferences.saveLevel(context, 4);
        GamePreferences.saveTimeLeft(context, 1500);
        GamePreferences.saveErrorsLeft(context, 1);
        GamePreferences.setPlayer2Score(context, 7);
        // The reset must return every value set above to its start value except sound, which stays
        // off.
        GamePreferences.resetProgress(context);

        assertTrue(GamePreferences.getFoundIndices(context).isEmpty());
        assertEquals(1, GamePreferences.getLevel(context));
        assertEquals(60000, GamePreferences.getTimeLeft(context));
        assertEquals(3, GamePreferences.getErrorsLeft(context));
        assertEquals(3, GamePreferences.getHintsLeft(context));
        assertEquals(0, GamePreferences.getPlayer2Score(context));
        assertEquals(false, GamePreferences.isSoundOn(context));
    }
}
