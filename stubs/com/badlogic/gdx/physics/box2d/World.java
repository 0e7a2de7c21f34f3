// Stand-in for Box2D's World (libGDX): creates bodies. Simulating them is a physics engine's work,
// which is not rebuilt here.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import java.util.ArrayList;

public class World {
	/** Fixtures handed back by bodies, for reuse. */
	public final FixturePool b = new FixturePool();
	private final Vector2 gravity;
	private final ArrayList<Body> bodies = new ArrayList<Body>();

	public World (Vector2 gravity, boolean doSleep) {
		this.gravity = gravity;
	}

	public Body createBody (BodyDef def) {
		Body body = new Body(this, bodies.size() + 1);
		bodies.add(body);
		return body;
	}

	/** Destroys the world and its bodies. */
	public void dispose () {
		// Only drops the bodies; libGDX also frees the native Box2D world.
		bodies.clear();
	}
}
