/*
 * Drives the home screen through Play with taps at fixed pixel positions and compares the text
 * that showing() returns, plus started() where an intent is launched. Each array is an x, y pair
 * for one button. The tests check that paging stops at pages 1 and 5, which level a page's
 * top-left cover opens, that like and share use store link 20, and that the more-games button
 * opens the panel.
 */
package app.elrator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.normetor.drawing.cute.surprise.dolls.Play;
import game.GameData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen, tapped on a 480x800 screen (x, y in pixels from the top left). */
@RunWith(RobolectricTestRunner.class)
public class ElraTorScreenTest {
	static final int[] NEXT = {350, 616}, PREVIOUS = {110, 616}, TOP_LEFT_COVER = {132, 148}, LIKE = {36, 37}, SHARE = {443, 655},
		MORE_GAMES = {443, 37};

	@Test
	public void nextAndPreviousStepThroughFivePagesOfCovers () {
		Play phone = Play.launch();
		assertEquals("home [1/5]", phone.showing());
		phone.tap(PREVIOUS);
		assertEquals("no previous on page 1", "home [1/5]", phone.showing());
		for (int page = 2; page <= 5; page++) {
			phone.tap(NEXT);
			assertEquals("home [" + page + "/5]", phone.showing());
		}
		// Tapping past either end leaves the page unchanged rather than wrapping.
		phone.tap(NEXT);
		assertEquals("no next on page 5", "home [5/5]", phone.showing());
		phone.tap(PREVIOUS);
		assertEquals("home [4/5]", phone.showing());
	}

	@Test
	public void coverOpensItsLevelNewestFirst () {
		Play phone = Play.launch();
		phone.tap(TOP_LEFT_COVER);
		// Page 1's top-left cover opens level 27, whose counter shows 32 pages. A fresh launch is
		// needed before page 2's cover, which opens level 21 with 23 pages.
		assertEquals("level 27 [1/32]", phone.showing());
		phone = Play.launch();
		phone.tap(NEXT);
		phone.tap(TOP_LEFT_COVER);
		assertEquals("level 21 [1/23]", phone.showing());
	}

	@Test
	public void likeOpensTheStoreLinkAndStaysOnThePage () {
		Play phone = Play.launch();
		phone.tap(NEXT);
		phone.tap(LIKE);
		// The like tap launches a VIEW intent and the home screen stays on page 2.
		assertEquals("home [2/5]\n  opened: android.intent.action.VIEW " + GameData.getInstance().getStoreLinks().get(20),
			phone.showing() + phone.started());
	}

	@Test
	public void shareSendsTheLinkThroughTheChooser () {
		Play phone = Play.launch();
		phone.tap(SHARE);
		assertEquals("home [1/5]\n  chooser: " + Intent.ACTION_SEND + " text/plain subject=\"Drawing Tutor\" text=\""
			+ GameData.getInstance().getStoreLinks().get(20) + "\"", phone.showing() + phone.started());
	}

	@Test
	public void moreGamesOpensThePanelAndATapOnNothingChangesNothing () {
		Play phone = Play.launch();
		// The screen center hits no button, so neither the screen nor started() changes.
		phone.tap(240, 400);
		assertEquals("home [1/5]", phone.showing() + phone.started());
		phone.tap(MORE_GAMES);
		assertEquals("home [1/5, OUR GAMES AND APPLICATIONS, 1/4]", phone.showing());
	}
}
