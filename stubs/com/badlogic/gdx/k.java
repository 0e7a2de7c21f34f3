// Stand-in for libGDX's InputMultiplexer: passes each event to its processors in order until one
// handles it.
package com.badlogic.gdx;

public class k implements InputProcessor {
	private final InputProcessor[] a;

	public k (InputProcessor... processors) {
		this.a = processors;
	}

	@Override
	public boolean a (int keycode) {
		for (InputProcessor processor : a)
			if (processor.a(keycode)) return true;
		return false;
	}

	@Override
	public boolean touchDown (int screenX, int screenY) {
		for (InputProcessor processor : a)
			if (processor.touchDown(screenX, screenY)) return true;
		return false;
	}

	@Override
	public boolean touchUp (int screenX, int screenY) {
		for (InputProcessor processor : a)
			if (processor.touchUp(screenX, screenY)) return true;
		return false;
	}
}
