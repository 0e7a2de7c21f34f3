// Stand-in for libGDX's Color: an RGBA colour.
package com.badlogic.gdx.graphics;

public class b_2 {
	/** Black. */
	public static final b_2 b = new b_2(0, 0, 0, 1);
	/** Dark blue. */
	public static final b_2 c = new b_2(0.1f, 0.15f, 0.45f, 1);

	private final float red, green, blue, alpha;

	public b_2 (float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}
}
