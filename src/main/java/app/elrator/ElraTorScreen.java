/*
 * Runs a home screen that shows level covers six per page, plus two overlays: a rating popup and a
 * paged panel of store entries. Each frame, render draws through draw, then handleInput records
 * which sprite was touched, and once that press is over 250 ms old onTouch acts on it, often by
 * handing a new screen to game.a. Touches are routed by the GameData ratingOpen flag and the
 * loading field: the home branch, the popup branch or the panel branch. The panel's state is
 * currentPage, pageCount, gameIds and gameButtons, kept so that the button at index i % 6 belongs
 * to gameIds index i. All positions use a fixed 480 by 800 space.
 */
package app.elrator;

import app.moregames.OtherGamesScreen;
import app.physics.PhysicsSprite;
import app.physics.Rectangle;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.e.a.a.d_2;
import com.badlogic.gdx.e.a.a.e;
import com.badlogic.gdx.e.a.a.f;
import com.badlogic.gdx.e.a.b.c_2;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.normetor.drawing.cute.surprise.dolls.GameScreen;
import game.GameData;
import level.LevelInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Random;

public class ElraTorScreen implements Screen {

    GameScreen game;
    /**
     * Set from System.currentTimeMillis by setPressedActor and compared against 250 ms in render
     * and drawButton; null until the first setPressedActor call.
     */
    private Long pressTime;
    private Viewport viewport;
    private h stage;
    /**
     * 1-based page of the home cover grid, fixed for this instance; the arrows build a new
     * ElraTorScreen with pageIndex plus or minus one instead of changing it.
     */
    private int pageIndex;
    /**
     * Page of the games panel, separate from pageIndex: 0 after resetState, set to 1 by
     * loadGameIds and moved by shiftPage.
     */
    private int currentPage;
    /**
     * Number of panel pages, the ceiling of gameIds.size() / 6, computed in loadGameIds.
     */
    private int pageCount;
    private World world;
    private PhysicsSprite nextButton;
    private PhysicsSprite prevButton;
    private m titleTexture;
    private m titleBarTexture;
    private Rectangle titleBounds;
    private Rectangle titleBarBounds;

    private PhysicsSprite likeButton;

    private PhysicsSprite shareButton;


    /**
     * Sprite touched on the home screen and waiting for onTouch, or null when nothing is pending;
     * after construction only setPressedActor writes it.
     */
    private PhysicsSprite pressedActor;

    private PhysicsSprite moreGamesButton;
    /**
     * One sprite per GameData level, in level-list order, so page p shows indices (p - 1) * 6 up
     * to p * 6.
     */
    private ArrayList<PhysicsSprite> gameCovers;
    private d_2 panelBackground;
    private d_2 ratingBackground;
    private e closeButton;
    private f titleLabel;
    private f pageLabel;
    private f pageNumberLabel;
    private e nextArrow;
    private e prevArrow;
    private ArrayList<f> ratingLabels;
    private ArrayList<e> gameButtons;
    /**
     * Store entry ids built by loadGameIds; each id picks an image in buildGameButtons, and on a
     * tap the id minus one indexes the GameData store links.
     */
    private ArrayList<Integer> gameIds;
    private String titleText;
    /**
     * True while the games panel is open; openPanel sets it, resetPanel clears it, and handleInput
     * uses it to route touches.
     */
    private boolean loading;
    private ArrayList<String> ratingLines;
    private e rateButton;
    private e starsImage;

    /**
     * Call order matters: loadCovers creates nextButton, whose e() buildPageNumber reads, and
     * gameCovers, which layoutCovers needs non-empty; resetState creates gameButtons for later
     * panel work; initLists must come before buildRatingPopup, which fills ratingLines.
     */
    public ElraTorScreen(GameScreen game, int currentPage, boolean showRating) {

        this.game = game;
        this.world = game.getWorld();
        // FitViewport keeps a fixed 480 by 800 world, the space that every hard-coded position in
        // this class assumes.
        this.viewport = new FitViewport(480f, 800f, new j());
        this.stage = new h(viewport, game.getBatch());
        g.d.a(stage);
        this.pageIndex = currentPage;
        pressedActor = null;
        this.showRating = showRating;
        loadCovers();
        buildPageNumber();
        selectLayoutMode();
        layoutCovers();
        resetState();
        initLists();
        // Even when asked for, buildRatingPopup still skips the popup if GameData already reports
        // ratingOpen as true.
        if (this.showRating) {
            buildRatingPopup();
        }
    }

    /**
     * The home page without the rating popup.
     */
    public ElraTorScreen(GameScreen game, int currentPage) {
        this(game, currentPage, false);
    }

    /**
     * Arrows are optional because updateArrows leaves prevArrow null on the first panel page and
     * nextArrow null on the last.
     */
    private void addAllToStage() {
        stage.b(panelBackground);
        stage.b(closeButton);
        stage.b(titleLabel);
        stage.b(pageLabel);

        for (e button : gameButtons) {
            stage.b(button);
        }

        if (prevArrow != null)
            stage.b(prevArrow);

        if (nextArrow != null)
            stage.b(nextArrow);
    }

    /**
     * Needs gameIds, currentPage and pageCount already set by loadGameIds, because
     * buildGameButtons and updateArrows at the end read them.
     */
    private void buildPanel() {
        panelBackground = new d_2(new m("image/digerUygulamalar/panelArkaPlanBeyaz.png"));
        panelBackground.c(388, 644);
        panelBackground.a(480 / 2, 88 + (panelBackground.l() / 2), 1);

        closeButton = new e(new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/panelKapatSiyah.png"))));
        // carpan is chosen so that closeButton.k() times carpan equals 480 / 20 = 24; the same
        // factor scales l().
        float carpan = 480f / (20 * closeButton.k());
        closeButton.c((closeButton.k() * carpan), carpan * closeButton.l());
        closeButton.a(panelBackground.i() + panelBackground.k() - (closeButton.k()), panelBackground.j() + panelBackground.l() - (closeButton.l()), 1);

        buildGameButtons();
        updateArrows();
    }

    /**
     * Page 1 gets only the right arrow, middle pages get both, and the last page gets only the
     * left. Exactly one branch runs, so at least one arrow exists, which the carpan line below
     * depends on.
     */
    private void updateArrows() {
        // Before the fields are replaced, the old arrows get a() and their texture's c(), the same
        // steps resetPanel applies to them.
        if (nextArrow != null) {
            nextArrow.a();
            nextArrow.getDrawable().getRegion().getTexture().c();
        }
        if (prevArrow != null) {
            prevArrow.a();
            prevArrow.getDrawable().getRegion().getTexture().c();
        }

        prevArrow = null;
        nextArrow = null;
        if (currentPage == 1) {
            nextArrow = new e(new com.badlogic.gdx.e.a.b.h
                    (new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/okSag.png"))));
        } else if (currentPage < pageCount) {
            nextArrow = new e(new com.badlogic.gdx.e.a.b.h
                    (new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/okSag.png"))));
            prevArrow = new e(new com.badlogic.gdx.e.a.b.h
                    (new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/okSol.png"))));
        } else {
            prevArrow = new e(new com.badlogic.gdx.e.a.b.h
                    (new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/okSol.png"))));
        }

        // The scale comes from whichever arrow exists and is applied to both; it uses the 2400 /
        // (21 * k()) rule that addGameButton uses, and the arrows share the button columns at 2/17
        // and 10/17 of the panel.
        float carpan = 2400 / ((nextArrow != null ? nextArrow : prevArrow).k() * 21);

        if (prevArrow != null) {
            prevArrow.c((prevArrow.k() * carpan), prevArrow.l() * carpan);
            prevArrow.a(panelBackground.i() + ((panelBackground.k()) * 2f / 17) + prevArrow.k() / 2,
                    panelBackground.j() + (panelBackground.l()) * (1.7f / 29) + prevArrow.l() / 2, 1);
        }

        if (nextArrow != null) {
            nextArrow.c((nextArrow.k() * carpan), carpan * nextArrow.l());
            nextArrow.a(panelBackground.i() + ((panelBackground.k()) * 10f / 17) + nextArrow.k() / 2,
                    panelBackground.j() + (panelBackground.l()) * (1.7f / 29) + nextArrow.l() / 2, 1);
        }

        // pageLabel is still null on the first panel build, because buildPanel runs before
        // buildPageLabel; on later calls it is reset to the new currentPage/pageCount text.
        if (pageLabel != null) {
            pageLabel.a("");
            pageLabel.a(pageLabelText());
        }
    }

    /**
     * Drops the current buttons, then creates one per id on currentPage. last is currentPage * 6
     * except on the last page, where it is gameIds.size(); with 22 ids, page 4 covers indices 18
     * to 21.
     */
    private void buildGameButtons() {

        for (e button : gameButtons) {
            button.d();
            button.a();
            button.getDrawable().getRegion().getTexture().c();
        }
        gameButtons.clear();

        int last = currentPage < pageCount ? (currentPage) * 6 : gameIds.size();
        for (int i = (currentPage - 1) * 6; i < last; i++) {

            // Id 1 uses a tumOyunlar image chosen by language, id 16 a _TR or _EN jpg, and every
            // other id a file named by its number, so id 7 loads 7.jpg.
            e button = gameIds.get(i) == 1 ?
                    (GameData.getInstance().getLanguage().equals("TR") ? new e
                            (new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/tumOyunlar_Siyah_TR.png"))))
                            : (new e
                            (new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/tumOyunlar_Siyah_EN.png"))))))
                    : gameIds.get(i) == 16 ? (GameData.getInstance().getLanguage().equals("TR") ?
                    (new e(new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/" + gameIds.get(i) + "_TR.jpg")))))
                    : (new e
                            (new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/" + gameIds.get(i) + "_EN.jpg"))))))
                    : (new e
                    (new com.badlogic.gdx.e.a.b.h(new com.badlogic.gdx.graphics.g2d.e(new m("image/digerUygulamalar/" + gameIds.get(i) + ".jpg")))));

            // The loop starts at a multiple of 6 and addGameButton appends in order, so
            // gameButtons index equals i % 6; handleTouchOnPanel relies on this.
            addGameButton(button, i);
        }
    }

    /**
     * Must run before buildTitleLabel, which uses titleText and calls getTextScale, which divides
     * by its length.
     */
    private void initTitleText() {
        if (GameData.getInstance().getLanguage().equals("TR"))
            titleText = "OYUNLARIMIZ VE UYGULAMALARIMIZ";
        else
            titleText = "OUR GAMES AND APPLICATIONS";

    }

    private void buildTitleLabel() {
        String fontFile = getFontFile();
        String imageFile = getFontImage();

        // Each call builds a new font from the file pair; resetPanel later calls dispose on the
        // fonts of the title and page labels.
        com.badlogic.gdx.graphics.g2d.b_2 font = new com.badlogic.gdx.graphics.g2d.b_2(g.e.b(fontFile), g.e.b(imageFile), false);

        f.a_2 style = new f.a_2(font, com.badlogic.gdx.graphics.b_2.b);

        titleLabel = new f(titleText, style);

        titleLabel.a(480 / 2, panelBackground.j() + (panelBackground.l()) * (28f / 29), 1);
        titleLabel.a(1, 1);
        titleLabel.c(getTextScale());
    }


    /**
     * The lists are created here rather than where they are declared, so the constructor must call
     * this before buildRatingPopup.
     */
    private void initLists() {
        ratingLines = new ArrayList<String>();
        ratingLabels = new ArrayList<f>();
    }

    private boolean showRating;

    /**
     * Does nothing unless the ratingOpen flag is false, then sets it, which routes later touches to
     * handleRatingTouch. addRatingLines must run before buildRatingLabels.
     */
    private void buildRatingPopup() {

        if (!GameData.getInstance().isRatingOpen()) {

            addRatingLines();
            GameData.getInstance().setRatingOpen(true);
            ratingBackground = new d_2(new m("image/puanlama/puanlaArkaPlan.png"));
            ratingBackground.c(288, 266);
            ratingBackground.a(480 / 2, 800 / 2, 1);

            // genislik is two thirds of the background's k(); carpan then rescales rateButton so
            // that its k() times carpan equals genislik.
            float genislik = (ratingBackground.k()) * 2f / 3;

            // Only TR, AR, DE and FR have their own puanla image; any other language code falls
            // back to puanla_EN.
            if (GameData.getInstance().getLanguage().equals("TR") ||
                    GameData.getInstance().getLanguage().equals("AR") ||
                    GameData.getInstance().getLanguage().equals("DE") ||
                    GameData.getInstance().getLanguage().equals("FR")) {
                rateButton = new e
                        (new com.badlogic.gdx.e.a.b.h
                                (new com.badlogic.gdx.graphics.g2d.e(new m("image/puanlama/puanla_" + GameData.getInstance().getLanguage() + ".png"))));
            } else // ING
            {
                rateButton = new e
                        (new com.badlogic.gdx.e.a.b.h
                                (new com.badlogic.gdx.graphics.g2d.e(new m("image/puanlama/puanla_EN.png"))));
            }

            float carpan = genislik / rateButton.k();


            rateButton.c((rateButton.k() * carpan), (carpan * rateButton.l()));
            rateButton.a(ratingBackground.i() + ratingBackground.k() * 2 / 4 - rateButton.k() / 2,
                    ratingBackground.j() + ratingBackground.l() / 3 - rateButton.l());

            // In this c_2 override of b, hideRating runs first, then onRateClicked, which replaces
            // the screen, and only after that saveRatingChoice(false) records the choice with
            // today's date.
            rateButton.a(new c_2() {

                @Override
                public void b(com.badlogic.gdx.e.a.f event, float x, float y) {

                    hideRating();
                    onRateClicked();
                    saveRatingChoice(false);

                }

            });

            starsImage = new e
                    (new com.badlogic.gdx.e.a.b.h
                            (new com.badlogic.gdx.graphics.g2d.e(new m("image/puanlama/besYildiz.png"))));

            // boyut rescales the stars so that their k() becomes five sixths of the background's
            // k().
            float boyut = (ratingBackground.k() * 5 / 6) / starsImage.k();
            starsImage.c((starsImage.k() * boyut), (boyut * starsImage.l()));
            starsImage.a(ratingBackground.i() + ratingBackground.k() * 2 / 4 - starsImage.k() / 2,
                    ratingBackground.j() + ratingBackground.l() * 24 / 25 - starsImage.l());

            buildRatingLabels();

            // Passed to stage.b after buildRatingLabels, with the background first, then the stars
            // and button, then the labels.
            stage.b(ratingBackground);
            stage.b(starsImage);
            stage.b(rateButton);

            for (f label : ratingLabels) {
                stage.b(label);
            }


        }


    }

    /*
     *  Rate butonuna basilinca
     */
    private void onRateClicked() {
        // Passes the app store link to g.f.a, disposes this screen's textures, and replaces the
        // screen with a fresh page 1 home screen that has no popup.
        g.f.a(GameData.getInstance().getAppStoreLink());
        disposeTextures();
        game.a(new ElraTorScreen(game, 1));
    }

    /**
     * TR gets three lines and any other language four English lines; the count sets the label
     * spacing in buildRatingLabels.
     */
    private void addRatingLines() {

        if (GameData.getInstance().getLanguage().equals("TR")) {

            ratingLines.add("Uygulamamayı beğendiyseniz;");
            ratingLines.add("puanlayarak beğeninizi");
            ratingLines.add("gösterebilir misiniz?");

        } else {

            ratingLines.add("If you are enjoying app;");
            ratingLines.add("would you mind");
            ratingLines.add("taking a moment");
            ratingLines.add("to rate it?");

        }

    }

    private void buildRatingLabels() {

        // bolum is the line count plus 4, and line i sits at (bolum - i - 2) / bolum of the
        // background's l() above its j(). With 4 English lines, bolum is 8 and the lines sit at
        // 6/8, 5/8, 4/8 and 3/8; with 3 Turkish lines, bolum is 7 and they sit at 5/7, 4/7 and
        // 3/7.
        int bolum = ratingLines.size() + 4;

        String fontFile = getFontFile();
        String imageFile = getFontImage();

        // One font is shared by all the labels, and each label gets its own style around it.
        com.badlogic.gdx.graphics.g2d.b_2 font = new com.badlogic.gdx.graphics.g2d.b_2(g.e.b(fontFile), g.e.b(imageFile), false);

        for (int i = 0; i < ratingLines.size(); i++) {

            f.a_2 style = new f.a_2(font, com.badlogic.gdx.graphics.b_2.c);

            f lbl = new f(ratingLines.get(i), style);
            lbl.a(480 / 2, ratingBackground.j() + (ratingBackground.l() * (bolum - (i + 1) - 1) / bolum),
                    1);
            lbl.a(1, 1);
            lbl.c(0.455f);

            ratingLabels.add(lbl);
        }

    }

    /**
     * Returns a uniform pick in [min, max]. When the pick is 2 and the language is not TR it draws
     * again by recursion, so outside TR the result is never 2. When min equals max it returns max
     * without drawing.
     */
    private int randomIndex(int min, int max) {

        if (max != min) {
            Random r = new Random();
            int value = r.nextInt((max - min) + 1) + min;

            if (value == 2 && (!GameData.getInstance().getLanguage().equals("TR"))) {
                max = randomIndex(min, max);
            } else {
                max = value;
            }
        }

        return max;
    }


    /**
     * direction is +1 or -1 from the arrows. Only the buttons and arrows are rebuilt and then
     * passed to stage.b; the panel background, title, page label and close button stay in place.
     */
    private void shiftPage(int direction) {
        currentPage += direction;

        // The old buttons get d() and a() here, and buildGameButtons repeats d() and a() on them
        // along with their texture's c() before clearing the list.
        for (e band : gameButtons) {
            band.d();
            band.a();
        }

        buildGameButtons();
        updateArrows();

        for (e band : gameButtons) {
            stage.b(band);
        }

        if (prevArrow != null)
            stage.b(prevArrow);

        if (nextArrow != null)
            stage.b(nextArrow);
    }

    public String getTitleFontFile() {
        return "font/font_NUMBER.fnt";
    }

    /**
     * i is the gameIds index, and i % 6 picks one of six slots: two columns at 2/17 and 10/17 of
     * the panel's k(), and three rows at 21.5/29, 13.5/29 and 5.5/29 of its l(). Even slots go
     * left and odd slots right, so i = 9 gives slot 3, the right column of the middle row.
     */
    private void addGameButton(e band, int i) {
        float carpan = 2400 / (21 * band.k());


        if (i % 6 == 0) {
            gameButtons.add(band);
            gameButtons.get(gameButtons.size() - 1).c((gameButtons.get(gameButtons.size() - 1).k() * carpan),
                    carpan * gameButtons.get(gameButtons.size() - 1).l());

            gameButtons.get(gameButtons.size() - 1).a(panelBackground.i() + (panelBackground.k()) * 2f / 17 + gameButtons.get(gameButtons.size() - 1).k() / 2,
                    panelBackground.j() + (panelBackground.l()) * 21.5f / 29 + gameButtons.get(gameButtons.size() - 1).l() / 2, 1);
        } else if (i % 6 == 1) {
            gameButtons.add(band);
            gameButtons.get(gameButtons.size() - 1).c((gameButtons.get(gameButtons.size() - 1).k() * carpan),
                    carpan * gameButtons.get(gameButtons.size() - 1).l());

            gameButtons.get(gameButtons.size() - 1).a(panelBackground.i() + (panelBackground.k()) * 10f / 17 + gameButtons.get(gameButtons.size() - 1).k() / 2,
                    panelBackground.j() + (panelBackground.l()) * 21.5f / 29 + gameButtons.get(gameButtons.size() - 1).l() / 2, 1);

        } else if (i % 6 == 2) {
            gameButtons.add(band);
            gameButtons.get(gameButtons.size() - 1).c((gameButtons.get(gameButtons.size() - 1).k() * carpan),
                    carpan * gameButtons.get(gameButtons.size() - 1).l());

            gameButtons.get(gameButtons.size() - 1).a(panelBackground.i() + (panelBackground.k()) * 2f / 17 + gameButtons.get(gameButtons.size() - 1).k() / 2,
                    panelBackground.j() + (panelBackground.l()) * 13.5f / 29 + gameButtons.get(gameButtons.size() - 1).l() / 2, 1);

        } else if (i % 6 == 3) {
            gameButtons.add(band);
            gameButtons.get(gameButtons.size() - 1).c((gameButtons.get(gameButtons.size() - 1).k() * carpan),
                    carpan * gameButtons.get(gameButtons.size() - 1).l());

            gameButtons.get(gameButtons.size() - 1).a(panelBackground.i() + (panelBackground.k()) * 10f / 17 + gameButtons.get(gameButtons.size() - 1).k() / 2,
                    panelBackground.j() + (panelBackground.l()) * 13.5f / 29 + gameButtons.get(gameButtons.size() - 1).l() / 2, 1);

        } else if (i % 6 == 4) {
            gameButtons.add(band);
            gameButtons.get(gameButtons.size() - 1).c((gameButtons.get(gameButtons.size() - 1).k() * carpan),
                    carpan * gameButtons.get(gameButtons.size() - 1).l());

            gameButtons.get(gameButtons.size() - 1).a(panelBackground.i() + (panelBackground.k()) * 2f / 17 + gameButtons.get(gameButtons.size() - 1).k() / 2,
                    panelBackground.j() + (panelBackground.l()) * 5.5f / 29 + gameButtons.get(gameButtons.size() - 1).l() / 2, 1);

        } else if (i % 6 == 5) {
            gameButtons.add(band);
            gameButtons.get(gameButtons.size() - 1).c((gameButtons.get(gameButtons.size() - 1).k() * carpan),
                    carpan * gameButtons.get(gameButtons.size() - 1).l());

            gameButtons.get(gameButtons.size() - 1).a(panelBackground.i() + (panelBackground.k()) * 10f / 17 + gameButtons.get(gameButtons.size() - 1).k() / 2,
                    panelBackground.j() + (panelBackground.l()) * 5.5f / 29 + gameButtons.get(gameButtons.size() - 1).l() / 2, 1);
        }
    }

    /**
     * 0 when all levels fit on one page, 1 on the first of several pages, 2 on a middle page and 3
     * on the last. Set by selectLayoutMode and read by draw and handleInput to choose which arrow
     * sprites to draw and test.
     */
    private int layoutMode;

    /**
     * Draws tx through batch.a at the rectangle's first vertex, using the rectangle's width and
     * height.
     */
    private void drawTitle(com.badlogic.gdx.graphics.g2d.f batch, m tx, Rectangle bounds) {
        batch.a(tx,
                bounds.getVertices().a(0).getX(),
                bounds.getVertices().a(0).getY(),
                bounds.getWidth(), bounds.getHeight());
    }


    /**
     * Only the pressed sprite gets the Linear, Linear call on its g() before drawing; every sprite
     * is then drawn with a(batch).
     */
    private void drawButton(PhysicsSprite button, com.badlogic.gdx.graphics.g2d.f batch) {
        if (button == pressedActor) {
            button.g().a(m.a_2.Linear, m.a_2.Linear);
        } else if (pressedActor != null && System.currentTimeMillis() - getPressTime() > 250) {
        }

        button.a(batch);
    }

    /**
     * Stores like as the show-score setting and today's date in yyyy-MM-dd form as the last score
     * time, then saves GameData. Callers pass false after a rate tap and isScoreDue() after a
     * dismissal.
     */
    private void saveRatingChoice(Boolean like) {
        GameData.getInstance().setShowScore(like);
        String date_time = "";
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        date_time += dt.format(new Date());
        GameData.getInstance().setLastScoreTime(date_time);
        GameData.getInstance().saveGameData();
    }

    /**
     * Tests a raw touch against the box built from btn's i(), j(), k() and l() after scaling the
     * touch into the 480 by 800 space; the bounds are inclusive, so a touch exactly on an edge
     * counts as a hit.
     */
    private boolean hitsActor(e btn, int x, int y) {
        int screenWidth = viewport.getScreenWidth();
        int screenHeight = viewport.getScreenHeight();

        // screen to world coordinates (integer division)
        float xx = (((x) * 480) / (screenWidth));
        // On a 1080 by 1920 screen, a touch at (540, 960) gives 540 * 480 / 1080 = 240 and 960 *
        // 800 / 1920 = 400; the int result is truncated before it becomes a float.
        float yy = (((y) * 800) / (screenHeight));

        if (xx < btn.i()) {
            return false;
        }
        if (xx > btn.i() + btn.k()) {
            return false;
        }
        if (yy < btn.j()) {
            return false;
        }
        if (yy > btn.j() + btn.l()) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same scaling as hitsActor. A touch beyond any edge of the panel closes it through
     * resetPanel and returns true, so handleInput skips handleTouchOnPanel.
     */
    private boolean closeIfOutside(int x, int y) {
        int screenWidth = viewport.getScreenWidth();
        int screenHeight = viewport.getScreenHeight();

        float xx = (((x) * 480) / (screenWidth));
        float yy = (((y) * 800) / (screenHeight));

        if (xx < panelBackground.i()) {
            resetPanel();
            return true;
        }
        if (xx > panelBackground.i() + panelBackground.k()) {
            resetPanel();
            return true;
        }
        if (yy < panelBackground.j()) {
            resetPanel();
            return true;
        }
        if (yy > panelBackground.j() + panelBackground.l()) {
            resetPanel();
            return true;
        }
        return false;
    }

    /**
     * Checks the arrows first, then this page's game buttons, then the close button, and each hit
     * ends the method. A button hit passes store link position - 1 to g.f.a, so id 1 uses link 0.
     */
    private void handleTouchOnPanel(int x, int y) {

        if (nextArrow != null) {

            if (hitsActor(nextArrow, x, y)) {
                shiftPage(1);
                return;
            }

        }

        if (prevArrow != null) {

            if (hitsActor(prevArrow, x, y)) {
                shiftPage(-1);
                return;
            }

        }

        // Uses the same page bounds as buildGameButtons, so gameButtons.get(i % 6) is the button
        // built for gameIds index i.
        int last = currentPage < pageCount ? (currentPage) * 6 : gameIds.size();
        for (int i = (currentPage - 1) * 6; i < last; i++) {

            int position = gameIds.get(i);
            e band = gameButtons.get(i % 6);

            if (hitsActor(band, x, y)) {
                g.f.a(GameData.getInstance().getStoreLinks().get(position - 1));
                return;
            }
        }

        if (hitsActor(closeButton, x, y)) {
            resetPanel();
        }
    }

    /**
     * Only touches outside the popup's box dismiss it, and each one saves isScoreDue() as the
     * choice; touches inside do nothing here and are left to the rate button's listener. Since
     * saveRatingChoice declares no exceptions, the ParseException can only come from the GameData
     * call.
     */
    private void handleRatingTouch(int x, int y) throws ParseException {
        int screenWidth = viewport.getScreenWidth();
        int screenHeight = viewport.getScreenHeight();

        float xx = (((x) * 480) / (screenWidth));
        float yy = (((y) * 800) / (screenHeight));

        // ratingBackground stays null when buildRatingPopup skipped its body, and then no touch
        // does anything here.
        if (ratingBackground != null) {
            if (xx < ratingBackground.i()) {
                hideRating();
                saveRatingChoice(GameData.getInstance().isScoreDue());
            } else if (xx > ratingBackground.i() + ratingBackground.k()) {
                hideRating();
                saveRatingChoice(GameData.getInstance().isScoreDue());
            } else if (yy < ratingBackground.j()) {
                hideRating();
                saveRatingChoice(GameData.getInstance().isScoreDue());
            } else if (yy > ratingBackground.j() + ratingBackground.l()) {
                hideRating();
                saveRatingChoice(GameData.getInstance().isScoreDue());
            }
        }
    }

    /**
     * Creates sprites in world: one cover per level, named by its level number, plus the arrow,
     * like and share buttons. moreGamesButton gets one of two images depending on whether
     * randomIndex(0, 25) is even.
     */
    private void loadCovers() {
        loadTitle();
        gameCovers = new ArrayList<PhysicsSprite>();
        for (LevelInfo band : GameData.getInstance().getLevels()) {
            int position = band.getLevel();
            gameCovers.add(new PhysicsSprite(world, "image/anasayfa/resimler/", "" + position, 0));
        }
        prevButton = new PhysicsSprite(world, "image/anasayfa/butonlar/", "butonSolOk");
        nextButton = new PhysicsSprite(world, "image/anasayfa/butonlar/", "butonSagOk");
        likeButton = new PhysicsSprite(world, "image/ortak/", "begen");
        shareButton = new PhysicsSprite(world, "image/ortak/", "paylas");

        // Outside TR, randomIndex(0, 25) never returns 2, so 12 of its 25 possible values are
        // even; in TR, 13 of 26 are even.
        if (randomIndex(0, 25) % 2 == 0) {
            // Non-TR languages always use the EN suffix, so the name is either tumOyunlar_Siyah_TR
            // or tumOyunlar_Siyah_EN.
            if (GameData.getInstance().getLanguage().equals("TR"))
                moreGamesButton = new PhysicsSprite(world, "image/digerUygulamalar/", "tumOyunlar_Siyah_" + GameData.getInstance().getLanguage());
            else
                moreGamesButton = new PhysicsSprite(world, "image/digerUygulamalar/", "tumOyunlar_Siyah_" + "EN");
        } else
            moreGamesButton = new PhysicsSprite(world, "image/digerUygulamalar/", "0", 0);
    }

    /**
     * titleScale makes titleTexture.a() times titleScale equal 336 (240 * 56 / 40), so titleX =
     * 240 - 168 = 72. titleBarScale makes titleTexture.b() times titleBarScale equal 50, so titleY
     * = 796 - 50 = 746.
     */
    private void loadTitle() {
        titleTexture = new m("image/ortak/baslik_" + GameData.getInstance().getLanguage() + ".png");
        titleBarTexture = new m("image/ortak/baslik_ALT.png");
        float titleScale = 240f * 56 / (titleTexture.a() * 40);
        float titleBarScale = 50f / titleTexture.b();
        float titleX = 480f / 2 - ((titleTexture.a() * titleScale) / 2);
        float titleY = 796f - ((titleTexture.b() * titleBarScale));

        titleBounds = new Rectangle(titleX, titleY,
                titleTexture.a() * titleScale,
                titleTexture.b() * titleBarScale);

        // The bar reuses the title's scales and x and sits at y 4; its size matches the title's
        // only when both textures return the same a() and b().
        titleBarBounds = new Rectangle(titleX, 4f, titleScale * titleBarTexture.a(),
                titleBarScale * titleBarTexture.b());
    }

    /**
     * The text is pageIndex over the number of home pages, the ceiling of levels / 6: 13 levels
     * give div 2 with remainder 1, so page 2 reads 2/3.
     */
    private void buildPageNumber() {

        String text = pageIndex + "/";

        int size = GameData.getInstance().getLevels().size();

        int div = size / 6;
        text += size % 6 == 0 ? div : (div + 1);

        String fontFile = getTitleFontFile();
        String imageFile = getTitleFontImage();

        com.badlogic.gdx.graphics.g2d.b_2 font = new com.badlogic.gdx.graphics.g2d.b_2(g.e.b(fontFile), g.e.b(imageFile), false);

        f.a_2 style = new f.a_2(font, com.badlogic.gdx.graphics.b_2.b);
        pageNumberLabel = new f(text, style);

        // Placed at x 240 and y 160 plus half of nextButton.e(), which is why loadCovers must run
        // first.
        pageNumberLabel.a(480 / 2, 800 / 5 + nextButton.e() / 2, 1);
        pageNumberLabel.a(1, 1);
        pageNumberLabel.c(0.40f);

        stage.b(pageNumberLabel);
    }

    /**
     * With 13 levels, page 1 is mode 1, page 2 has 12 < 13 and is mode 2, and page 3 has 18 >= 13
     * and is mode 3. With an exact multiple, such as 12 levels on page 2, the test 12 < 12 is
     * false, giving mode 3.
     */
    private void selectLayoutMode() {
        int total = GameData.getInstance().getLevels().size();
        int size = 6;

        if (total <= size)
            layoutMode = 0; //single page, no arrows
        else if (pageIndex == 1) {
            layoutMode = 1; //right arrow panel
        } else if (pageIndex * size < total) {
            layoutMode = 2; //left and right arrow
        } else {
            layoutMode = 3; // left arrow panel
        }
    }

    private final static float GAME_COVER_SCALE = 0.64453125f;

    /**
     * Lays out only this page's covers. start is always even, so the first cover begins a row; y
     * drops 180 from 750 for each row, giving rows at 570, 390 and 210, with x 50 on the left and
     * 270 on the right. Needs at least one cover, because l = gameCovers.get(0) sets the share
     * button's y.
     */
    private void layoutCovers() {

        int start = 0, end = 0;
        PhysicsSprite l = gameCovers.get(0);
        int size = 6;
        start = (pageIndex - 1) * size;
        end = pageIndex * size > gameCovers.size() ? gameCovers.size() : pageIndex * size;
        float y = 750f;
        int i = start;

        while (i < end) {
            float x;
            // every even index starts a new row, 180 lower
            if (i % 2 == 0) {
                x = 50f;
                y -= 180f;
            } else {
                x = 270f;
            }
            gameCovers.get(i).a(gameCovers.get(i).d() * GAME_COVER_SCALE,
                    gameCovers.get(i).e() * GAME_COVER_SCALE);
            gameCovers.get(i++).placeAt(x, y);
        }
        prevButton.placeAt(50 + 10, 800 / 5);
        nextButton.placeAt(40 + 270 - 10, 800 / 5);

        // carpan comes from likeButton alone, so likeButton's d() becomes 53, while
        // moreGamesButton and shareButton are scaled by that same factor applied to their own d().
        float carpan = 53f / likeButton.d();

        likeButton.a(likeButton.d() * carpan, likeButton.e() * carpan);

        int off = 10;
        likeButton.placeAt(off, 800 - (likeButton.e() + off));
        likeButton.g().a(m.a_2.Linear, m.a_2.Linear);

        moreGamesButton.a(moreGamesButton.d() * carpan, moreGamesButton.e() * carpan);
        // moreGamesButton's right side sits at 470, and it shares likeButton's y of 800 minus
        // likeButton.e() minus 10.
        moreGamesButton.placeAt(470 - moreGamesButton.d(), 800 - (likeButton.e() + off));


        shareButton.a(shareButton.d() * carpan, carpan * shareButton.e());
        // shareButton's y depends on the first cover's e(), not on a cover from the current page.
        shareButton.placeAt(470 - (shareButton.d()),
                274 - (l.e()) + 10);
    }

    /**
     * onRateClicked and onTouch call this before each replacement screen they build; the current
     * page's panel pieces are handled by resetPanel instead.
     */
    private void disposeTextures() {
        for (PhysicsSprite level : gameCovers) {
            level.g().c();
        }
        nextButton.g().c();
        prevButton.g().c();

        pageNumberLabel.a();

        titleTexture.c();
        titleBarTexture.c();


        likeButton.g().c();
        shareButton.g().c();
        moreGamesButton.g().c();

        if (pressedActor != null)
            pressedActor.g().c();
    }

    /**
     * Must run before openPanel or buildGameButtons, which iterate over and clear gameButtons.
     */
    private void resetState() {
        currentPage = 0;

        gameButtons = new ArrayList<e>();
        pendingTexts = new ArrayList<String>();
    }

    /**
     * The loading check makes a second moreGames tap a no-op while the panel is open. loadGameIds
     * sets currentPage and pageCount for buildPanel's buttons and arrows, and buildPanel creates
     * the panelBackground that the title and page labels are placed against.
     */
    private void openPanel() {

        if (!loading) {
            loading = true;
            gameButtons.clear();
            pendingTexts.clear();
            loadGameIds();
            buildPanel();
            initTitleText();
            buildTitleLabel();
            buildPageLabel();

            if (pageLabel != null) {
                pageLabel.a("");
                pageLabel.a(pageLabelText());
            }

            addAllToStage();
        }

    }

    private ArrayList<String> pendingTexts;

    private void buildPageLabel() {
        String text = pageLabelText();

        String fontFile = getNumberFontFile();
        String imageFile = getNumberFontImage();

        com.badlogic.gdx.graphics.g2d.b_2 font = new com.badlogic.gdx.graphics.g2d.b_2(g.e.b(fontFile), g.e.b(imageFile), false);

        f.a_2 style = new f.a_2(font, com.badlogic.gdx.graphics.b_2.b);
        pageLabel = new f(text, style);

        pageLabel.a(480 / 2, panelBackground.j() + (panelBackground.l()) * 3f / 29, 1);
        pageLabel.a(1, 1);
        pageLabel.c(0.375f);
    }

    /**
     * Reads currentPage and pageCount as they stand, so it gives 0/0 before loadGameIds has run.
     */
    private String pageLabelText() {
        return currentPage + "/" + pageCount;
    }

    /**
     * Ids 3 to 25 without 21 are shuffled. Then 3, 17 to 20 and 22 to 24 are taken out and put
     * back at the front, reshuffled among themselves, with 2 ahead of them in TR. 1 goes last and
     * 25 is dropped, leaving 22 ids, or 23 in TR.
     */
    private void loadGameIds() {
        gameIds = new ArrayList<Integer>();

        for (int i = 3; i <= 25; i++) {
            if (21 == i)
                continue;
            gameIds.add(i);
        }
        Collections.shuffle(gameIds);

        for (int i = 0; i < gameIds.size(); i++) {
            if (gameIds.get(i) == 3 || gameIds.get(i) == 17 ||
                    gameIds.get(i) == 18 || gameIds.get(i) == 19 || gameIds.get(i) == 20 ||
                    gameIds.get(i) == 21 || gameIds.get(i) == 22 || gameIds.get(i) == 23
                    || gameIds.get(i) == 24) {
                gameIds.remove(i);
                i--;

            }
        }

        ArrayList<Integer> arraylist = new ArrayList<Integer>();
        arraylist.add(3);
        arraylist.add(17);
        arraylist.add(18);
        arraylist.add(19);
        arraylist.add(20);
        arraylist.add(21);
        arraylist.add(22);
        arraylist.add(23);
        arraylist.add(24);

        // 21 is removed here, so the front block holds the eight ids 3, 17, 18, 19, 20, 22, 23 and
        // 24.
        for (int i = 0; i < arraylist.size(); i++) {
            if (arraylist.get(i) == 21) {
                arraylist.remove(i);
            }
        }


        Collections.shuffle(arraylist);

        if (GameData.getInstance().getLanguage().equals("TR")) {
            arraylist.add(0, 2);
        }

        // Inserting at index i keeps arraylist order, so these ids fill page 1 and the first two
        // slots of page 2, or three slots in TR.
        for (int i = 0; i < arraylist.size(); i++)
            gameIds.add(i, arraylist.get(i));

        gameIds.add(1);


        // 25 appears only once, so removing it without stepping i back finds it.
        for (int i = 0; i < gameIds.size(); i++) {
            if (gameIds.get(i) == 25) {
                System.out.println(" VARIMIS " + i);
                gameIds.remove(i);
            }
        }

        currentPage = 1;
        // Ceiling division: 22 ids give 22 / 6 = 3 plus one for the remainder of 4, so 4 pages; 23
        // ids also give 4.
        pageCount = gameIds.size() / 6;
        if (gameIds.size() % 6 != 0)
            pageCount++;
    }

    /**
     * Draws the title and bar, this page's covers and the arrows for layoutMode, with mode 1 also
     * drawing shareButton, then likeButton and moreGamesButton on every page.
     */
    public void draw(com.badlogic.gdx.graphics.g2d.f batch) {


        drawTitle(batch, titleTexture, titleBounds);
        drawTitle(batch, titleBarTexture, titleBarBounds);
        int start = 0, end = 0;
        int size = 6;
        start = (pageIndex - 1) * size;
        end = pageIndex * size > gameCovers.size() ? gameCovers.size() : pageIndex * size;

        for (int i = start; i < end; ++i) {
            drawButton(gameCovers.get(i), batch);
        }

        if (layoutMode != 0) {
            if (layoutMode == 1) {
                drawButton(nextButton, batch);
                drawButton(shareButton, batch);
            } else if (layoutMode == 2) {
                drawButton(prevButton, batch);
                drawButton(nextButton, batch);
            } else {
                drawButton(prevButton, batch);
            }
        }

        drawButton(likeButton, batch);

        drawButton(moreGamesButton, batch);


    }


    /**
     * Input has three states. With neither the GameData ratingOpen flag nor loading set, home screen
     * taps only record a pressed actor, which onTouch acts on later. While the rating popup is up
     * the ratingOpen flag is true, since buildRatingPopup sets it and hideRating clears it. Otherwise
     * loading is set and the games panel is open.
     */
    public void handleInput(Viewport viewportCam) {

        // Every frame in which g.d.c() returns true calls game.requestAd() before any hit test.
        if (g.d.c()) {
            game.requestAd();
            int touchX = g.d.a();
            // touchY is viewportCam.getScreenHeight() minus the raw reading, so it runs in the opposite
            // direction to the raw value.
            int touchY = viewportCam.getScreenHeight() - g.d.b();

            if (!GameData.getInstance().isRatingOpen() && !loading) {

                // The first sprite that contains the touch becomes the pressed actor, checked in
                // this order: the arrows for the current layoutMode, then covers, then moreGames,
                // like and share. This branch only records the sprite; render calls onTouch after
                // 250 ms.
                int start = 0, end = 0;
                if (layoutMode != 0) {
                    if (layoutMode == 1) {
                        if (nextButton.contains(touchX, touchY, viewportCam)) {
                            setPressedActor(nextButton);
                            return;
                        }
                    } else if (layoutMode == 2) {
                        if (nextButton.contains(touchX, touchY, viewportCam)) {
                            setPressedActor(nextButton);
                            return;
                        }
                        if (prevButton.contains(touchX, touchY, viewportCam)) {
                            setPressedActor(prevButton);
                            return;
                        }
                    } else if (layoutMode == 3) {
                        if (prevButton.contains(touchX, touchY, viewportCam)) {
                            setPressedActor(prevButton);
                            return;
                        }
                    }
                }
                int size = 6;
                start = (pageIndex - 1) * size;
                end = pageIndex * size > gameCovers.size() ? gameCovers.size() : pageIndex * size;
                int i = 0;
                // i < 9 never limits the loop, because end - start is at most 6.
                while (i < 9 && start < end) {
                    if (gameCovers.get(start).contains(touchX, touchY, viewportCam)) {
                        setPressedActor(gameCovers.get(start));
                        return;
                    }
                    ++i;
                    ++start;
                }
                if (moreGamesButton.contains(touchX, touchY, viewportCam)) {
                    setPressedActor(moreGamesButton);
                    return;
                }
                if (likeButton.contains(touchX, touchY, viewportCam)) {
                    setPressedActor(likeButton);
                    return;
                }

                if (shareButton.contains(touchX, touchY, viewportCam)) {
                    setPressedActor(shareButton);
                }
            } else if (GameData.getInstance().isRatingOpen()) {

                // A ParseException still closes the popup, but no choice is saved.
                try {
                    handleRatingTouch(touchX, touchY);
                } catch (ParseException e) {
                    e.printStackTrace();
                    hideRating();
                }
            } else {
                if (!closeIfOutside(touchX, touchY)) {
                    handleTouchOnPanel(touchX, touchY);
                }
            }
        }
    }

    /**
     * Also stamps pressTime when clearing with null.
     */
    public void setPressedActor(PhysicsSprite pressedActor) {
        this.pressedActor = pressedActor;
        this.pressTime = System.currentTimeMillis();
    }

    public String getTitleFontImage() {
        return "font/font_NUMBER.png";
    }

    /**
     * Returns font_TR.fnt for every language; getFontImage does the same with font_TR.png.
     */
    public String getFontFile() {
        String dosyaAdi = "";
        if (GameData.getInstance().getLanguage().equals("TR")) {
            dosyaAdi = "font/font_TR.fnt";
        } else
            dosyaAdi = "font/font_TR.fnt";
        return dosyaAdi;
    }

    public String getFontImage() {
        String dosyaAdi = "";
        if (GameData.getInstance().getLanguage().equals("TR")) {
            dosyaAdi = "font/font_TR.png";
        } else
            dosyaAdi = "font/font_TR.png";
        return dosyaAdi;
    }

    /**
     * The arrows build a new screen for the neighbouring home page. A cover on this page shows an
     * interstitial when isEveryThird is true, then opens OtherGamesScreen for that level. The
     * like, moreGames and share buttons are checked after the cover loop, and the pressed actor is
     * cleared only for moreGames and share.
     */
    public void onTouch() {
        if (getPressedActor() != null) {

            if (getPressedActor() == nextButton) {
                disposeTextures();
                game.a(new ElraTorScreen(game, pageIndex + 1));
            } else if (getPressedActor() == prevButton) {
                disposeTextures();
                game.a(new ElraTorScreen(game, pageIndex - 1));
            } else {
                int start = 0, end = 0;
                int size = 6;
                start = (pageIndex - 1) * size;
                end = pageIndex * size > gameCovers.size() ? gameCovers.size() : pageIndex * size;
                int range = 6;
                int i = 0;
                while (i < range && start < end) {
                    PhysicsSprite level = gameCovers.get(start);
                    if (getPressedActor() == level) {
                        if (GameData.getInstance().isEveryThird()) {
                            game.showInterstitialAd();
                        }
                        disposeTextures();
                        // start is both the cover index and the GameData level index, because
                        // gameCovers follows the level-list order.
                        game.a(new OtherGamesScreen(game, GameData.getInstance().getLevels().get(start), 1));
                    }
                    ++i;
                    ++start;
                }
                if (getPressedActor() == likeButton) {
                    // Passes store link 20 to g.f.a, then replaces the screen with a new one for
                    // the same page.
                    g.f.a(GameData.getInstance().getStoreLinks().get(20));
                    disposeTextures();
                    game.a(new ElraTorScreen(game, pageIndex));

                } else if (getPressedActor() == moreGamesButton) {
                    // Cleared before openPanel so that render does not call onTouch again on the
                    // next frame.
                    setPressedActor(null);
                    openPanel();
                } else if (getPressedActor() == shareButton) {
                    setPressedActor(null);
                    game.getShareable().share();
                }
            }
        }
    }

    /**
     * One frame: draws, reads input, then acts on the pressed actor once the press is 250 ms old.
     */
    @Override
    public void render() {
        draw(game.getBatch());
        handleInput(viewport);
        // drawButton therefore treats the sprite as pressed for at least 250 ms, counted from
        // setPressedActor's timestamp, before onTouch runs.
        if (getPressedActor() != null && System.currentTimeMillis() - getPressTime() > 250) {
            onTouch();
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera on every resize.
        viewport.update(width, height, true);
    }

    public h getStage() {
        return stage;
    }

    public PhysicsSprite getPressedActor() {
        return pressedActor;
    }

    public Long getPressTime() {
        return pressTime;
    }

    /**
     * Longer titles get smaller text: 26 English characters give about 0.379, and 30 Turkish
     * characters about 0.3285. titleText must be set first.
     */
    public float getTextScale() {
        return 9.8550005f / titleText.length();
    }

    /**
     * Takes the panel down, releasing its textures and fonts, and clears loading, so the next
     * moreGames tap can rebuild the panel.
     */
    public void resetPanel() {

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

        // gameButtons keeps its entries here; openPanel clears the list on the next open.
        for (e button : gameButtons) {
            button.d();
            button.a();
            button.getDrawable().getRegion().getTexture().c();
        }

        panelBackground.d();
        panelBackground.a();
        panelBackground.getDrawable().getRegion().getTexture().c();


        loading = false;

        if (prevArrow != null) {
            prevArrow.d();
            prevArrow.a();
            prevArrow.getDrawable().getRegion().getTexture().c();
        }

        if (nextArrow != null) {

            nextArrow.d();
            nextArrow.a();
            nextArrow.getDrawable().getRegion().getTexture().c();
        }

    }

    public String getNumberFontFile() {
        return "font/font_NUMBER.fnt";
    }

    public String getNumberFontImage() {
        return "font/font_NUMBER.png";
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Clearing the ratingOpen flag sends later touches back to the home screen branch of handleInput.
     * Any pressed actor is dropped.
     */
    public void hideRating() {
        showRating = false;

        if (rateButton != null)
            rateButton.a();

        if (starsImage != null)
            starsImage.a();

        if (ratingBackground != null)
            ratingBackground.a();

        // ratingLabels keeps its label objects; only ratingLines is emptied.
        for (f label : ratingLabels) {
            label.a("");
            label.a();
        }
        ratingLines.clear();
        GameData.getInstance().setRatingOpen(false);
        setPressedActor(null);

    }

    /**
     * Saves isScoreDue() as the show-score choice with today's date; the catch is needed because
     * the GameData call can throw ParseException.
     */
    public void reloadRating() {
        try {
            saveRatingChoice(GameData.getInstance().isScoreDue());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


}
