package unnamed;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the levels XML in assets:
 * <pre>
 * &lt;levels&gt;
 *     &lt;level left="levels/level1_a.png" right="levels/level1_b.png"&gt;
 *         &lt;difference x="60" y="60" radius="20" /&gt;
 *     &lt;/level&gt;
 * &lt;/levels&gt;
 * </pre>
 * Positions and radii are in pixels of the level's bitmaps; the images are asset paths.
 */
public class LevelParser extends DefaultHandler {

    private final ArrayList<Level> levels = new ArrayList<>();
    private Level level;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String name = localName.isEmpty() ? qName : localName;
        if (name.equals("level")) {
            level = new Level(attributes.getValue("left"), attributes.getValue("right"));
            levels.add(level);
        } else if (name.equals("difference")) {
            level.differences.add(new Difference(level.getDifferenceCount(),
                    Integer.parseInt(attributes.getValue("x")),
                    Integer.parseInt(attributes.getValue("y")),
                    Integer.parseInt(attributes.getValue("radius"))));
        }
    }

    /**
     * The levels in the order of the file.
     */
    public ArrayList<Level> getLevels() {
        return levels;
    }
}
