// Stand-in for libGDX's HdpiUtils: sets the GL viewport, a renderer's work, so it does nothing here.
package com.badlogic.gdx.graphics.glutils;

public class g {
	public static void b (int x, int y, int width, int height) {
	}
}
