// Stand-in for Firebase's push message: the extra "notification.body" is the notification part's
// text, and every other extra is in the data payload.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
	private final Map<String, String> data = new HashMap<String, String>();
	private Notification notification;

	public RemoteMessage (Bundle extras) {
		if (extras == null) return;
		for (String key : extras.keySet()) {
			if (key.equals("notification.body")) notification = new Notification(extras.getString(key));
			else data.put(key, String.valueOf(extras.get(key)));
		}
	}

	/** The data payload. */
	public Map<String, String> a () {
		return data;
	}

	/** The notification part, or null when the message has none. */
	public Notification b () {
		return notification;
	}

	public static class Notification {
		private final String body;

		Notification (String body) {
			this.body = body;
		}

		/** The text. */
		public String a () {
			return body;
		}
	}
}
