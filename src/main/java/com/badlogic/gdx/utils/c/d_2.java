package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.g;

/** Holds a camera, a world size and screen bounds, and applies them to the camera. */
abstract public class d_2 {
	/**
	 * Null until a(camera) runs. Every method that uses the camera assumes it has been set.
	 */
	private com.badlogic.gdx.graphics.a_2 a;
	private float b, c;
	private int d, e, f, g_2;
	/**
	 * A shared scratch vector, so a(Vector2) allocates nothing per call but cannot safely be
	 * reentered.
	 */
	private final Vector3 h = new Vector3();

	/** The camera used to view the world. */
	public com.badlogic.gdx.graphics.a_2 a () {
		return a;
	}

	/** Passes the given point through the camera with this viewport's screen bounds and writes the result back into it. */
	public Vector2 a (Vector2 worldCoords) {
		// z is fixed at 1 for the camera call. Only x and y are copied back, so the z result is
		// dropped.
		h.a(worldCoords.d, worldCoords.e, 1);
		a.a(h, d, e, f, g_2);
		worldCoords.a(h.a, h.b);
		return worldCoords;
	}

	/** Sets the viewport's world width and height. */
	public void a (float worldWidth, float worldHeight) {
		this.b = worldWidth;
		this.c = worldHeight;
	}

	/** Uses {@code false} for centerCamera.
	 * @see #a(int, int, boolean) */
	public final void a (int screenWidth, int screenHeight) {
		a(screenWidth, screenHeight, false);
	}

	/** Sets the viewport bounds using the specified values. */
	public void a (int screenX, int screenY, int screenWidth, int screenHeight) {
		// These bounds are read by a(Vector2), a(boolean) and the Matrix4 overload. All are 0
		// until set.
		this.d = screenX;
		this.e = screenY;
		this.f = screenWidth;
		this.g_2 = screenHeight;
	}

	/** Calls {@link #a(boolean)}.
	 * @see #a(int, int) */
	public void a (int screenWidth, int screenHeight, boolean centerCamera) {
		a(centerCamera);
	}

	/** Assigns the camera used by the viewport. */
	public void a (com.badlogic.gdx.graphics.a_2 camera) {
		this.a = camera;
	}

	/** Forwards the camera and the screen bounds together with the given arguments to
	 * {@link com.badlogic.gdx.e.a.b.g}. */
	public void a (Matrix4 transform, g preTransform, g postTransform) {
		com.badlogic.gdx.e.a.b.g.a(a, d, e, f, g_2, transform, preTransform, postTransform);
	}

	/** Passes the screen bounds to {@link com.badlogic.gdx.graphics.glutils.g#b(int, int, int, int)}, sizes the camera to the
	 * world and updates it.
	 * @param centerCamera If true, the camera position is set to the center of the world. */
	public void a (boolean centerCamera) {
		// Uses whatever bounds are stored at the time, so set them before calling this.
		com.badlogic.gdx.graphics.glutils.g.b(d, e, f, g_2);
		a.j = b;
		a.k = c;
		// With a 16 by 9 world, centering puts the camera at (8, 4.5, 0).
		if (centerCamera) a.a.a(b / 2, c / 2, 0);
		a.a();
	}

	/** The world width. */
	public float b () {
		return b;
	}

	/** The world height. */
	public float c () {
		return c;
	}

	/** The screen x of the viewport. */
	public int d () {
		return d;
	}

	/** The screen y of the viewport. */
	public int e () {
		return e;
	}

	/** The screen width of the viewport. */
	public int f () {
		return f;
	}

	/** The screen height of the viewport. */
	public int g () {
		return g_2;
	}
}
