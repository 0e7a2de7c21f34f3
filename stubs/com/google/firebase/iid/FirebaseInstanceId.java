// Stand-in for Firebase's instance ID: one token, made once on this device.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
	private static final FirebaseInstanceId instance = new FirebaseInstanceId();
	/**
	 * Regenerated each process start, unlike Firebase's persisted token.
	 */
	private final String token = UUID.randomUUID().toString();

	/** The instance of this app. */
	public static FirebaseInstanceId a () {
		return instance;
	}

	/** The token. */
	public String d () {
		return token;
	}
}
