package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.utils.Scaling;

/** Stretches the world to fill the entire screen with no black bars, but distorts the aspect ratio. */
public class c_2 extends b_2 {
	/**
	 * Passes Scaling.stretch. Everything else is as in b_2.
	 */
	public c_2 (float worldWidth, float worldHeight, com.badlogic.gdx.graphics.a_2 camera) {
		super(Scaling.stretch, worldWidth, worldHeight, camera);
	}
}
