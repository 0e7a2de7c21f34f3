// Stand-in for libGDX's InputAdapter: an input processor that handles nothing until overridden.
package com.badlogic.gdx;

public class j implements InputProcessor {
	@Override
	public boolean a (int keycode) {
		return false;
	}

	@Override
	public boolean touchDown (int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean touchUp (int screenX, int screenY) {
		return false;
	}
}
