/*
 * Shows one page of a level's drawing with arrow buttons to step through the level's pages, a home
 * button, a button leading to the next level on the last page, and a button that opens a panel of
 * other games laid out six per page. The constructor builds everything in a fixed order, because
 * later steps read positions set by earlier ones. Each frame, render draws, reads touches, and
 * calls navigate once a press is more than 250 ms old; navigate either opens the panel or hands
 * game a new screen. The panel fields (panelOpen, gameIds, page, pageCount, gameButtons) are
 * shared by openPanel, changePage, handleTouchOnPanel and close.
 */
package app.moregames;

import com.badlogic.gdx.e.a.a.d_2;
import com.badlogic.gdx.e.a.a.e;
import com.badlogic.gdx.e.a.a.f;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.k;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.normetor.drawing.cute.surprise.dolls.GameScreen;
import app.elrator.ElraTorScreen;
import app.physics.PhysicsSprite;
import app.physics.Rectangle;
import game.GameData;
import level.LevelInfo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class OtherGamesScreen implements Screen {
	GameScreen game;
	private World world;
	private ArrayList<Integer> gameIds;
	private ArrayList<String> gameNames;
	private boolean panelOpen;
	private h stage;
	private ArrayList<e> gameButtons;
	private e closeButton;
	private e leftArrow;
	private e rightArrow;
	private Viewport viewport;
	private f pageLabel;
	private f titleLabel;
	private String title;
	private PhysicsSprite rightButton;
	private PhysicsSprite leftButton;
	/**
	 * Panel page number, counted from 1 once shuffleGames runs; resetPaging leaves it at 0 until
	 * then.
	 */
	private int page;
	private d_2 panel;
	private int pageCount;
	/**
	 * Which page of the level's drawings is shown, counted from 1 up to level.getPages().
	 */
	private int index;
	private m drawingTexture;
	private Rectangle drawingBounds;
	private m footerTexture;
	private Rectangle footerBounds;
	private m titleTexture;
	private Rectangle titleBounds;
	/**
	 * 0 when the level has a single page, 1 on the first of several pages, 2 on a middle page, 3
	 * on the last page; it chooses which arrow buttons draw and handleInput test.
	 */
	private int layoutMode;
	private PhysicsSprite nextButton;
	private PhysicsSprite homeButton;
	private PhysicsSprite moreGamesButton;
	private PhysicsSprite pressedButton;
	/**
	 * Set together with pressedButton in setPressedButton, so it is never read while still null as
	 * long as pressedButton is non-null.
	 */
	private Long pressTime;
	private boolean ready;
	private float screenWidth;
	private float screenHeight;
	private float drawingWidth;
	private float drawingHeight;
	private f levelLabel;
	private LevelInfo nextLevel;
	private LevelInfo level;

	public OtherGamesScreen(GameScreen game, LevelInfo l, int index) {
		initState();
		this.game = game;
		world = game.getWorld();
		viewport = new FitViewport(480f, 800f, new j());
		stage = new h(viewport, game.getBatch());
		g.d.a(stage);
		this.index = index;
		this.level = l;
		pressedButton = null;

		// Order matters: createLevelLabel and layoutDrawing read rightButton and homeButton, so
		// createButtons and positionButtons must run first, and positionButtons needs the
		// nextButton that loadNextPreview may create.
		loadNextPreview(l, index);
		createButtons();
		createLevelLabel(l);
		setLayoutMode(l, index);

		positionButtons();
		layoutDrawing(drawingTexture);

		// Creates the lists that openPanel later clears; skipping it would make the first
		// openPanel fail on a null gameButtons.
		resetPaging();
	}

	private void updateArrows() {
		if (rightArrow != null) {
			rightArrow.a();
			rightArrow.getDrawable().getRegion().getTexture().c();
		}
		if (leftArrow != null) {
			leftArrow.a();
			leftArrow.getDrawable().getRegion().getTexture().c();
		}

		leftArrow = null;
		rightArrow = null;
		// Page 1 gets only a right arrow, a page between the first and pageCount gets both, and
		// any other page gets only a left arrow, so at least one arrow always exists for ref
		// below.
		if (page == 1) {
			rightArrow = new e(
					new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/okSag.png"))));
		} else if (page < pageCount) {
			rightArrow = new e(
					new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/okSag.png"))));
			leftArrow = new e(
					new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/okSol.png"))));
		} else {
			leftArrow = new e(
					new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/okSol.png"))));
		}
		e ref = rightArrow != null ? rightArrow : leftArrow;
		// w = 2400 / (21 · k()), so k() · w is 2400/21 ≈ 114.3 whatever the image's k() is, and
		// l() · w keeps the image's l()/k() ratio.
		float w = 2400f / (ref.k() * 21);
		// positions use align 1 (center)
		if (leftArrow != null) {
			leftArrow.c(leftArrow.k() * w, leftArrow.l() * w);
			leftArrow.a(panel.i() + 2*panel.k() / 17+ leftArrow.k() / 2f,
					panel.j() +  1.7f*panel.l()/29  + leftArrow.l() / 2f, 1);
		}
		if (rightArrow != null) {
			rightArrow.c(rightArrow.k() * w, rightArrow.l() * w);
			rightArrow.a(panel.i() +  10*panel.k() / 17 + rightArrow.k() / 2f,
					panel.j() +  1.7f*panel.l()/29  + rightArrow.l() / 2f, 1);
		}
		// Null on the first panel open, because openPanel calls createPageLabel after createPanel;
		// openPanel then sets the text itself.
		if (pageLabel != null) {
			pageLabel.a("");
			pageLabel.a(pageText());
		}
	}

	private void populateGameButtons() {
		for (e e : gameButtons) {
			e.d();
			e.a();
			e.getDrawable().getRegion().getTexture().c();
		}
		gameButtons.clear();
		// Takes the slice of gameIds for the current page, six per page: page 2 covers indices 6
		// to 11, and the last page runs to gameIds.size(), e.g. 18 to 21 when there are 22 ids.
		int end = ((page < pageCount) ? (page * 6) : gameIds.size());
		for (int i = ((page - 1) * 6); i < end; i++) {
			e button;
			// Id 1 uses a PNG with a TR or EN suffix, id 16 a JPG with a TR or EN suffix, and
			// every other id a plain "<id>.jpg".
			if (gameIds.get(i) == 1)
				if (GameData.getInstance().getLanguage().equals("TR"))
					button = new e(
							new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(
									new m("image/digerUygulamalar/tumOyunlar_Siyah_" + "TR" + ".png"))));
				else
					button = new e(
							new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(
									new m("image/digerUygulamalar/tumOyunlar_Siyah_" + "EN" + ".png"))));
			else if (gameIds.get(i) == 16)
			{
				if (GameData.getInstance().getLanguage().equals("TR"))
					button = new e(new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(
						new m("image/digerUygulamalar/"+ gameIds.get(i) +"_TR.jpg"))));
				else
					button = new e(new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(
						new m("image/digerUygulamalar/"+ gameIds.get(i) +"_EN.jpg"))));	
			}
			else
				button = new e(
					new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(
							new m("image/digerUygulamalar/" + String.valueOf(gameIds.get(i)) + ".jpg"))));

			addGameButton(button, i);
		}
	}

	private void setTitle() {
		if (GameData.getInstance().getLanguage().equals("TR"))
			title = "OYUNLARIMIZ VE UYGULAMALARIMIZ";
		else
			title = "OUR GAMES AND APPLICATIONS";
	}

	private void createTitleLabel() {
		String fontFile = getTitleFontPath();
		String imageFile = getTitleFontImagePath();
		com.badlogic.gdx.graphics.g2d.b_2 font = new com.badlogic.gdx.graphics.g2d.b_2(g.e.b(fontFile), g.e.b(imageFile), false);

		titleLabel = new f(title, new f.a_2(font, com.badlogic.gdx.graphics.b_2.b));
		titleLabel.a(240f, (panel.j() + (28f* panel.l()/29)), 1);
		titleLabel.a(1, 1);
		titleLabel.c(getTitleFontScale());
	}

	/**
	 * Returns an int drawn evenly from min to max inclusive: for 0 and 24, nextInt(25) gives
	 * 0..24. A draw of 2 is redrawn by recursion unless the language is TR; when min equals max,
	 * min is returned even if it is 2.
	 */
	private int pickRandomGameId(int min, int max) {
		int value;
		if (max == min)
			value = min;
		else {
			value = new Random().nextInt((max - min) + 1) + min;
			if (value == 2 && GameData.getInstance().getLanguage().equals("TR") == false)
				value = pickRandomGameId(min, max);
		}
		return value;
	}

	/**
	 * No range check on page: only the arrows that updateArrows created can call this, with +1 for
	 * the right arrow and −1 for the left.
	 */
	private void changePage(int delta) {
		page += delta;
		for (e e : gameButtons) {
			e.d();
			e.a();
		}
		// Rebuilds the page's buttons and arrows before adding them to the stage, since
		// populateGameButtons and updateArrows replace the actor objects the stage should hold.
		populateGameButtons();
		updateArrows();
		for (e button : gameButtons)
			stage.b(button);
		if (leftArrow != null)
			stage.b(leftArrow);
		if (rightArrow != null)
			stage.b(rightArrow);
	}

	private void createLevelLabel(LevelInfo l) {

		// Text is "index/pages", e.g. "2/5" for the second of five drawings.
		String title = index + "/";
		title += l.getPages();
		String fontFile = getNumberFontPath();
		String imageFile = getNumberFontImagePath();
		com.badlogic.gdx.graphics.g2d.b_2 font = new com.badlogic.gdx.graphics.g2d.b_2(g.e.b(fontFile), g.e.b(imageFile), false);
		levelLabel = new f(title, new f.a_2(font, com.badlogic.gdx.graphics.b_2.b));
		// y = 120 + rightButton.e()/2 matches buttonCenter in positionButtons, so the label shares
		// a centre line with the arrow buttons.
		levelLabel.a(240f, 120 + rightButton.e() / 2, 1);
		levelLabel.a(1, 1);
		levelLabel.c(0.4f);
		stage.b(levelLabel);
	}

	private void addGameButton(e button, int i) {
		// Same scaling as the arrows: k() · w works out to 2400/21 ≈ 114.3.
		float w = 2400f / (21 * button.k());
		// Slot i % 6 picks the cell in a 2×3 grid: even slots sit 2/17 across the panel's k(), odd
		// slots 10/17; slots 0–1 are 21.5/29 up its l(), 2–3 at 13.5/29, 4–5 at 5.5/29. Because
		// each page begins at a multiple of 6, i % 6 equals the button's position in gameButtons,
		// which handleTouchOnPanel relies on.
		if (i % 6 == 0) {
			gameButtons.add(button);
			gameButtons.get(gameButtons.size() - 1).c(
					gameButtons.get(gameButtons.size() - 1).k() * w,
					gameButtons.get(gameButtons.size() - 1).l() * w);
			gameButtons.get(gameButtons.size() - 1)
					.a(panel.i() + 2*panel.k() /17 + gameButtons.get(gameButtons.size() - 1).k() / 2f, panel.j() + 21.5f * panel.l()/29 + gameButtons.get(gameButtons.size() - 1).l() / 2f,
							1);
		} else if (i % 6 == 1) {
			gameButtons.add(button);
			gameButtons.get(gameButtons.size() - 1).c(
					gameButtons.get(gameButtons.size() - 1).k() * w,
					gameButtons.get(gameButtons.size() - 1).l() * w);
			gameButtons.get(gameButtons.size() - 1)
					.a(panel.i() + 10*panel.k() /17 + gameButtons.get(gameButtons.size() - 1).k() / 2f, panel.j() + 21.5f *panel.l()/ 29 + gameButtons.get(gameButtons.size() - 1).l() / 2f,
							1);
		} else if (i % 6 == 2) {
			gameButtons.add(button);
			gameButtons.get(gameButtons.size() - 1).c(
					gameButtons.get(gameButtons.size() - 1).k() * w,
					gameButtons.get(gameButtons.size() - 1).l() * w);
			gameButtons.get(gameButtons.size() - 1)
					.a(panel.i() + 2*panel.k()/ 17 + gameButtons.get(gameButtons.size() - 1).k() / 2f, panel.j() + 13.5f * panel.l()/ 29 + gameButtons.get(gameButtons.size() - 1).l() / 2f,
							1);
		} else if (i % 6 == 3) {
			gameButtons.add(button);
			gameButtons.get(gameButtons.size() - 1).c(
					gameButtons.get(gameButtons.size() - 1).k() * w,
					gameButtons.get(gameButtons.size() - 1).l() * w);
			gameButtons.get(gameButtons.size() - 1)
					.a(panel.i() + 10*panel.k()/ 17 + gameButtons.get(gameButtons.size() - 1).k() / 2f, panel.j() + 13.5f * panel.l()/ 29 + gameButtons.get(gameButtons.size() - 1).l() / 2f,
							1);
		} else if (i % 6 == 4) {
			gameButtons.add(button);
			gameButtons.get(gameButtons.size() - 1).c(
					gameButtons.get(gameButtons.size() - 1).k() * w,
					gameButtons.get(gameButtons.size() - 1).l() * w);
			gameButtons.get(gameButtons.size() - 1)
					.a(panel.i() + 2*panel.k() /17 + gameButtons.get(gameButtons.size() - 1).k() / 2f, panel.j() + 5.5f * panel.l()/29 + gameButtons.get(gameButtons.size() - 1).l() / 2f,
							1);
		} else if (i % 6 == 5) {
			gameButtons.add(button);
			gameButtons.get(gameButtons.size() - 1).c(
					gameButtons.get(gameButtons.size() - 1).k() * w,
					gameButtons.get(gameButtons.size() - 1).l() * w);
			gameButtons.get(gameButtons.size() - 1).a(
					panel.i() + 10*panel.k() /17 + gameButtons.get(gameButtons.size() - 1).k() / 2f,
					panel.j() + 5.5f * panel.l()/29 + gameButtons.get(gameButtons.size() - 1).l() / 2f,
					1);
		}
	}

	private void drawTexture(com.badlogic.gdx.graphics.g2d.f batch, m t, Rectangle b) {
		// Uses the rectangle's vertex 0 as the corner and its width and height as the drawn size.
		batch.a(t, b.getVertices().a(0).getX(),
				b.getVertices().a(0).getY(), b.getWidth(),
				b.getHeight());
	}

	private void layoutDrawing(m t) {
		float drawingHeight;
		float drawingY;
		// Mode 0 keeps the texture's own b() and y 0; the other modes fit the drawing into 9/10 of
		// the span between the lower arrow button's e() + c() and homeButton.c(), starting one
		// eighteenth of that height above the arrow. Mode 3 measures from leftButton because
		// rightButton is not shown there.
		if (layoutMode == 0) {
			drawingHeight = t.b();
			drawingY = 0;
		} else if (layoutMode == 1 || layoutMode == 2) {
			drawingHeight = (homeButton.c() - (rightButton.e() + rightButton
					.c())) * 9 / 10.0f;
			drawingY = rightButton.e() + rightButton.c() + (drawingHeight / 18);
		} else {
			drawingHeight = (homeButton.c() - (leftButton.e() + leftButton
					.c())) * 9 / 10.0f;
			drawingY = leftButton.e() + leftButton.c() + (drawingHeight / 18);
		}
		// Width follows the texture's a()/b() ratio, and x = 240 − width/2 centres it in the
		// 480-wide view.
		float drawingWidth = drawingHeight * 1.0f / t.b() * t.a();
		float drawingX = 240 - drawingWidth / 2;
		drawingBounds = new Rectangle(drawingX, drawingY, drawingWidth,
				drawingHeight);
		this.drawingHeight = drawingHeight;
		this.drawingWidth = drawingWidth;
	}

	private void drawButton(PhysicsSprite button, com.badlogic.gdx.graphics.g2d.f batch) {
		// The pressed button gets Linear filtering and b(-0.055f); every other button drawn here,
		// once a press is over 250 ms old, goes through nudgeDown.
		if (button == pressedButton) {
			button.g().a(m.a_2.Linear, m.a_2.Linear);
			button.b(-0.055f);
		} else {
			if (pressedButton != null) {
				if (System.currentTimeMillis() - getPressTime() > 250L) {
					nudgeDown(button);
				}
			}
		}
		button.a(batch);
	}

	private boolean isHit(e actor, int screenX, int screenY) {
		// Maps screen coordinates into the 480×800 view with int arithmetic, so the division
		// truncates: screenX 540 on a 1080-wide screen gives 540·480/1080 = 240.
		float targetX = (screenX * 480) / viewport.getScreenWidth();
		float targetY = (screenY * 800) / viewport.getScreenHeight();
		// The comparisons are strict, so a point exactly on an edge still counts as a hit.
		if (targetX < actor.i())
			return false;
		if (targetX > actor.i() + actor.k())
			return false;
		if (targetY < actor.j())
			return false;
		if (targetY > actor.j() + actor.l())
			return false;
		return true;
	}

	private void loadNextPreview(LevelInfo l, int index) {
		int level = l.getLevel();
		// Path is image/cizimler/<level>/<index>.jpg, e.g. image/cizimler/4/2.jpg for page 2 of
		// level 4.
		drawingTexture = new m("image/cizimler/" + level + "/" + index
				+ ".jpg");
		// nextButton exists only on the last page: layoutMode 3, or 0 for a single-page level.
		// positionButtons and draw depend on that pairing. Level 1 wraps to the highest level
		// number; every other level leads to the one below.
		if (l.getPages() == index) {
			int nextLevel;
			if (l.getLevel() == 1)
				nextLevel = GameData.getInstance().getLevels().size();
			else
				nextLevel = l.getLevel() - 1;
			nextButton = new PhysicsSprite(world, "image/anasayfa/resimler/",
					"" + nextLevel, 0);
			// Scales both d() and e() of the next-level sprite by the same factor, keeping its
			// ratio.
			nextButton.a(0.2578125f * nextButton.d(), 0.2578125f
					* nextButton.e());
			this.nextLevel = GameData.getInstance().findLevel(nextLevel);
		}
	}

	private void nudgeDown(PhysicsSprite button) {
		// Keeps placeAt's first argument at button.b() and lowers the second by 30 units.
		button.placeAt(button.b(), button.c() - 30);
	}

	/**
	 * Any tap outside the panel closes it and is consumed, so handleTouchOnPanel only sees taps
	 * inside.
	 */
	private boolean closeIfOutside(int screenX, int screenY) {
		// Same int scaling into the 480×800 view as isHit; points on the panel's edges count as
		// inside.
		float targetX = (screenX * 480) / viewport.getScreenWidth();
		float targetY = (screenY * 800) / viewport.getScreenHeight();
		if (targetX < panel.i())
			close();
		else if (targetX > panel.i() + panel.k())
			close();
		else if (targetY < panel.j())
			close();
		else if (targetY > panel.j() + panel.l())
			close();
		else
			return false;
		return true;
	}

	private void handleTouchOnPanel(int screenX, int screenY) {
		// Arrows are tested before the game buttons, and a hit on a game button returns early so
		// the close button is only tested when nothing else was hit.
		if (rightArrow != null && isHit(rightArrow, screenX, screenY)) {
			changePage(+1);
		} else if (leftArrow != null && isHit(leftArrow, screenX, screenY)) {
			changePage(-1);
		} else {
			int end = ((page < pageCount) ? (page * 6) : gameIds.size());
			for (int i = ((page - 1) * 6); i < end; i++) {
				// Id n selects getStoreLinks() entry n − 1, e.g. id 16 uses entry 15, passed to
				// g.f.a.
				int selected = gameIds.get(i);
				if (isHit(gameButtons.get(i % 6), screenX, screenY)) {
					g.f.a(GameData.getInstance()
							.getStoreLinks().get(selected - 1));
					return;
				}
			}
			if (isHit(closeButton, screenX, screenY)) {
				close();
			}
		}
	}

	private void setLayoutMode(LevelInfo l, int index) {
		// An index above l.getPages() matches no branch and leaves layoutMode at its default 0.
		if (index == 1)
			if (l.getPages() == 1)
				layoutMode = 0;
			else
				layoutMode = 1;
		else if (index < l.getPages())
			layoutMode = 2;
		else if (index == l.getPages())
			layoutMode = 3;
	}
	
	private void initState() {
		ready = false;
		// Reads g.b.b() and g.b.c() once, at construction.
		screenWidth = g.b.b();
		screenHeight = g.b.c();
	}

	private void createButtons() {
		// createHeader runs first so the title and footer textures exist before any sprite is
		// built.
		createHeader();
		leftButton = new PhysicsSprite(world,
				"image/anasayfa/butonlar/",
				"butonSolOk");
		rightButton = new PhysicsSprite(world,
				"image/anasayfa/butonlar/",
				"butonSagOk");
		homeButton = new PhysicsSprite(world,
				"image/",
				"home");
		// Pages whose index is not a multiple of 5 show image "0"; pages 5, 10, 15 and so on show
		// a random game id from 0 to 24, where 2 appears only for TR. Id 1 and id 16 take a
		// language suffix, TR or EN, like the panel's own buttons.
		if (index % 5 != 0)
			moreGamesButton = new PhysicsSprite(world,
					"image/digerUygulamalar/", "" + 0, 0);
		else {
			int gameId = pickRandomGameId(0, 24);
			if (gameId == 1) {
				if (GameData.getInstance().getLanguage().equals("TR"))
					moreGamesButton = new PhysicsSprite(world,
							"image/digerUygulamalar/", "tumOyunlar_Siyah_"
									+ GameData.getInstance()
											.getLanguage());
				else
					moreGamesButton = new PhysicsSprite(world,
							"image/digerUygulamalar/", "tumOyunlar_Siyah_"
									+ "EN");
			} else {
				if(gameId!=16)
					moreGamesButton = new PhysicsSprite(world,
						"image/digerUygulamalar/", "" + gameId, 0);
				else
				{
					if (GameData.getInstance().getLanguage().equals("TR"))
					moreGamesButton = new PhysicsSprite(world,
					"image/digerUygulamalar/", gameId +
					"_"+ GameData.getInstance().getLanguage(), 0);
					else
					moreGamesButton = new PhysicsSprite(world,
					"image/digerUygulamalar/", gameId +
					"_"+ "EN", 0);
					
				}
			}
		}
	}

	private void createHeader() {
		titleTexture = new m(
				"image/ortak/baslik_"
						+ GameData.getInstance().getLanguage() + ".png");
		footerTexture = new m("image/ortak/baslik_ALT.png");
		// 13440/40 = 336, so the title is 336 wide and 50 high after scaling, giving x = 240 − 168
		// = 72 and y = 796 − 50 = 746; the footer uses the same x and scale factors at y 4.
		float scaleX = 13440f / (titleTexture.a() * 40);
		float scaleY = 50f / titleTexture.b();
		float objectX = 240f - titleTexture.a() * scaleX / 2f;
		float objectY = 796f - titleTexture.b() * scaleY;
		titleBounds = new Rectangle(objectX, objectY, titleTexture.a()
				* scaleX, titleTexture.b() * scaleY);
		footerBounds = new Rectangle(objectX, 4f, scaleX * footerTexture.a(), scaleY * footerTexture.b());
	}

	private void positionButtons() {
		// Left arrow at (60, 120) and right arrow at (300, 120); the next-level button sits 60 to
		// the right of the right arrow, centred on the same line as the arrows.
		leftButton.placeAt(50 + 10, 120);
		float rightX = 40 + 270 - 10;
		rightButton.placeAt(rightX, 120);

		float buttonCenter = 120 + rightButton.e()
				/ 2;
		if (nextButton != null) {
			nextButton.placeAt(rightX + 60, buttonCenter
					- nextButton.e() / 2);
		}
		// size makes homeButton.d() · size equal 53; moreGamesButton reuses that same factor, so
		// its scale follows the home sprite, not its own d().
		float size = 53f / homeButton.d();
		homeButton.a(size * homeButton.d(), size * homeButton.e());
		// Read after home's a(...) call, so the height used for both top buttons reflects the
		// scaled sprite.
		float height = 800 - (homeButton.e() + 10);
		homeButton.placeAt(10, height);
		homeButton.g().a(m.a_2.Linear, m.a_2.Linear);
		moreGamesButton.a(size * moreGamesButton.d(), size
				* moreGamesButton.e());
		// Right-side counterpart of home's x of 10 in the 480-wide view.
		float xMorePosition = 470 - moreGamesButton.d();
		moreGamesButton.placeAt(xMorePosition, height);
		moreGamesButton.g().a(m.a_2.Linear, m.a_2.Linear);
	}

	private void installBackHandler() {
		// Back with the panel open closes it; otherwise the textures are released and goBack runs.
		// It returns false, so the event is not marked handled.
		com.badlogic.gdx.j inputAdapter = new com.badlogic.gdx.j() {
			@Override
			public boolean a(int keycode) {
				// 4 is the back key
				if (keycode == 4) {
					System.out.println("GERI--> "+isPanelOpen());
					if (isPanelOpen())
						close();
					else {
						try {
							disposeTextures();
							goBack();
						} catch (ParseException e) {
							e.printStackTrace();
						}
						
					}
				}
				return false;
			}
		};
		// The stage is passed first and the back-key adapter second. handleInput calls this method
		// on every frame, so a new adapter and multiplexer are built and passed to g.d.a each
		// frame.
		k multiplexer = new k(getStage(),
				inputAdapter);
		g.d.a(multiplexer);
	}
	
	private void goBack() throws ParseException {
		// The three-argument ElraTorScreen is used only when a score is due and an ad is ready;
		// every other case uses the two-argument form.
		if (GameData.getInstance().isScoreDue()) {
			if (game.isAdReady())
				game.a(new ElraTorScreen(game, 1, true));
			else
				game.a(new ElraTorScreen(game, 1));
		} else
			game.a(new ElraTorScreen(game, 1));
	}

	private void disposeTextures() {
		// Runs just before each switch of screen in navigate and in the back handler; nextButton
		// is skipped when loadNextPreview did not create it.
		rightButton.g().c();
		leftButton.g().c();
		footerTexture.c();
		titleTexture.c();
		if (pressedButton != null)
			pressedButton.g().c();
		homeButton.g().c();
		moreGamesButton.g().c();
		drawingTexture.c();
		levelLabel.a();
		if (nextButton != null)
			nextButton.g().c();
	}

	private void resetPaging() {
		page = 0;
		gameButtons = new ArrayList<e>();
		gameNames = new ArrayList<String>();
	}

	private void openPanel() {
		// A second call while open does nothing, so the panel is never built twice.
		if (panelOpen)
			return;
		panelOpen = true;
		gameButtons.clear();
		gameNames.clear();
		// shuffleGames must come first: it sets gameIds, page and pageCount, which createPanel
		// needs to fill the first page. Each reopen reshuffles and starts again at page 1.
		shuffleGames();
		createPanel();
		// setTitle before createTitleLabel, since the label text and getTitleFontScale both read
		// title.
		setTitle();
		createTitleLabel();
		createPageLabel();
		if (pageLabel != null) {
			pageLabel.a("");
			pageLabel.a(pageText());
		}
		addToStage();
	}

	private void createPageLabel() {
		String title = pageText();
		String fontFile = getPageFontPath();
		String imageFile = getPageFontImagePath();
		com.badlogic.gdx.graphics.g2d.b_2 font = new com.badlogic.gdx.graphics.g2d.b_2(g.e.b(fontFile), g.e.b(imageFile), false);
		pageLabel = new f(title, new f.a_2(font, com.badlogic.gdx.graphics.b_2.b));
		// Placed 3/29 up the panel's l(), just above the arrow row at 1.7/29.
		pageLabel.a(240f, panel.j() + panel.l()*3/29, 1);
		pageLabel.a(1, 1);
		pageLabel.c(0.375f);
	}

	private String pageText() {
		// E.g. "2/4" on the second of four pages.
		return page + "/" + pageCount;
	}

	private void shuffleGames() {
		gameIds = new ArrayList<Integer>();
		// Ids 3 to 25 without 21, then ids 3, 17–20 and 22–24 are pulled out, leaving 4–16 and 25,
		// fourteen in all.
		for (int i = 3; i <= 25; i++)
			if (21 != i)
				gameIds.add(i);
		Collections.shuffle(gameIds);

		for (int i = 0; i < gameIds.size(); i++) {
			if (gameIds.get(i) == 3 || gameIds.get(i) == 17
					|| gameIds.get(i) == 18 || gameIds.get(i) == 19
					|| gameIds.get(i) == 20 || gameIds.get(i) == 21
					|| gameIds.get(i) == 22 || gameIds.get(i) == 23
					|| gameIds.get(i) == 24) {
				gameIds.remove(i);
				i--;
			}

		}

		// these ids are shuffled separately and placed at the front
		ArrayList<Integer> idlerim = new ArrayList<Integer>();
		idlerim.add(3);
		idlerim.add(17);
		idlerim.add(18);
		idlerim.add(19);
		idlerim.add(20);
		idlerim.add(21);
		idlerim.add(22);
		idlerim.add(23);
		idlerim.add(24);
		for (int i = 0; i < idlerim.size(); i++) {
			if (idlerim.get(i) == 21) {
				idlerim.remove(i);
			}
		}

		Collections.shuffle(idlerim);

		// TR puts id 2 in front of the shuffled group.
		if (GameData.getInstance().getLanguage().equals("TR"))
			idlerim.add(0, 2);

		for (int i = 0; i < idlerim.size(); i++)
			gameIds.add(i, idlerim.get(i));
		// Id 1 always ends the list, so it is the last button on the last page.
		gameIds.add(1);
		// Removes 25, so the list holds 22 ids, or 23 for TR: the eight-id group (nine with 2),
		// then 4–16 shuffled, then 1.
		for (int i = 0; i < gameIds.size(); i++) {
			if (gameIds.get(i) == 25) {
				System.out.println(" VARIMIS " + i);
				gameIds.remove(i);
			}

		}
		int gameCount = gameIds.size();
		page = 1;
		// Page count is rounded up: 22 ids give 22/6 = 3 with remainder 4, so 4 pages; 23 ids also
		// give 4.
		pageCount = gameCount / 6;
		if (gameCount % 6 != 0)
			pageCount++;
	}

	private void addToStage() {
		// The panel is added first and every other actor after it.
		stage.b(panel);
		stage.b(closeButton);
		stage.b(titleLabel);
		stage.b(pageLabel);
		for (e button : gameButtons)
			stage.b(button);
		if (leftArrow != null)
			stage.b(leftArrow);
		if (rightArrow != null)
			stage.b(rightArrow);
	}

	private void createPanel() {
		panel = new d_2(new m(
				"image/digerUygulamalar/panelArkaPlanBeyaz.png"));
		// Every later panel-relative offset reads panel.i(), j(), k() and l(), so the panel is set
		// up here before the close button, game buttons and arrows.
		panel.c(388f, 644f);
		panel.a(240f, 88f + panel.l() / 2f,
				1);

		this.closeButton = new e(
				new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/panelKapatSiyah.png"))));
		// w = 480/(20 · k()), so closeButton.k() · w comes to 24.
		float w = 480f / (20f * closeButton.k());
		closeButton.c(closeButton.k() * w, w * closeButton.l());
		closeButton.a(
				panel.i() + panel.k() - closeButton.k(),
				panel.j() + panel.l() - closeButton.l(), 1);
		// Needs gameIds and page from shuffleGames, which openPanel runs before this method.
		populateGameButtons();
		updateArrows();
	}

	/**
	 * One frame: draws, reads input, then acts on the pressed button once the press is 250 ms old.
	 */
	@Override
	public void render() {
		draw(game.getBatch());
		handleInput(viewport);
		if (getPressedButton() != null && System.currentTimeMillis() - getPressTime() > 250) {
			try {
				// For the more-games button navigate clears pressedButton, so this condition does
				// not fire again on the next frame.
				navigate(level, index);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void resize(int width, int height) {
		// The true argument centres the camera on each resize.
		viewport.update(width, height, true);
	}

	public h getStage() {
		return stage;
	}

	public void navigate(LevelInfo l, int index) throws ParseException {
		if (getPressedButton() == null)
			return;
		if (getPressedButton() == rightButton) {
			// Both arrow buttons rebuild this screen for the same level at index ± 1.
			disposeTextures();
			game.a(new OtherGamesScreen(game, l,
					index + 1));
		} else if (getPressedButton() == leftButton) {
			disposeTextures();
			game.a(new OtherGamesScreen(game, l,
					index - 1));
		} else if (getPressedButton() == homeButton) {
			disposeTextures();
			this.goBack();
		} else if (getPressedButton() == moreGamesButton) {
			setPressedButton(null);
			openPanel();
		} else if (nextButton != null && getPressedButton() == nextButton) {
			// The interstitial is shown only when GameData reports isEveryThird, then page 1 of
			// nextLevel opens.
			if(GameData.getInstance().isEveryThird())
				game.showInterstitialAd();
			disposeTextures();
			game.a(new OtherGamesScreen(game, nextLevel, 1));
		}
	}

	public void draw(com.badlogic.gdx.graphics.g2d.f batch) {
		// Recomputed every frame from the current button positions.
		layoutDrawing(drawingTexture);
		drawTexture(batch, drawingTexture, drawingBounds);
		drawTexture(batch, titleTexture, titleBounds);
		drawTexture(batch, footerTexture, footerBounds);
		// Mode 0 draws only nextButton, which exists because a single-page level always has index
		// equal to its page count.
		if (layoutMode == 0) {
			drawButton(nextButton, batch);
		} else if (layoutMode == 1) {
			drawButton(rightButton, batch);
		} else if (layoutMode == 2) {
			drawButton(leftButton, batch);
			drawButton(rightButton, batch);
		} else {
			drawButton(leftButton, batch);
			drawButton(nextButton, batch);
		}

		// Home and more-games are drawn without drawButton, so they never get the press effect or
		// the nudge.
		homeButton.a(batch);
		moreGamesButton.a(batch);
	}

	public void handleInput(Viewport viewport) {
		if (g.d.c()) {
			// Every touch calls game.requestAd before anything else.
			game.requestAd();
			int screenX = g.d.a();
			// screenY is taken as viewport.getScreenHeight() minus the raw input value, so it runs opposite to
			// that value.
			int screenY = viewport.getScreenHeight() - g.d.b();
			// While the panel is open, every tap goes to it and nothing under it reacts.
			if (panelOpen) {
				if (closeIfOutside(screenX, screenY) == false)
					handleTouchOnPanel(screenX, screenY);
			} else {
				if (layoutMode == 0) {
				} else if (layoutMode == 1) {
					if (rightButton.contains(screenX, screenY, viewport)) {
						setPressedButton(rightButton);
						return;
					}
				} else if (layoutMode == 2) {
					if (rightButton.contains(screenX, screenY, viewport)) {
						setPressedButton(rightButton);
						return;
					}
					if (leftButton.contains(screenX, screenY, viewport)) {
						setPressedButton(leftButton);
						return;
					}
				} else if (layoutMode == 3) {
					if (leftButton.contains(screenX, screenY, viewport)) {
						setPressedButton(leftButton);
						return;
					}
				}
				if (homeButton.contains(screenX, screenY, viewport)) {
					setPressedButton(homeButton);
					return;
				}
				// No return here, so a tap that also hits nextButton replaces the more-games press
				// with the next-level press.
				if (moreGamesButton.contains(screenX, screenY, viewport)) {
					setPressedButton(moreGamesButton);
				}
				if (nextButton != null) {
					if (nextButton.contains(screenX, screenY, viewport)) {
						setPressedButton(nextButton);
						return;
					}
				}
			}
		}
		// Runs on every frame, touched or not.
		installBackHandler();
	}

	public void setPressedButton(PhysicsSprite pressedButton) {
		this.pressedButton = pressedButton;
		pressTime = System.currentTimeMillis();
	}

	public PhysicsSprite getPressedButton() {
		return pressedButton;
	}

	public Long getPressTime() {
		return pressTime;
	}

	public String getNumberFontPath() {
		return "font/font_NUMBER.fnt";
	}

	public String getNumberFontImagePath() {
		return "font/font_NUMBER.png";
	}

	public String getTitleFontPath() {
		// Both branches give font/font_TR.fnt, so every language uses this file.
		String fontFile = "font/font_TR.fnt";
		if (GameData.getInstance().getLanguage().equals("TR"))
			fontFile = "font/font_TR.fnt";
		return fontFile;
	}

	public String getTitleFontImagePath() {
		String imageFile = "font/font_TR.png";
		if (GameData.getInstance().getLanguage().equals("TR"))
			imageFile = "font/font_TR.png";
		return imageFile;
	}

	public float getTitleFontScale() {
		// Shrinks the scale for longer titles: 30 characters for TR give about 0.329, 26 for EN
		// about 0.379. title must already be set by setTitle.
		return 9.8550005f / title.length();
	}

	/**
	 * Reached by a tap outside the panel, the close button, or the back key. Besides the actors,
	 * the fonts of both labels are passed to dispose(), and panelOpen is cleared so openPanel can
	 * build a fresh panel.
	 */
	public void close() {
		closeButton.d();
		closeButton.a();
		closeButton.getDrawable().getRegion().getTexture().c();
		titleLabel.a("");
		titleLabel.d();
		titleLabel.a();
		titleLabel.getStyle().font.dispose();
		pageLabel.a("");
		pageLabel.d();
		pageLabel.a();
		pageLabel.getStyle().font.dispose();
		for (e button : gameButtons) {
			button.d();
			button.a();
			button.getDrawable().getRegion().getTexture().c();
		}
		panel.d();
		panel.a();
		panel.getDrawable().getRegion().getTexture().c();
		panelOpen = false;
		if (leftArrow != null) {
			leftArrow.d();
			leftArrow.a();
			leftArrow.getDrawable().getRegion().getTexture().c();
		}
		if (rightArrow != null) {
			rightArrow.d();
			rightArrow.a();
			rightArrow.getDrawable().getRegion().getTexture().c();
		}
	}

	public String getPageFontPath() {
		return "font/font_NUMBER.fnt";
	}

	public String getPageFontImagePath() {
		return "font/font_NUMBER.png";
	}

	public boolean isPanelOpen() {
		return panelOpen;
	}
}
