/*
 * Receives Firebase messages and logs them. A notification is posted only when a() has entries and
 * b() is non-null, with b().a() as its text. Tapping that notification reopens AndroidLauncher.
 */
package com.normetor.drawing.cute.surprise.dolls;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
	public MyFirebaseMessagingService() {

	}
	/**
	 * Called when message is received.
	 *
	 * @param remoteMessage Object representing the received message.
	 */
	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		// Check if message contains a data payload.
		if (remoteMessage.a().size() > 0) {
			Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.a());
			// A message whose a() has entries but whose b() is null is only logged, with no
			// notification.
			if (remoteMessage.b() != null) {
				sendNotification(remoteMessage.b().a());
			}
		}
		// Check if message contains a notification payload.
		if (remoteMessage.b() != null) {
			// This check runs independently of the block above, so a message with both parts is
			// logged twice and notified once.
			Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.b().a());
		}
	}

	private void sendNotification(String messageBody) {
		Intent intent = new Intent(this, AndroidLauncher.class);
		// CLEAR_TOP removes any activities above an existing AndroidLauncher in the task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Request code 0 and FLAG_ONE_SHOT let the tap intent be used only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
				PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
				.a(R.drawable.ic_launcher)
				.a("FCM Message")
				.b(messageBody)
				.a(true)
				.setSound(defaultSoundUri)
				.a(pendingIntent);

		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// The fixed id 0 makes each new message replace the previous notification instead of
		// adding another one.
		notificationManager.notify(0 /* ID of notification */, notificationBuilder.a());
	}
}
