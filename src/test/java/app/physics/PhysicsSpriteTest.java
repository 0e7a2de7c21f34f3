/*
 * Builds a PhysicsSprite in a Box2D world with no gravity, after launching the app, and places it
 * at (100, 200). It expects the body's i array to hold one entry. It then checks contains() on a
 * FitViewport: with d() at 64, the corners (100, 200) and (164, 264) count as inside, while x 99
 * and y 265 fall outside.
 */
package app.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.normetor.drawing.cute.surprise.dolls.Play;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhysicsSpriteTest {
	@Test
	public void placeAtPositionsGivesABodyAndBoundsTouchesEdgesIncluded () {
		Play.launch();
		PhysicsSprite home = new PhysicsSprite(new World(new Vector2(0, 0), true), "image/", "home");
		assertEquals(64, home.d(), 0);
		home.placeAt(100, 200);
		assertEquals(100, home.b(), 0);
		assertEquals(200, home.c(), 0);
		assertNotNull(home.body);
		assertEquals("its box is attached", 1, ((Array<?>)Play.field(home.body, Body.class, "i")).b);
		FitViewport screen = new FitViewport(480, 800, new j());
		// Updating with the world's own size gives a scale of 1 and no letterbox bars.
		screen.update(480, 800, true);
		assertTrue(home.contains(100, 200, screen));
		assertTrue(home.contains(164, 264, screen));
		assertFalse(home.contains(99, 230, screen));
		assertFalse(home.contains(130, 265, screen));
	}
}
