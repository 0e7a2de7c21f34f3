// Stand-in for libGDX's scene2d ClickListener: overridden to act on a click.
package com.badlogic.gdx.e.a.b;

public class c_2 {
	/** A click at (x, y) in the actor's coordinates. */
	public void b (com.badlogic.gdx.e.a.f event, float x, float y) {
	}
}
