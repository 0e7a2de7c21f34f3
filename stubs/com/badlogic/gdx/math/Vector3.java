// Stand-in for libGDX's Vector3: a 3D point or vector.
package com.badlogic.gdx.math;

public class Vector3 {
	/** x */
	public float a;
	/** y */
	public float b;
	/** z */
	public float c;

	/** Sets all three components. */
	public Vector3 a (float x, float y, float z) {
		this.a = x;
		this.b = y;
		this.c = z;
		return this;
	}
}
