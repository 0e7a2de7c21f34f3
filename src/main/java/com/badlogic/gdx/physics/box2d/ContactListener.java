/*
 * Callback interface with four methods, each given the Contact; preSolve also receives an e and
 * postSolve an i.
 */
package com.badlogic.gdx.physics.box2d;

/**
 * Contact callbacks. preSolve gets the old manifold and postSolve the impulse.
 */
public interface ContactListener {

	public void beginContact (Contact contact);

	public void endContact (Contact contact);

	public void preSolve (Contact contact, e oldManifold);

	public void postSolve (Contact contact, i impulse);

}
