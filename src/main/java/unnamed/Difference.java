package unnamed;

/**
 * One difference of a level: its centre and the radius of its hit area, in pixels of the level's
 * bitmaps, and whether it has been found.
 */
public class Difference {

    private final int index;
    private final int x;
    private final int y;
    final int radius;
    boolean found;

    /**
     * index is the difference's position in its level, the value that the game stores among the
     * found indices and hands back to Level.getDifference.
     */
    Difference(int index, int x, int y, int radius) {
        this.index = index;
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    public int getIndex() {
        return index;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setFound(boolean found) {
        this.found = found;
    }
}
