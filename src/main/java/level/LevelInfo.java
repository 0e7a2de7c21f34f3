/*
 * Holds one level's number, page count and optional title, read only through getters.
 */
package level;

public class LevelInfo {
    private int level;
    private int pages;
    private String title;

    public LevelInfo() {
    }

    public LevelInfo(int level, int pages) {
        this.level = level;
        this.pages = pages;
    }

    /**
     * Copies all three fields from another instance.
     */
    public LevelInfo(LevelInfo i) {
        this.level = i.getLevel();
        this.pages = i.getPages();
        this.title = i.getTitle();
    }

    public int getLevel() {
        return this.level;
    }

    public int getPages() {
        return this.pages;
    }

    public String getTitle() {
        return this.title;
    }
}
