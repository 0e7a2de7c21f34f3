// Stand-in for libGDX's ScissorStack: clipping areas for a renderer, so it computes nothing here.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.math.Matrix4;

public class g {
	/**
	 * libGDX fills scissor with the clipped area; here it keeps its values.
	 */
	public static void a (com.badlogic.gdx.graphics.a_2 camera, int viewportX, int viewportY, int viewportWidth,
		int viewportHeight, Matrix4 batchTransform, com.badlogic.gdx.math.g area, com.badlogic.gdx.math.g scissor) {
	}
}
