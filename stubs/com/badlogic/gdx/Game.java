// Stand-in for libGDX's Game: the application listener that shows one screen at a time.
package com.badlogic.gdx;

public abstract class Game {
	private Screen screen;

	/** Called once when the application is created. */
	public abstract void a ();

	/** Called every frame: renders the current screen. */
	public void b () {
		if (screen != null) screen.render();
	}

	/** Called when the application is destroyed. */
	public abstract void e ();

	/** Shows the screen, sized to the screen. */
	public void a (Screen screen) {
		// Unlike libGDX, there are no hide or show calls here, and a null screen throws.
		this.screen = screen;
		screen.resize(g.b.b(), g.b.c());
	}

	/** Called when the screen changes size. */
	public void resize (int width, int height) {
		if (screen != null) screen.resize(width, height);
	}

	public Screen getScreen () {
		return screen;
	}
}
