// Stand-in for libGDX's static service holder (Gdx): the Android backend fills these fields.
package com.badlogic.gdx;

public class g {
	/** The application: named preferences. */
	public static Application a;
	/** The graphics: screen size. */
	public static Graphics b;
	/** The input: touches and the input processor. */
	public static Input d;
	/** The files: bundled assets. */
	public static Files e;
	/** The network: links opened outside the game. */
	public static Net f;
}
