// Stand-in for libGDX's Preferences: a named store of string values.
package com.badlogic.gdx;

public interface o {
	/** The stored string, or "" when the key has none. */
	String a (String key);

	/** Puts a value; it is stored by a(). */
	void a (String key, String value);

	/** Stores the values put since the last call. */
	void a ();
}
