// Stand-in for libGDX's Android input: touches on the game view and keys from the activity, handed
// to the input processor.
package com.badlogic.gdx.backends.android;

import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

class AndroidInput implements Input, View.OnTouchListener {
	private InputProcessor processor;
	private int x, y;
	private boolean touchedSinceFrame, justTouched;

	@Override
	public void a (InputProcessor processor) {
		this.processor = processor;
	}

	@Override
	public boolean c () {
		return justTouched;
	}

	@Override
	public int a () {
		return x;
	}

	@Override
	public int b () {
		return y;
	}

	/** Starts a frame: it is "just touched" if a touch went down since the last one. */
	void frame () {
		justTouched = touchedSinceFrame;
		touchedSinceFrame = false;
	}

	void keyDown (int keycode) {
		if (processor != null) processor.a(keycode);
	}

	@Override
	public boolean onTouch (View view, MotionEvent event) {
		x = (int)event.getX();
		y = (int)event.getY();
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			touchedSinceFrame = true;
			// Touches are handed over at once; libGDX queues them and delivers them at the next
			// frame.
			if (processor != null) processor.touchDown(x, y);
		} else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			if (processor != null) processor.touchUp(x, y);
		}
		return true;
	}
}
