/*
 * Holds app-wide settings in one eagerly created instance: a fixed table of 27 levels with page
 * counts, a list of store links, a language code taken from the device locale, and a rating prompt
 * state persisted through prefs. The constructor builds the level table, language and links.
 * loadGameData must then run before isScoreDue, so that showScore and lastScoreTime hold either
 * restored or first-run values. Changes made through the setters reach prefs only when
 * saveGameData is called.
 */
package game;

import com.badlogic.gdx.g;
import com.badlogic.gdx.o;
import level.LevelInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class GameData {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static GameData instance = new GameData();
    private boolean ratingOpen;
    private String language;
    private ArrayList<String> storeLinks;
    /**
     * Filled by initLevels in ascending order and then reversed by the constructor, so index 0
     * holds level 27 and index 26 holds level 1.
     */
    private ArrayList<LevelInfo> levels;
    /**
     * Counts calls to isEveryThird and lives only in memory, so it restarts at zero with each new
     * instance.
     */
    private int counter;
    private o prefs;
    /**
     * Kept as a yyyy-MM-dd string because isScoreDue parses it with that pattern.
     */
    private String lastScoreTime;
    private boolean showScore;

    public GameData() {
        this.prefs = g.a.a("prefDG21");
        this.initLevels();
        // Must follow initLevels, because the list only exists after that call.
        Collections.reverse(this.levels);
        this.counter = 0;
        this.detectLanguage();
        this.initStoreLinks();
    }

    public static GameData getInstance() {
        return instance;
    }

    private void detectLanguage() {
        System.out.println("DEFAULT : " + Locale.getDefault().getLanguage());
        // Only the prefix of the language code is checked, in this order; any other language, such
        // as "es", falls back to "EN".
        if (Locale.getDefault().getLanguage().startsWith("tr")) {
            this.language = "TR";
        } else if (Locale.getDefault().getLanguage().startsWith("de")) {
            this.language = "DE";
        } else if (Locale.getDefault().getLanguage().startsWith("fr")) {
            this.language = "FR";
        } else if (Locale.getDefault().getLanguage().startsWith("it")) {
            this.language = "IT";
        } else if (Locale.getDefault().getLanguage().startsWith("ru")) {
            this.language = "RU";
        } else {
            this.language = "EN";
        }
        System.out.println("telefondakiDilSecenegi : " + this.language);
    }

    private void initLevels() {
        this.levels = new ArrayList();
        // Each entry pairs a level number with its page count; findLevel returns the first match,
        // so a duplicate number would hide one of the entries.
        this.levels.add(new LevelInfo(1, 24));
        this.levels.add(new LevelInfo(2, 26));
        this.levels.add(new LevelInfo(3, 32));
        this.levels.add(new LevelInfo(4, 24));
        this.levels.add(new LevelInfo(5, 27));
        this.levels.add(new LevelInfo(6, 25));
        this.levels.add(new LevelInfo(7, 31));
        this.levels.add(new LevelInfo(8, 27));
        this.levels.add(new LevelInfo(9, 31));
        this.levels.add(new LevelInfo(10, 29));
        this.levels.add(new LevelInfo(11, 26));
        this.levels.add(new LevelInfo(12, 33));
        this.levels.add(new LevelInfo(13, 38));
        this.levels.add(new LevelInfo(14, 33));
        this.levels.add(new LevelInfo(15, 33));
        this.levels.add(new LevelInfo(16, 28));
        this.levels.add(new LevelInfo(17, 34));
        this.levels.add(new LevelInfo(18, 28));
        this.levels.add(new LevelInfo(19, 26));
        this.levels.add(new LevelInfo(20, 27));
        this.levels.add(new LevelInfo(21, 23));
        this.levels.add(new LevelInfo(22, 26));
        this.levels.add(new LevelInfo(23, 39));
        this.levels.add(new LevelInfo(24, 32));
        this.levels.add(new LevelInfo(25, 29));
        this.levels.add(new LevelInfo(26, 34));
        this.levels.add(new LevelInfo(27, 32));
    }

    private void initStoreLinks() {
        this.storeLinks = new ArrayList();
        this.storeLinks.add("https://play.google.com/store/apps/developer?id=Example+Studio");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.soyagaci");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.animalsdrawingbeginner");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.learninginsects");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.jungleanimals");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.justfruits");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.funcolors");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.justanimals");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.learningvegetables");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.findthedifferent");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.onetohundred");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.realfacts");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.learningfishnames");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.colortest");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.learningbirds");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.awordgame.contest.vacublary");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.drawing.cute.chibi.princess");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.drawing.cute.chibi.superheroes");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.drawing.cute.chibi.girls");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.drawing.cute.chibi.celebrities");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.drawing.cute.surprise.dolls");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.examplestudio.drawing.cute.surprise.lol.pets");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.style.fashion.drawing.girls");
        this.storeLinks.add("https://play.google.com/store/apps/details?id=com.how.to.draw.karagoz.and.hacivat");
    }

    /**
     * Searches by level number rather than by index because the list is reversed; for example, key
     * 1 is found at index 26, and keys outside 1 to 27 return null.
     */
    public LevelInfo findLevel(int key) {
        for (int i = 0; i < this.getLevels().size(); ++i) {
            if (this.getLevels().get(i).getLevel() == key) {
                return this.getLevels().get(i);
            }
        }
        return null;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLastScoreTime(String lastScoreTime) {
        this.lastScoreTime = lastScoreTime;
    }

    public void setRatingOpen(boolean ratingOpen) {
        this.ratingOpen = ratingOpen;
    }

    public boolean isRatingOpen() {
        return this.ratingOpen;
    }

    public ArrayList<String> getStoreLinks() {
        return this.storeLinks;
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    public ArrayList<LevelInfo> getLevels() {
        return this.levels;
    }

    /**
     * Returns true on every third call: calls one and two give false, call three gives true and
     * resets the counter, and call six is the next true.
     */
    public boolean isEveryThird() {
        boolean result = false;
        ++this.counter;
        if (this.counter == 3) {
            result = true;
            this.counter = 0;
        }
        return result;
    }

    public String getAppStoreLink() {
        // Index 20 is the 21st of the 24 links added by initStoreLinks, so reordering or removing
        // earlier entries changes which link this returns.
        return this.storeLinks.get(20);
    }

    public void loadGameData() {
        System.out.println("********************************************* initializeGameData");
        // The "puangoster" key doubles as a first-run marker: saveGameData always writes it as
        // "true" or "false", so a null or empty value means nothing has been saved yet.
        if (this.prefs.a("puangoster") != null && this.prefs.a("puangoster").equals("") == false) {
            this.restoreScores();
        } else {
            System.out.println("Dosya \u0130lk Kez Olu\u015fturuluyor");
            // First-run defaults enable the prompt and store a date far in the past, so the first
            // isScoreDue check finds more than three days elapsed.
            this.showScore = true;
            this.lastScoreTime = "2010-01-01";
            // Saving at once writes the marker, so the next load takes the restore branch.
            this.saveGameData();
        }
    }

    public void saveGameData() {
        // Concatenation stores the boolean as the text "true" or "false", which restoreScores
        // parses back.
        this.prefs.a("puangoster", "" + this.showScore);
        this.prefs.a("puanenson", this.lastScoreTime);
        this.prefs.a();
    }

    public void restoreScores() {
        // The Boolean string constructor yields true only for "true", ignoring case; any other
        // text gives false.
        this.showScore = new Boolean(this.prefs.a("puangoster"));
        this.lastScoreTime = new String(this.prefs.a("puanenson"));
        System.out.println("puanlamaGosterilsin : " + this.showScore);
        System.out.println("puanlamaEnsonGosterilmeZamani : " + this.lastScoreTime);
    }

    // Due when enabled and more than three days have passed since the stored date.
    public boolean isScoreDue() throws ParseException {
        boolean flag = false;
        if (this.showScore) {
            // Both dates pass through the same pattern, so the current time is cut to the start of
            // its day and only whole calendar days are compared.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String previousDate = this.lastScoreTime;
            String currentDate = sdf.format(new Date());
            System.out.println("." + sdf.format(new Date()) + ".");
            // Throws ParseException, passed on to the caller, if lastScoreTime is not in
            // yyyy-MM-dd form.
            Date date1 = sdf.parse(previousDate);
            Date date2 = sdf.parse(currentDate);
            long difference = date2.getTime() - date1.getTime();
            // Integer division of the millisecond gap happens before the float conversion, so
            // partial days are dropped; four days apart gives 345600000 / 86400000 = 4, and 4.0 >
            // 3.0 makes the prompt due, while exactly three days gives 3.0, which is not due.
            float daysBetween = difference / 86400000L;
            System.out.println("Aradaki Fark " + daysBetween);
            if (daysBetween > 3.0f) {
                flag = this.showScore;
            }
        } else {
            // When the prompt is disabled, this returns the false held in showScore without
            // reading the date.
            flag = this.showScore;
        }
        return flag;
    }
}
