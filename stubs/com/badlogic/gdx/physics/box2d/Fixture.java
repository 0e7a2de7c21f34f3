// Stand-in for Box2D's Fixture (libGDX): a shape attached to a body.
package com.badlogic.gdx.physics.box2d;

public class Fixture {
}
