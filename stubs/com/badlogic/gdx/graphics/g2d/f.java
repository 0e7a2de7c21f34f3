// Stand-in for libGDX's SpriteBatch: draws textures, a renderer's work, so it draws nothing here.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class f {
	/** Draws the texture stretched into the rectangle. */
	public void a (m texture, float x, float y, float width, float height) {
	}

	/** Releases the batch. */
	public void c () {
	}
}
