// Stand-in for libGDX's Application: the service behind g.a.
package com.badlogic.gdx;

public interface Application {
	/** The preferences store of that name, kept across runs. */
	o a (String name);
}
