// Stand-in for libGDX's Net: the service behind g.f.
package com.badlogic.gdx;

public interface Net {
	/** Opens the link outside the game. */
	void a (String url);
}
