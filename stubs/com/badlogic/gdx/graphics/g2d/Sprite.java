// Stand-in for libGDX's Sprite: a texture with a position, size and scale.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class Sprite {
	private final m texture;
	private float x, y, width, height, scale = 1;

	/** Sized to the whole texture. */
	public Sprite (m texture) {
		this.texture = texture;
		a(texture.a(), texture.b());
	}

	/** x */
	public float b () {
		return x;
	}

	/** y */
	public float c () {
		return y;
	}

	/** Width, unscaled. */
	public float d () {
		return width;
	}

	/** Height, unscaled. */
	public float e () {
		return height;
	}

	/** Sets the position of the bottom left corner. */
	public void b (float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Sets the size. */
	public void a (float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** Adds the amount to the scale. */
	public void b (float amount) {
		scale += amount;
	}

	/** Draws the sprite, scaled, into the batch. */
	public void a (f batch) {
		// Scales from the bottom left corner here; libGDX's Sprite scales about its origin, the
		// centre by default.
		batch.a(texture, x, y, width * scale, height * scale);
	}

	/** The texture. */
	public m g () {
		return texture;
	}
}
