package com.badlogic.gdx.physics.box2d;

/**
 * Contact callbacks. The two-argument a overloads differ only by the type of their second
 * argument.
 */
public interface f {

	public void a (c_2 contact);

	public void b (c_2 contact);

	public void a (c_2 contact, e oldManifold);

	public void a (c_2 contact, i impulse);

}
