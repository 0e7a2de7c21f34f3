// Stand-in for Box2D's FixtureDef (libGDX): the shape and properties of a fixture to create.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
	public PolygonShape shape;
	/** Density. */
	public float d;
}
