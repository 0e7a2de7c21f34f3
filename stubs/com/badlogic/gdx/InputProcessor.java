// Stand-in for libGDX's InputProcessor: receives key and touch events; true means handled.
package com.badlogic.gdx;

public interface InputProcessor {
	/** A key went down. */
	boolean a (int keycode);

	boolean touchDown (int screenX, int screenY);

	boolean touchUp (int screenX, int screenY);
}
