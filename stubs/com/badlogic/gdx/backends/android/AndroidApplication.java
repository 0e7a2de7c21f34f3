// Stand-in for libGDX's Android backend: an Activity that runs a Game in a view. It fills the g
// services, creates the game, runs its frames on the main looper while the activity runs, and
// disposes it when the activity is destroyed. Nothing is drawn: that is a renderer's work.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.g;
import com.badlogic.gdx.o;
import java.io.IOException;
import java.io.InputStream;

public class AndroidApplication extends Activity implements Application, Files {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final AndroidInput input = new AndroidInput();
	private Game listener;
	private View view;
	private boolean created;

	private final Runnable frame = new Runnable() {
		@Override
		public void run () {
			if (!created) {
				created = true;
				listener.a();
			}
			input.frame();
			listener.b();
			handler.postDelayed(this, 16);
		}
	};

	/** The view that shows the game and takes its touches. */
	public View initializeForView (Game listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		view = new View(this);
		view.setOnTouchListener(input);
		view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange (View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
				int oldBottom) {
				if (created) AndroidApplication.this.listener.resize(right - left, bottom - top);
			}
		});
		g.a = this;
		g.b = new Graphics() {
			@Override
			public int b () {
				return view.getWidth();
			}

			@Override
			public int c () {
				return view.getHeight();
			}
		};
		g.d = input;
		g.e = this;
		g.f = new Net() {
			@Override
			public void a (String url) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		};
		return view;
	}

	@Override
	protected void onResume () {
		super.onResume();
		if (listener != null) handler.post(frame);
	}

	@Override
	protected void onPause () {
		super.onPause();
		// libGDX also calls the listener's pause here, and its resume on return; this stub only
		// stops the frames.
		handler.removeCallbacks(frame);
	}

	@Override
	protected void onDestroy () {
		super.onDestroy();
		handler.removeCallbacks(frame);
		if (created) listener.e();
	}

	/** The back key goes to the game's input processor as key 4, and nowhere else. */
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event) {
		// Back never reaches the activity once the game is created; in libGDX it does, unless the
		// game catches it.
		if (keyCode != KeyEvent.KEYCODE_BACK || !created) return super.onKeyDown(keyCode, event);
		input.keyDown(keyCode);
		return true;
	}

	@Override
	public o a (String name) {
		return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
	}

	/** A file from the APK's assets. */
	@Override
	public FileHandle b (final String path) {
		return new FileHandle() {
			@Override
			public InputStream read () {
				try {
					return getAssets().open(path);
				} catch (IOException ex) {
					throw new RuntimeException("Couldn't load file: " + path, ex);
				}
			}
		};
	}
}
