/*
 * Tests the more-games panel and the rating popup on the home screen, driving Play with taps and
 * reading back its state. buttons counts stage actors of type e, and gameIds reads the screen's
 * gameIds list by name through Play.field. The default locale is reset to English after each test,
 * because the Turkish test changes it and the panel title, game list and popup text all differ
 * between the two. The rating outcome is checked through the stored preferences puangoster and
 * puanenson.
 */
package app.elrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.e.a.Actor;
import com.badlogic.gdx.e.a.a.e;
import com.normetor.drawing.cute.surprise.dolls.Play;
import game.GameData;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The more-games panel and the rating popup of the home screen (x, y in pixels from the top left). */
@RunWith(RobolectricTestRunner.class)
public class PanelAndRatingTest {
	static final int[] MORE_GAMES = {443, 37}, PANEL_NEXT = {331, 646}, PANEL_PREVIOUS = {149, 646}, FIRST_GAME = {149, 177},
		CLOSE = {410, 92}, OUTSIDE = {20, 400}, COVER = {132, 148}, HOME = {36, 37}, RATE = {240, 468}, IN_POPUP = {120, 300};
	static final String EN_RATING = ", If you are enjoying app;, would you mind, taking a moment, to rate it?";

	@After
	public void english () {
		Locale.setDefault(Locale.ENGLISH);
	}

	/** Buttons on the stage: the page's games, the close button and the arrows. */
	public static int buttons (Play phone) {
		int count = 0;
		for (Actor actor : phone.stage().getActors())
			if (actor instanceof e) count++;
		return count;
	}

	@SuppressWarnings("unchecked")
	static ArrayList<Integer> gameIds (Play phone) {
		// The field is named by a string, so renaming it in ElraTorScreen is not caught by the
		// compiler.
		return (ArrayList<Integer>)Play.field(phone.screen(), ElraTorScreen.class, "gameIds");
	}

	@Test
	public void panelPagesThroughTheGamesOpensOneAndCloses () {
		Play phone = Play.launch();
		phone.tap(MORE_GAMES);
		assertEquals("home [1/5, OUR GAMES AND APPLICATIONS, 1/4]", phone.showing());
		// In English the panel lists 22 games and leaves out id 2. The Turkish test expects 23
		// games, with store link 1 for the first game.
		assertEquals(22, gameIds(phone).size());
		assertFalse(gameIds(phone).contains(2));
		assertEquals("6 games, close, next", 8, buttons(phone));
		for (int page = 2; page <= 4; page++)
			phone.tap(PANEL_NEXT);
		assertEquals("home [1/5, OUR GAMES AND APPLICATIONS, 4/4]", phone.showing());
		assertEquals("4 games, close, previous", 6, buttons(phone));
		phone.tap(PANEL_PREVIOUS);
		assertEquals("6 games, close, both arrows", 9, buttons(phone));
		// After one step back the panel is on page 3. Pages of 6 start at indices 0, 6 and 12, so
		// its first game is gameIds index 12, and the store link index is that id minus 1.
		phone.tap(FIRST_GAME);
		assertEquals("home [1/5, OUR GAMES AND APPLICATIONS, 3/4]\n  opened: android.intent.action.VIEW "
			+ GameData.getInstance().getStoreLinks().get(gameIds(phone).get(12) - 1), phone.showing() + phone.started());
		phone.tap(CLOSE);
		assertEquals("home [1/5]", phone.showing());
		phone.tap(MORE_GAMES);
		// A tap outside the panel closes it just like the close button.
		phone.tap(OUTSIDE);
		assertEquals("home [1/5]", phone.showing());
	}

	@Test
	public void turkishGetsItsTitlesRatingLinesAndGame2First () {
		// Set before launch so the screen is built with the Turkish texts.
		Locale.setDefault(new Locale("tr"));
		Play phone = Play.launch();
		phone.tap(MORE_GAMES);
		assertEquals("home [1/5, OYUNLARIMIZ VE UYGULAMALARIMIZ, 1/4]", phone.showing());
		assertEquals(23, gameIds(phone).size());
		phone.tap(FIRST_GAME);
		assertEquals("\n  opened: android.intent.action.VIEW " + GameData.getInstance().getStoreLinks().get(1), phone.started());
		// Closing the panel and visiting a level before going home makes the rating popup appear,
		// here in Turkish.
		phone.tap(OUTSIDE);
		phone.tap(COVER);
		phone.tap(HOME);
		assertEquals("home [1/5, Uygulamamayı beğendiyseniz;, puanlayarak beğeninizi, gösterebilir misiniz?]", phone.showing());
	}

	static String today () {
		// Formats the current date in the pattern that the puanenson preference is compared
		// against.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** The first run makes a score due, so the home button of a page brings the popup. */
	static Play withRatingPopup () {
		Play phone = Play.launch();
		phone.tap(COVER);
		phone.tap(HOME);
		assertEquals("home [1/5" + EN_RATING + "]", phone.showing());
		return phone;
	}

	@Test
	public void rateOpensTheLinkGoesHomeAndSavesDontAsk () {
		Play phone = withRatingPopup();
		// A tap inside the popup but away from its button leaves the popup open and starts
		// nothing.
		phone.tap(IN_POPUP);
		assertEquals("home [1/5" + EN_RATING + "]", phone.showing() + phone.started());
		phone.tap(RATE);
		assertEquals("home [1/5]\n  opened: android.intent.action.VIEW " + GameData.getInstance().getAppStoreLink(),
			phone.showing() + phone.started());
		// Rating stores "false" under puangoster and today's date under puanenson.
		assertEquals("false", Play.prefs().getString("puangoster", null));
		assertEquals(today(), Play.prefs().getString("puanenson", null));
	}

	@Test
	public void tapOutsideClosesThePopupAndSavesWhetherAScoreIsStillDue () {
		Play phone = withRatingPopup();
		phone.tap(OUTSIDE);
		assertEquals("home [1/5]", phone.showing() + phone.started());
		// Closing without rating keeps puangoster at "true" but still records today under
		// puanenson.
		assertEquals("true", Play.prefs().getString("puangoster", null));
		assertEquals(today(), Play.prefs().getString("puanenson", null));
	}
}
