// Stand-in for libGDX's Scaling: how a source size is scaled into a target size.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;

public enum Scaling {
	/** Keeps the aspect ratio and fits the target: one side fills it, the other may fall short. */
	fit,
	/** Fills the target, changing the aspect ratio. */
	stretch;

	/** The scaled size of the source. */
	public Vector2 a (float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
		if (this == stretch) return new Vector2(targetWidth, targetHeight);
		float scale = Math.min(targetWidth / sourceWidth, targetHeight / sourceHeight);
		return new Vector2(sourceWidth * scale, sourceHeight * scale);
	}
}
