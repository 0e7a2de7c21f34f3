// Stand-in for libGDX's scene2d InputEvent: the event handed to a click listener.
package com.badlogic.gdx.e.a;

public class f {
}
