// Stand-in for libGDX's Screen: what Game shows.
package com.badlogic.gdx;

public interface Screen {
	/** One frame. */
	void render ();

	/** The screen has this size in pixels. */
	void resize (int width, int height);
}
