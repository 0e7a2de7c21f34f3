/*
 * Holds a four-float array a and two private vectors, all allocated per instance.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class Transform {

	/**
	 * Public and not final, so callers may replace the array as well as fill it.
	 */
	public float[] a = new float[4];
	private Vector2 b = new Vector2();
	private Vector2 c = new Vector2();

}
