/*
 * Drives AndroidLauncher through Play to check how its ads follow the network state and the
 * activity's lifecycle, and how the two Firebase services handle pushes and token refreshes. The
 * ad objects and their flags are private, so they are read by reflection through Play.field. The
 * network state is set with Play.connect before or between steps, and Play.idle moves the clock so
 * the app's timed checks run.
 */
package com.normetor.drawing.cute.surprise.dolls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.iid.FirebaseInstanceId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private static AdView banner (Play phone) {
		return (AdView)Play.field(phone.activity, AndroidLauncher.class, "adView");
	}

	private static boolean interstitialLoaded (Play phone) {
		return (Boolean)Play.field(Play.field(phone.activity, AndroidLauncher.class, "interstitialAd"), InterstitialAd.class, "loaded");
	}

	@Test
	public void bannerFollowsTheConnection () {
		Play.connect(false, true);
		Play phone = Play.launch();
		assertEquals(View.VISIBLE, banner(phone).getVisibility());
		Play.connect(false, false);
		// From launch, 90 s is short of the 100 s online interval, so the banner stays up although
		// the network is gone; the further 11 s passes it.
		phone.idle(90_000);
		assertEquals("online, rechecked only every 100 s", View.VISIBLE, banner(phone).getVisibility());
		phone.idle(11_000);
		assertEquals(View.INVISIBLE, banner(phone).getVisibility());
		Play.connect(true, false);
		// Offline, the check repeats every 5 s, so within 6 s it sees Wi-Fi and shows the banner
		// again.
		phone.idle(6_000);
		assertEquals("offline, rechecked every 5 s", View.VISIBLE, banner(phone).getVisibility());
		Play.connect(false, false);
		// A tap at the centre of the 480x800 screen rechecks at once, without waiting for the next
		// timed check.
		phone.tap(240, 400);
		assertEquals("a touch rechecks", View.INVISIBLE, banner(phone).getVisibility());
	}

	@Test
	public void interstitialAtStartOnlyWhenOnlineAndLoadedWhenBackOnline () {
		Play.connect(true, false);
		// Captures what the launch writes to System.out, which the test then searches for the
		// printed marker.
		assertTrue(Play.printed(Play::launch).contains("GECIS GOSTERDIM"));
		Play.connect(false, false);
		final Play[] phone = new Play[1];
		assertFalse(Play.printed(() -> phone[0] = Play.launch()).contains("GECIS"));
		assertFalse(interstitialLoaded(phone[0]));
		Play.connect(false, true);
		phone[0].idle(6_000);
		assertTrue(interstitialLoaded(phone[0]));
	}

	@Test
	public void pauseAndResumeReachTheBanner () {
		Play phone = Play.launch();
		phone.controller.pause();
		assertTrue((Boolean)Play.field(banner(phone), AdView.class, "paused"));
		phone.controller.resume();
		assertFalse((Boolean)Play.field(banner(phone), AdView.class, "paused"));
	}

	/**
	 * Body, when not null, goes in the notification.body extra, and data is read as key, value
	 * pairs, so an odd count throws ArrayIndexOutOfBoundsException.
	 */
	private static Intent message (String body, String... data) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class);
		if (body != null) intent.putExtra("notification.body", body);
		for (int i = 0; i < data.length; i += 2)
			intent.putExtra(data[i], data[i + 1]);
		return intent;
	}

	private static void deliver (Intent message) {
		Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
	}

	@Test
	public void pushWithDataAndNotificationPostsOneNotificationThatOpensTheGame () {
		NotificationManager manager = (NotificationManager)RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		deliver(message("only a notification part"));
		deliver(message(null, "only", "data"));
		// A message with only a notification part or only data posts nothing.
		assertEquals(0, shadowOf(manager).size());
		deliver(message("first", "level", "28"));
		deliver(message("New drawings!", "level", "29"));
		// Two messages with both parts leave one notification carrying the later text, so the
		// second replaces the first.
		assertEquals(1, shadowOf(manager).size());
		Notification notification = shadowOf(manager).getNotification(0);
		assertEquals("FCM Message", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("New drawings!", notification.extras.getString(Notification.EXTRA_TEXT));
		// The pending intent's saved Intent names the launcher, so tapping the notification opens
		// the game.
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(AndroidLauncher.class.getName(), opens.getComponent().getClassName());
	}

	@Test
	public void tokenRefreshReadsTheTokenAndLogsOnlyThatItCame () {
		Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
		assertEquals("Refreshed token received", ShadowLog.getLogsForTag("MyFirebaseIIDService").get(0).msg);
		// The value that FirebaseInstanceId.a().d() returns must appear in no log message.
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			assertFalse(item.msg.contains(FirebaseInstanceId.a().d()));
	}
}
