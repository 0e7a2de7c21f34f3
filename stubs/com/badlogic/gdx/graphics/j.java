// Stand-in for libGDX's OrthographicCamera: a camera without perspective.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

/**
 * Maps points linearly through the view rectangle that a() last stored.
 */
public class j extends a_2 {
	private float left, bottom, width = 1, height = 1;

	@Override
	public void a () {
		width = j;
		height = k;
		left = a.a - j / 2;
		bottom = a.b - k / 2;
	}

	@Override
	public void a (Vector3 point, int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
		point.a(viewportX + (point.a - left) * viewportWidth / width, viewportY + (point.b - bottom) * viewportHeight / height, point.c);
	}
}
