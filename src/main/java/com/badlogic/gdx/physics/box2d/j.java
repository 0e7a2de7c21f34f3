/*
 * Holds one final Vector2, created once with each instance and never replaced.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class j {
	public final Vector2 a = new Vector2();
}
