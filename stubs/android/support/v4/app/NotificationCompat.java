// Stand-in for the support library's NotificationCompat: hands on to Android's own builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {
	public static class Builder {
		private final Notification.Builder builder;

		public Builder (Context context) {
			builder = new Notification.Builder(context);
		}

		/** Small icon. */
		public Builder a (int icon) {
			builder.setSmallIcon(icon);
			return this;
		}

		/** Title. */
		public Builder a (CharSequence title) {
			builder.setContentTitle(title);
			return this;
		}

		/** Text. */
		public Builder b (CharSequence text) {
			builder.setContentText(text);
			return this;
		}

		/** Whether a tap removes the notification. */
		public Builder a (boolean autoCancel) {
			builder.setAutoCancel(autoCancel);
			return this;
		}

		public Builder setSound (Uri sound) {
			builder.setSound(sound);
			return this;
		}

		/** What a tap opens. */
		public Builder a (PendingIntent intent) {
			builder.setContentIntent(intent);
			return this;
		}

		/** The notification. */
		public Notification a () {
			return builder.build();
		}
	}
}
