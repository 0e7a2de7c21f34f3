// Stand-in for libGDX's scene2d Image built from a drawable: sized to the drawable.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Actor;
import com.badlogic.gdx.e.a.b.h;

public class e extends Actor {
	private final h drawable;

	public e (h drawable) {
		this.drawable = drawable;
		c(drawable.getMinWidth(), drawable.getMinHeight());
	}

	public h getDrawable () {
		return drawable;
	}
}
