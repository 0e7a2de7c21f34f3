/*
 * Checks three GameData rules in a freshly launched app. The score reminder is due only while
 * showing is on and the last time lies more than three days back. The language follows the default
 * locale, with EN as the fallback. isEveryThird is true on calls 3, 6 and so on.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.normetor.drawing.cute.surprise.dolls.Play;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameDataTest {
	@After
	public void english () {
		Locale.setDefault(Locale.ENGLISH);
	}

	/**
	 * Gives the same yyyy-MM-dd form as the stored "2010-01-01", counted back from today.
	 */
	private static String daysAgo (int days) {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, -days);
		return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
	}

	@Test
	public void scoreIsDueOnlyWhenShownAndMoreThanThreeDaysPassed () throws Exception {
		Play.launch();
		GameData data = GameData.getInstance();
		data.setLastScoreTime(daysAgo(4));
		assertTrue(data.isScoreDue());
		data.setLastScoreTime(daysAgo(3));
		assertFalse("three days are not enough", data.isScoreDue());
		data.setShowScore(false);
		data.setLastScoreTime(daysAgo(40));
		assertFalse(data.isScoreDue());
	}

	@Test
	public void deviceLanguagePicksTheGameLanguage () {
		Play.launch();
		String[][] cases = {{"tr", "TR"}, {"de", "DE"}, {"fr", "FR"}, {"it", "IT"}, {"ru", "RU"}, {"es", "EN"}, {"en", "EN"}};
		for (String[] c : cases) {
			Locale.setDefault(new Locale(c[0]));
			assertEquals(c[1], new GameData().getLanguage());
		}
	}

	@Test
	public void everyThirdCallIsTrue () {
		Play.launch();
		GameData data = GameData.getInstance();
		for (int call = 1; call <= 6; call++)
			assertEquals(call % 3 == 0, data.isEveryThird());
	}
}
