// Stand-in for libGDX's scene2d Image built from a texture: sized to the texture.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Actor;
import com.badlogic.gdx.graphics.m;

public class d_2 extends Actor {
	public d_2 (m texture) {
		c(texture.a(), texture.b());
	}
}
