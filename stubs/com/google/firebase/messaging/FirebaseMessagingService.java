// Stand-in for Firebase's messaging service: Android starts it with a push message in the Intent's
// extras (see RemoteMessage), which it hands to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
	public void onMessageReceived (RemoteMessage message) {
	}

	@Override
	public int onStartCommand (Intent intent, int flags, int startId) {
		// On the main thread here; Firebase calls it on a worker thread.
		onMessageReceived(new RemoteMessage(intent.getExtras()));
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind (Intent intent) {
		return null;
	}
}
