// Stand-in for libGDX's scene2d Image built from a texture: sized to the texture.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Actor;
import com.badlogic.gdx.e.a.b.h;
import com.badlogic.gdx.graphics.m;

public class d_2 extends Actor {
	private final h drawable;

	public d_2 (m texture) {
		drawable = new h(new com.badlogic.gdx.graphics.g2d.e(texture));
		c(texture.a(), texture.b());
	}

	public h getDrawable () {
		return drawable;
	}
}
