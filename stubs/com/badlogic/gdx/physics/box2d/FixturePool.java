// Stand-in for the pool of free fixtures that Box2D's World (libGDX) keeps.
package com.badlogic.gdx.physics.box2d;

import java.util.ArrayList;

public class FixturePool {
	private final ArrayList<Fixture> free = new ArrayList<Fixture>();

	/** Takes the fixture back for reuse. */
	public void a (Fixture fixture) {
		free.add(fixture);
	}
}
