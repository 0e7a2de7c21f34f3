// Stand-in for libGDX's scene2d Stage: keeps its actors and, as an input processor, fires the
// click listeners of the topmost actor under a tap (down and up on the same actor). Drawing the
// actors is a renderer's work.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.utils.viewport.Viewport;
import java.util.ArrayList;
import java.util.List;

public class h implements InputProcessor {
	private final Viewport viewport;
	private final ArrayList<Actor> actors = new ArrayList<Actor>();
	private Actor pressed;

	/**
	 * The batch is ignored in this stub, unlike libGDX's Stage, which keeps it to draw its actors.
	 */
	public h (Viewport viewport, f batch) {
		this.viewport = viewport;
	}

	/** Adds the actor on top, taking it from any stage it is on. */
	public void b (Actor actor) {
		actor.a();
		actors.add(actor);
		actor.stage = this;
	}

	void remove (Actor actor) {
		actors.remove(actor);
		actor.stage = null;
	}

	public List<Actor> getActors () {
		return actors;
	}

	@Override
	public boolean a (int keycode) {
		return false;
	}

	@Override
	public boolean touchDown (int screenX, int screenY) {
		pressed = hit(screenX, screenY);
		return pressed != null;
	}

	@Override
	public boolean touchUp (int screenX, int screenY) {
		Actor target = pressed;
		pressed = null;
		if (target == null || hit(screenX, screenY) != target) return false;
		return target.click(stageX(screenX), stageY(screenY));
	}

	private float stageX (int screenX) {
		return (screenX - viewport.getScreenX()) * viewport.getWorldWidth() / viewport.getScreenWidth();
	}

	/** Screen y runs down from the top, stage y up from the bottom. */
	private float stageY (int screenY) {
		return (g.b.c() - screenY - viewport.getScreenY()) * viewport.getWorldHeight() / viewport.getScreenHeight();
	}

	private Actor hit (int screenX, int screenY) {
		float x = stageX(screenX), y = stageY(screenY);
		for (int i = actors.size() - 1; i >= 0; i--)
			if (actors.get(i).hit(x, y)) return actors.get(i);
		return null;
	}
}
