// Stand-in for libGDX's scene2d TextureRegionDrawable: draws a region, sized to it.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.graphics.g2d.e;

public class h {
	private final e region;

	public h (e region) {
		this.region = region;
	}

	public e getRegion () {
		return region;
	}

	public float getMinWidth () {
		return region.getRegionWidth();
	}

	public float getMinHeight () {
		return region.getRegionHeight();
	}
}
