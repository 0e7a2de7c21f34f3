package com.normetor.drawing.cute.surprise.dolls;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
	/**
	 * Android creates the service through this public no-argument constructor.
	 */
	public MyFirebaseInstanceIDService() {
	}
	/**
	 * Reads the current instance ID token, logs that it was refreshed and hands it on.
	 */
	@Override
	public void a() {
		// Get updated InstanceID token.
		String refreshedToken = FirebaseInstanceId.a().d();
		// Logs only that a refresh happened, never the token itself.
		Log.d("MyFirebaseIIDService", "Refreshed token received");
		sendRegistrationToServer(refreshedToken);
	}
	/**
	 * Hook for the refreshed token; currently does nothing.
	 *
	 * @param token The new token.
	 */
	private void sendRegistrationToServer(String token) {
		// Add custom implementation, as needed.
	}
}
