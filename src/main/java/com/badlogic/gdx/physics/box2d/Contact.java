/*
 * Wraps a native address a with its World b, plus one manifold and an eight-float buffer allocated
 * once per instance.
 */
package com.badlogic.gdx.physics.box2d;

public class Contact {

	/**
	 * Final, so one WorldManifold per instance is reused and never replaced.
	 */
	protected final WorldManifold c = new WorldManifold();
	private final float[] d = new float[8];

	protected long a;
	protected World b;

	protected Contact(World world, long addr) {
		this.a = addr;
		this.b = world;
	}

}
