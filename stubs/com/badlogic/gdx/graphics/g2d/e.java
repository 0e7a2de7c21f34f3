// Stand-in for libGDX's TextureRegion: a whole texture, here.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class e {
	private final m texture;

	public e (m texture) {
		this.texture = texture;
	}

	public m getTexture () {
		return texture;
	}

	public int getRegionWidth () {
		return texture.a();
	}

	public int getRegionHeight () {
		return texture.b();
	}
}
