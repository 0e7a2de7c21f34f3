/*
 * Sizes the viewport with the chosen Scaling, centers it on the screen, stores the result as the
 * screen bounds and then applies it through Viewport.apply.
 */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

/** A viewport that scales the world using a {@link Scaling} and centers the result on the screen. */
public class ScalingViewport extends Viewport {
	private Scaling scaling;

	public ScalingViewport (Scaling scaling, float worldWidth, float worldHeight, com.badlogic.gdx.graphics.a_2 camera) {
		this.scaling = scaling;
		// World size is set before the camera. Neither sets the screen bounds, which stay 0 until
		// update(int, int, boolean) runs.
		setWorldSize(worldWidth, worldHeight);
		setCamera(camera);
	}

	@Override
	public void update (int screenWidth, int screenHeight, boolean centerCamera) {
		Vector2 scaled = scaling.a(getWorldWidth(), getWorldHeight(), screenWidth, screenHeight);
		// Sizes are rounded to whole pixels and the offsets use integer division. With a 1080 wide
		// screen and a 999 wide viewport, x is (1080 - 999) / 2 = 40.
		int viewportWidth = Math.round(scaled.d);
		int viewportHeight = Math.round(scaled.e);

		// Center.
		setScreenBounds((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);

		// Runs after setScreenBounds because apply reads the stored bounds.
		apply(centerCamera);
	}
}
