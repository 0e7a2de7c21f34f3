/*
 * Stores a camera, a world size and integer screen bounds, and pushes them to the camera.
 * Subclasses override the three-argument update to work out the bounds. The base update only calls
 * apply. apply passes the bounds to glutils.g.b, writes the world size into the camera's j and k,
 * optionally recenters and then calls camera.a(). project and calculateScissors read the same
 * stored bounds, so they follow the last setScreenBounds. Changing the world size or the camera
 * has no effect on the camera until the next apply.
 */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.g;

/** Holds a camera, a world size and screen bounds, and applies them to the camera. */
abstract public class Viewport {
	/**
	 * Null until setCamera(camera) runs. Every method that uses the camera assumes it has been set.
	 */
	private com.badlogic.gdx.graphics.a_2 camera;
	/**
	 * Both are 0 until setWorldSize runs; ScalingViewport sets them in its constructor.
	 */
	private float worldWidth, worldHeight;
	private int screenX, screenY, screenWidth, screenHeight;
	/**
	 * A shared scratch vector, so project(Vector2) allocates nothing per call but cannot safely be
	 * reentered.
	 */
	private final Vector3 tmp = new Vector3();

	/** The camera used to view the world. */
	public com.badlogic.gdx.graphics.a_2 getCamera () {
		return camera;
	}

	/** Passes the given point through the camera with this viewport's screen bounds and writes the result back into it. */
	public Vector2 project (Vector2 worldCoords) {
		// z is fixed at 1 for the camera call. Only x and y are copied back, so the z result is
		// dropped.
		tmp.a(worldCoords.d, worldCoords.e, 1);
		camera.a(tmp, screenX, screenY, screenWidth, screenHeight);
		worldCoords.a(tmp.a, tmp.b);
		return worldCoords;
	}

	/** Sets the viewport's world width and height. */
	public void setWorldSize (float worldWidth, float worldHeight) {
		this.worldWidth = worldWidth;
		this.worldHeight = worldHeight;
	}

	/** Uses {@code false} for centerCamera.
	 * @see #update(int, int, boolean) */
	public final void update (int screenWidth, int screenHeight) {
		// This form is final, so subclasses change resizing only through the three-argument form,
		// which this always calls with false.
		update(screenWidth, screenHeight, false);
	}

	/** Sets the viewport bounds using the specified values. */
	public void setScreenBounds (int screenX, int screenY, int screenWidth, int screenHeight) {
		// These bounds are read by project, apply and calculateScissors. All are 0
		// until set.
		this.screenX = screenX;
		this.screenY = screenY;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
	}

	/** Calls {@link #apply(boolean)}.
	 * @see #update(int, int) */
	public void update (int screenWidth, int screenHeight, boolean centerCamera) {
		// Without an override the stored screen bounds stay as they were, and screenWidth and
		// screenHeight are ignored here.
		apply(centerCamera);
	}

	/** Assigns the camera used by the viewport. */
	public void setCamera (com.badlogic.gdx.graphics.a_2 camera) {
		// There is no null check. A null camera makes project, calculateScissors and apply throw
		// NullPointerException.
		this.camera = camera;
	}

	/** Forwards the camera and the screen bounds together with the given arguments to
	 * {@link com.badlogic.gdx.e.a.b.g}. */
	public void calculateScissors (Matrix4 transform, g preTransform, g postTransform) {
		com.badlogic.gdx.e.a.b.g.a(camera, screenX, screenY, screenWidth, screenHeight, transform, preTransform, postTransform);
	}

	/** Passes the screen bounds to {@link com.badlogic.gdx.graphics.glutils.g#b(int, int, int, int)}, sizes the camera to the
	 * world and updates it.
	 * @param centerCamera If true, the camera position is set to the center of the world. */
	public void apply (boolean centerCamera) {
		// Uses whatever bounds are stored at the time, so set them before calling this.
		com.badlogic.gdx.graphics.glutils.g.b(screenX, screenY, screenWidth, screenHeight);
		// The world size is copied on every apply, so a later setWorldSize reaches the camera only
		// at the next apply.
		camera.j = worldWidth;
		camera.k = worldHeight;
		// With a 16 by 9 world, centering puts the camera at (8, 4.5, 0).
		if (centerCamera) camera.a.a(worldWidth / 2, worldHeight / 2, 0);
		// Called after the size and the optional position are written, so both are in place when
		// it runs.
		camera.a();
	}

	/** The world width. */
	public float getWorldWidth () {
		return worldWidth;
	}

	/** The world height. */
	public float getWorldHeight () {
		return worldHeight;
	}

	/** The screen x of the viewport. */
	public int getScreenX () {
		return screenX;
	}

	/** The screen y of the viewport. */
	public int getScreenY () {
		return screenY;
	}

	/** The screen width of the viewport. */
	public int getScreenWidth () {
		return screenWidth;
	}

	/** The screen height of the viewport. */
	public int getScreenHeight () {
		return screenHeight;
	}
}
