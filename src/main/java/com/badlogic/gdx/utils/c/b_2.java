package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

/** A viewport that scales the world using a {@link Scaling} and centers the result on the screen. */
public class b_2 extends d_2 {
	private Scaling a;

	public b_2 (Scaling scaling, float worldWidth, float worldHeight, com.badlogic.gdx.graphics.a_2 camera) {
		this.a = scaling;
		// World size is set before the camera. Neither sets the screen bounds, which stay 0 until
		// a(int, int, boolean) runs.
		a(worldWidth, worldHeight);
		a(camera);
	}

	@Override
	public void a (int screenWidth, int screenHeight, boolean centerCamera) {
		Vector2 scaled = a.a(b(), c(), screenWidth, screenHeight);
		int viewportWidth = Math.round(scaled.d);
		int viewportHeight = Math.round(scaled.e);

		// Center.
		a((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);

		a(centerCamera);
	}
}
