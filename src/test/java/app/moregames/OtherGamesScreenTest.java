/*
 * Tests the level screen reached from a home cover. It covers paging left and right, the
 * next-level cover on the last page, which openings print the ad message, when going home brings
 * the rating popup, and texture release as the panel pages and back closes screens. noScoreDue
 * writes both rating preferences so the popup does not interrupt tests that are not about it.
 * Output printed during a single tap is captured with Play.printed.
 */
package app.moregames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.elrator.PanelAndRatingTest;
import com.badlogic.gdx.graphics.m;
import com.normetor.drawing.cute.surprise.dolls.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawing-page screen, tapped on a 480x800 screen (x, y in pixels from the top left). */
@RunWith(RobolectricTestRunner.class)
public class OtherGamesScreenTest {
	static final int[] LEFT = {110, 656}, RIGHT = {350, 656}, NEXT_LEVEL = {393, 656}, HOME = {36, 37}, MORE_GAMES = {443, 37},
		HOME_NEXT = {350, 616}, TOP_LEFT_COVER = {132, 148}, LEVEL_1_COVER = {132, 328}, PANEL_NEXT = {331, 646},
		PANEL_PREVIOUS = {149, 646};
	static final String RATING = ", If you are enjoying app;, would you mind, taking a moment, to rate it?";

	/** No score is due: the home screen comes without the rating popup. */
	static void noScoreDue () {
		// Stores "false" and a fixed date, the values for which the home screen comes without the
		// popup.
		Play.prefs().edit().putString("puangoster", "false")
			.putString("puanenson", "2026-01-01").commit();
	}

	@Test
	public void pageShowsItsNumberAndStepsRightAndLeft () {
		Play phone = Play.launch();
		phone.tap(TOP_LEFT_COVER);
		assertEquals("level 27 [1/32]", phone.showing());
		phone.tap(LEFT);
		assertEquals("no left on page 1", "level 27 [1/32]", phone.showing());
		phone.tap(RIGHT);
		phone.tap(RIGHT);
		assertEquals("level 27 [3/32]", phone.showing());
		phone.tap(LEFT);
		assertEquals("level 27 [2/32]", phone.showing());
	}

	/** Steps to the last page, where only left and the next level's cover are shown, and taps the cover. */
	private static String nextLevel (Play phone, int pages) {
		for (int page = 1; page < pages; page++)
			phone.tap(RIGHT);
		// pages - 1 taps reach the last page and one more right tap follows. Only the output
		// printed during the cover tap is returned.
		phone.tap(RIGHT);
		return Play.printed(() -> phone.tap(NEXT_LEVEL));
	}

	@Test
	public void lastPageCoverOpensTheLevelBelowAndEveryThirdOpeningShowsAnAd () {
		noScoreDue();
		Play phone = Play.launch();
		phone.tap(HOME_NEXT);
		// Page 2's cover opens level 21; this first opening prints no ad.
		assertFalse(Play.printed(() -> phone.tap(TOP_LEFT_COVER)).contains("GECIS"));
		assertEquals("level 21 [1/23]", phone.showing());
		assertFalse(nextLevel(phone, 23).contains("GECIS"));
		// The last page of level 21 leads to level 20.
		assertEquals("level 20 [1/27]", phone.showing());
		phone.tap(HOME);
		for (int page = 2; page <= 5; page++)
			phone.tap(HOME_NEXT);
		// Counting openings: level 21 from home, level 20 from the last page, then level 1 from
		// page 5's cover. That third opening prints the ad message.
		assertTrue("third opening", Play.printed(() -> phone.tap(LEVEL_1_COVER)).contains("GECIS GOSTERDIM"));
		assertFalse(nextLevel(phone, 24).contains("GECIS"));
		// The fourth opening prints no ad, and level 1's next-level cover wraps round to level 27,
		// the level on home page 1.
		assertEquals("level 1 wraps", "level 27 [1/32]", phone.showing());
	}

	@Test
	public void homeShowsTheRatingPopupOnlyWhenAScoreIsDueAndAnAdIsReady () {
		Play phone = Play.launch();
		phone.tap(TOP_LEFT_COVER);
		phone.tap(HOME);
		assertEquals("first run: due", "home [1/5" + RATING + "]", phone.showing());
		// Per the assertion message, connect(false, false) leaves no ad ready, so the popup stays
		// away even though a score is due.
		Play.connect(false, false);
		phone = Play.launch();
		phone.tap(TOP_LEFT_COVER);
		phone.tap(HOME);
		assertEquals("offline: no ad ready", "home [1/5]", phone.showing());
		// With the connection back but no score due, the popup also stays away, so it needs both
		// conditions.
		Play.connect(true, false);
		noScoreDue();
		phone = Play.launch();
		phone.tap(TOP_LEFT_COVER);
		phone.tap(HOME);
		assertEquals("home [1/5]", phone.showing());
	}

	/** The panel pages without keeping past pages' buttons; what closes releases its textures. */
	@Test
	public void panelPagesAndBackClosesItElseGoesHomeReleasingTextures () {
		noScoreDue();
		Play phone = Play.launch();
		// A texture count is recorded at each level, so each back press can be checked against the
		// count before its screen opened.
		int home = m.getNumManagedTextures();
		phone.tap(TOP_LEFT_COVER);
		int level = m.getNumManagedTextures();
		phone.tap(MORE_GAMES);
		assertEquals("level 27 [1/32, OUR GAMES AND APPLICATIONS, 1/4]", phone.showing());
		int open = m.getNumManagedTextures();
		for (int page = 2; page <= 4; page++)
			phone.tap(PANEL_NEXT);
		assertEquals("level 27 [1/32, OUR GAMES AND APPLICATIONS, 4/4]", phone.showing());
		assertEquals("4 games, close, previous", 6, PanelAndRatingTest.buttons(phone));
		for (int page = 3; page >= 1; page--)
			phone.tap(PANEL_PREVIOUS);
		// Paging back to page 1 gives the same count as when the panel opened, so pages that are
		// left release their textures.
		assertEquals(open, m.getNumManagedTextures());
		// The first back closes the panel and the second leaves the level for home.
		phone.back();
		assertEquals("level 27 [1/32]", phone.showing());
		assertEquals(level, m.getNumManagedTextures());
		phone.back();
		assertEquals("home [1/5]", phone.showing());
		assertEquals(home, m.getNumManagedTextures());
	}
}
