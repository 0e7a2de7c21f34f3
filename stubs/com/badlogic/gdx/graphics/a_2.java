// Stand-in for libGDX's Camera: a view of the world.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

public abstract class a_2 {
	/** The position of the camera: the centre of the view. */
	public final Vector3 a = new Vector3();
	/** Width of the view in world units. */
	public float j;
	/** Height of the view in world units. */
	public float k;

	/** Recomputes the camera after its position or size changed. */
	public abstract void a ();

	/** Maps a world point to the screen area given (x, y from the bottom left), in place. */
	public abstract void a (Vector3 point, int viewportX, int viewportY, int viewportWidth, int viewportHeight);
}
