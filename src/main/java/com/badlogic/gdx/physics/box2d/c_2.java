package com.badlogic.gdx.physics.box2d;

public class c_2 {

	/**
	 * Final, so one n per instance is reused and never replaced.
	 */
	protected final n c = new n();
	private final float[] d = new float[8];

	protected long a;
	protected World b;

	protected c_2(World world, long addr) {
		this.a = addr;
		this.b = world;
	}

}
