package unnamed;

import java.util.ArrayList;

/**
 * One level: the asset paths of its two images, its differences, and the stored result of the
 * player's best run (completed, date, duration in seconds, errors made).
 */
public class Level {

    private final String leftImage;
    private final String rightImage;
    final ArrayList<Difference> differences = new ArrayList<>();
    private boolean completed;
    private boolean unlocked;
    private int duration;
    private String updateDate;
    private int errors;

    Level(String leftImage, String rightImage) {
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public int getDifferenceCount() {
        return differences.size();
    }

    public String getLeftImage() {
        return leftImage;
    }

    public String getRightImage() {
        return rightImage;
    }

    public Difference getDifference(int index) {
        return differences.get(index);
    }

    /**
     * The difference not found yet whose hit area holds the bitmap pixel (x, y), or null where
     * there is none. With markFound the difference returned is marked found, so a second touch on
     * it finds nothing.
     */
    public Difference findDifference(int x, int y, boolean markFound) {
        for (Difference difference : differences) {
            int dx = x - difference.getX();
            int dy = y - difference.getY();
            if (!difference.found && dx * dx + dy * dy <= difference.radius * difference.radius) {
                difference.found |= markFound;
                return difference;
            }
        }
        return null;
    }

    /**
     * The first difference not found yet, for a hint, or null when every one is found. With
     * markFound it is marked found.
     */
    public Difference pickDifference(boolean markFound) {
        for (Difference difference : differences) {
            if (!difference.found) {
                difference.found |= markFound;
                return difference;
            }
        }
        return null;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public int getErrors() {
        return errors;
    }

    public void setErrors(int errors) {
        this.errors = errors;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }
}
