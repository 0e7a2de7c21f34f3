// Stand-in for Box2D's Manifold (libGDX): contact points, which only a physics engine fills.
package com.badlogic.gdx.physics.box2d;

public class e {
}
