// Stand-in for libGDX's Input: the service behind g.d.
package com.badlogic.gdx;

public interface Input {
	/** Sets the processor that receives touch and key events. */
	void a (InputProcessor processor);

	/** True during the frame that follows a touch going down. */
	boolean c ();

	/** x of the last touch in screen pixels. */
	int a ();

	/** y of the last touch in screen pixels, from the top of the screen. */
	int b ();
}
