// Stand-in for Firebase's instance ID service: Android starts it when the token is refreshed.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
	/** The token was refreshed. */
	public void a () {
	}

	@Override
	public int onStartCommand (Intent intent, int flags, int startId) {
		a();
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind (Intent intent) {
		return null;
	}
}
