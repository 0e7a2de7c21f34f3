// Stand-in for libGDX's Graphics: the service behind g.b.
package com.badlogic.gdx;

public interface Graphics {
	/** Width of the screen in pixels. */
	int b ();

	/** Height of the screen in pixels. */
	int c ();
}
