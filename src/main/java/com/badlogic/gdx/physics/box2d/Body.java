/*
 * Holds a body's native address a, its world h, user data j and two small lists: i collects
 * fixtures created through createFixture, and b holds other objects. a(long) points the instance
 * at a new address, clears j, passes each listed fixture to h.b.a and then empties both lists. The
 * final vectors, transform and float array are allocated once per instance and never replaced.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class Body {

	private final float[] g = new float[4];

	private final World h;
	protected long a;
	private Object j;

	/**
	 * Both lists start with capacity 2. They are emptied, never replaced, when the instance is
	 * pointed at a new address.
	 */
	private com.badlogic.gdx.utils.Array<Fixture> i = new com.badlogic.gdx.utils.Array<>(2);
	protected com.badlogic.gdx.utils.Array<Object> b = new com.badlogic.gdx.utils.Array<>(2);

	private final Transform k = new Transform();

	private final Vector2 l = new Vector2();
	private final Vector2 m = new Vector2();
	private final Vector2 n = new Vector2();
	private final Vector2 o = new Vector2();
	private final j p = new j();
	private final Vector2 q = new Vector2();
	private final Vector2 r = new Vector2();

	public final Vector2 c = new Vector2();

	public final Vector2 d = new Vector2();

	public final Vector2 e = new Vector2();

	public final Vector2 f = new Vector2();

	/**
	 * Stores only the world and the address. Both lists start empty and j starts null.
	 */
	protected Body(World world, long addr) {
		this.h = world;
		this.a = addr;
	}

	/** Points this instance at a new native address, drops the user data and clears both lists, handing each fixture to the
	 * world first. */
	protected void a (long address) {
		this.a = address;
		j = null;

		// n is read once, so the loop covers the size at loop start. The list is cleared only
		// after every fixture has been passed on, because clearing first would leave nothing to
		// pass.
		for (int i = 0, n = this.i.b; i < n; i++) {
			h.b.a(this.i.a(i));
		}
		this.i.d();

		b.d();
	}

	/** Attaches a fixture made from the definition to this body and lists it; the definition's
	 * shape may be disposed afterwards. */
	public Fixture createFixture (FixtureDef def) {
		// The fixture goes into i, so a later a(long) passes it to h.b.a before the list is
		// cleared.
		Fixture fixture = new Fixture();
		i.add(fixture);
		return fixture;
	}

}
