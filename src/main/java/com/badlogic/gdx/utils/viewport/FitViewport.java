/*
 * Fixes ScalingViewport's scaling to Scaling.fit. Sizing, centering and camera setup all come from
 * ScalingViewport.update.
 */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.utils.Scaling;

/** A viewport that scales the world with {@link Scaling#fit}. */
public class FitViewport extends ScalingViewport {
	/**
	 * Same as ScalingViewport with Scaling.fit fixed. The camera is stored here but not updated
	 * until apply(boolean) runs.
	 */
	public FitViewport (float worldWidth, float worldHeight, com.badlogic.gdx.graphics.a_2 camera) {
		super(Scaling.fit, worldWidth, worldHeight, camera);
	}
}
