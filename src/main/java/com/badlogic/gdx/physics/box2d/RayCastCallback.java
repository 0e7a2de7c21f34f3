/*
 * Single-method interface, so a lambda or method reference can implement it.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public interface RayCastCallback {

	/**
	 * Called with a fixture, a point, a normal and a fraction, and returns a float.
	 */
	public float reportRayFixture (Fixture fixture, Vector2 point, Vector2 normal, float fraction);

}
