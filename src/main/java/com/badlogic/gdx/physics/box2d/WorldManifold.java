/*
 * Holds a vector a, a two-element vector array b and a two-float array c, all final and allocated
 * per instance.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class WorldManifold {

	protected final Vector2 a = new Vector2();
	protected final Vector2[] b = {new Vector2(), new Vector2()};
	protected final float[] c = new float[2];

	/**
	 * Protected, so only this package and subclasses can create one.
	 */
	protected WorldManifold() {
	}
}
