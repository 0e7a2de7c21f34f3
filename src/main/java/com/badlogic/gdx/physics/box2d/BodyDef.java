/*
 * Mutable definition with public fields and defaults set in the constructor. position and d are
 * final vectors, so callers change their components rather than replace them.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {

	public BodyType type;
	public final Vector2 position;
	public float c;
	public final Vector2 d;
	public float e;
	public float f;
	public float g;
	public boolean h;
	public boolean i;
	public boolean j;
	public boolean k;
	public boolean l;
	public float m;

	public BodyDef () {
		// New definitions default to StaticBody, with h, i and l true and m at 1.
		type = BodyType.StaticBody;
		// Each definition gets its own vectors, so changing one definition's position never
		// affects another's.
		position = new Vector2();
		c = 0;
		d = new Vector2();
		e = 0;
		f = 0f;
		g = 0f;
		h = true;
		i = true;
		j = false;
		k = false;
		l = true;
		m = 1f;
	}

	/**
	 * Each constant carries a fixed int code from 0 to 2, returned by a(). Reordering the
	 * constants does not change the codes.
	 */
	public enum BodyType {
		StaticBody(0),
		KinematicBody(1),
		DynamicBody(2);

		private int d;

		BodyType(int d) {
			this.d = d;
		}

		public int a() {
			return d;
		}
	}
}
