/*
 * Same as ScalingViewport with Scaling.stretch fixed; it adds no state or behavior of its own.
 */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.utils.Scaling;

/** Stretches the world to fill the entire screen with no black bars, but distorts the aspect ratio. */
public class StretchViewport extends ScalingViewport {
	/**
	 * Passes Scaling.stretch. Everything else is as in ScalingViewport.
	 */
	public StretchViewport (float worldWidth, float worldHeight, com.badlogic.gdx.graphics.a_2 camera) {
		super(Scaling.stretch, worldWidth, worldHeight, camera);
	}
}
