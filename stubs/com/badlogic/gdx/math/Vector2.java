// Stand-in for libGDX's Vector2: a 2D point or vector.
package com.badlogic.gdx.math;

public class Vector2 {
	/** x */
	public float d;
	/** y */
	public float e;

	public Vector2 () {
	}

	public Vector2 (float x, float y) {
		a(x, y);
	}

	/** Sets both components. */
	public Vector2 a (float x, float y) {
		this.d = x;
		this.e = y;
		return this;
	}
}
