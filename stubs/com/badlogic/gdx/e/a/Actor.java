// Stand-in for libGDX's scene2d Actor: a rectangle on a stage, with click listeners.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.e.a.b.c_2;
import java.util.ArrayList;

public class Actor {
	h stage;
	private float x, y, width, height;
	private final ArrayList<c_2> listeners = new ArrayList<c_2>();

	/** x of the left edge. */
	public float i () {
		return x;
	}

	/** y of the bottom edge. */
	public float j () {
		return y;
	}

	/** Width. */
	public float k () {
		return width;
	}

	/** Height. */
	public float l () {
		return height;
	}

	/** Sets the size. */
	public void c (float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** Sets the position of the bottom left corner. */
	public void a (float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Sets the position of the point named by align; 1 is the centre, anything else the bottom left. */
	public void a (float x, float y, int align) {
		// libGDX honours right and top aligns too; here they act as bottom left.
		if (align == 1) a(x - width / 2, y - height / 2);
		else a(x, y);
	}

	/** Adds a click listener. */
	public void a (c_2 listener) {
		// A duplicate is added again; libGDX adds each listener once.
		listeners.add(listener);
	}

	/** Removes the listeners. */
	public void d () {
		listeners.clear();
	}

	/** Removes the actor from its stage. */
	public void a () {
		if (stage != null) stage.remove(this);
	}

	boolean hit (float stageX, float stageY) {
		return stageX >= x && stageX < x + width && stageY >= y && stageY < y + height;
	}

	/** Fires a click at the stage point on each listener; true if there was one. */
	boolean click (float stageX, float stageY) {
		for (c_2 listener : listeners)
			listener.b(new f(), stageX - x, stageY - y);
		return !listeners.isEmpty();
	}
}
