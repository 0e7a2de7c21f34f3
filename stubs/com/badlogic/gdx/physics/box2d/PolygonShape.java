// Stand-in for Box2D's PolygonShape (libGDX): here only a box.
package com.badlogic.gdx.physics.box2d;

public class PolygonShape {
	private float halfWidth, halfHeight;

	/** A box centred on the body, from half its width and height. */
	public void setAsBox (float halfWidth, float halfHeight) {
		this.halfWidth = halfWidth;
		this.halfHeight = halfHeight;
	}

	/** Releases the shape. */
	public void a () {
	}
}
