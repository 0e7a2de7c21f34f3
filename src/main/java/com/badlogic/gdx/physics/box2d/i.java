/*
 * Holds a long address in a alongside two preallocated a_2 records, two scratch vectors and small
 * int and float arrays; each record prints as its id, vector and two floats.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class i {

	final a_2[] b = {new a_2(), new a_2()};
	final Vector2 c = new Vector2();
	final Vector2 d = new Vector2();
	final int[] e = new int[2];
	final float[] f = new float[4];

	long a;

	protected i(long addr) {
		this.a = addr;
	}

	public class a_2 {
		public final Vector2 a = new Vector2();
		public float b;
		public float c;
		public int d = 0;

		@Override
		public String toString () {
			return "id: " + d + ", " + a + ", " + b + ", " + c;
		}
	}
}
