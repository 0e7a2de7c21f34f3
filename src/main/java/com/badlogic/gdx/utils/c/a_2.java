package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.utils.Scaling;

/** A viewport that scales the world with {@link Scaling#fit}. */
public class a_2 extends b_2 {
	/**
	 * Same as b_2 with Scaling.fit fixed. The camera is stored here but not updated until
	 * a(boolean) runs.
	 */
	public a_2 (float worldWidth, float worldHeight, com.badlogic.gdx.graphics.a_2 camera) {
		super(Scaling.fit, worldWidth, worldHeight, camera);
	}
}
