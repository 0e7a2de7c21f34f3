/*
 * Each launch builds a new AndroidLauncher through a Robolectric controller, resets the GameData
 * singleton, and later calls act on that activity. Time moves only when idle runs the main looper,
 * which also runs the frames the backend posts every 16 ms, so tap and back wait afterwards for
 * the game to react. The screen, stage, labels and showing methods read the game's current screen
 * through the private listener field. The connect, prefs and printed methods set or read
 * process-wide state.
 */
package com.normetor.drawing.cute.surprise.dolls;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import app.elrator.ElraTorScreen;
import app.moregames.OtherGamesScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.e.a.Actor;
import com.badlogic.gdx.e.a.a.f;
import com.badlogic.gdx.e.a.h;
import game.GameData;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import level.LevelInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The host's part, as a phone does it: launches AndroidLauncher on a 480x800 screen, runs its
 * frames, delivers taps and the back key, and tells what is showing. README's start command runs
 * play() with the steps in -Dtaps ("x,y" in screen pixels, or "back"); the tests use the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	public ActivityController<AndroidLauncher> controller;
	public AndroidLauncher activity;

	@Test
	public void play () {
		Play phone = launch();
		System.out.println("start: " + phone.showing() + phone.started());
		// An unset property gives "", and splitting that gives one empty string, which the next
		// line skips.
		for (String step : System.getProperty("taps", "").trim().split("\\s+")) {
			if (step.isEmpty()) continue;
			if (step.equals("back")) phone.back();
			else phone.tap(Integer.parseInt(step.split(",")[0]), Integer.parseInt(step.split(",")[1]));
			System.out.println(step + ": " + phone.showing() + phone.started());
		}
	}

	/** Starts the app as a new process would: GameData is built afresh, then the activity runs. */
	public static Play launch () {
		ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).create();
		try {
			// Replaced after create() and before start(), so the first frame, which the backend
			// posts in onResume, runs against this new GameData rather than one left by an earlier
			// launch.
			Field instance = GameData.class.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, new GameData());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		controller.start().postCreate(null).resume().visible();
		Play phone = new Play();
		phone.controller = controller;
		phone.activity = controller.get();
		// At 16 ms spacing, 100 ms lets about seven frames run, so the game has been created
		// before the caller looks.
		phone.idle(100);
		return phone;
	}

	/** Lets the app run for that long, frames and all. */
	public void idle (long millis) {
		// idleFor advances the looper clock and runs each task that falls due; the frame reposts
		// itself every 16 ms, so idle(1000) runs about 62 frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A finger down and up at (x, y), then the wait of a user who watches what it does. */
	public void tap (int x, int y) {
		// The 100 ms gap lets a frame run between down and up, so that frame sees a fresh touch;
		// the 1000 ms after the up lets the game finish reacting.
		touch(MotionEvent.ACTION_DOWN, x, y);
		idle(100);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(1000);
	}

	public void tap (int[] at) {
		tap(at[0], at[1]);
	}

	private void touch (int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// The arguments are down time, event time, action, x, y and meta state 0.
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	public void back () {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(1000);
	}

	public Screen screen () {
		// The listener field is declared on AndroidApplication, so field needs that class, not
		// AndroidLauncher.
		return ((Game)field(activity, AndroidApplication.class, "listener")).getScreen();
	}

	public h stage () {
		Screen screen = screen();
		// Any screen that is not an ElraTorScreen is cast to OtherGamesScreen, so another screen
		// type throws ClassCastException.
		return screen instanceof ElraTorScreen ? ((ElraTorScreen)screen).getStage() : ((OtherGamesScreen)screen).getStage();
	}

	/** The texts of the labels on the stage, bottom first. */
	public List<String> labels () {
		List<String> texts = new ArrayList<String>();
		for (Actor actor : stage().getActors())
			if (actor instanceof f) texts.add(((f)actor).getText());
		return texts;
	}

	/** "home" or "level N", with the labels shown. */
	public String showing () {
		Screen screen = screen();
		String name = screen instanceof ElraTorScreen ? "home"
			: "level " + ((LevelInfo)field(screen, OtherGamesScreen.class, "level")).getLevel();
		return name + " " + labels();
	}

	/** The activities that the app started since the last call. */
	public String started () {
		StringBuilder text = new StringBuilder();
		// getNextStartedActivity removes each intent it returns, so every start is reported once
		// and the loop ends at null.
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null;) {
			if (intent.getAction().equals(Intent.ACTION_CHOOSER)) {
				Intent sent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
				text.append("\n  chooser: " + sent.getAction() + " " + sent.getType() + " subject=\""
					+ sent.getStringExtra(Intent.EXTRA_SUBJECT) + "\" text=\"" + sent.getStringExtra(Intent.EXTRA_TEXT).trim() + "\"");
			} else {
				text.append("\n  opened: " + intent.getAction() + " " + intent.getData());
			}
		}
		return text.toString();
	}

	/** The game's settings. */
	public static SharedPreferences prefs () {
		return RuntimeEnvironment.getApplication().getSharedPreferences("prefDG21", Context.MODE_PRIVATE);
	}

	/** Wi-Fi and mobile data, each connected or not. */
	public static void connect (boolean wifi, boolean mobile) {
		ConnectivityManager manager = (ConnectivityManager)RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both types are set on every call, so each call replaces the whole state left by the last
		// one.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, wifi));
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, mobile));
	}

	private static NetworkInfo network (int type, boolean connected) {
		return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0,
			true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
	}

	/** What the app printed while the action ran. */
	public static String printed (Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		// Autoflush keeps text from waiting in a buffer, and finally puts the old stream back even
		// when the action throws.
		System.setOut(new PrintStream(text, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return text.toString();
	}

	public static Object field (Object owner, Class<?> type, String name) {
		try {
			// getDeclaredField looks only at type itself, not at its superclasses, so type must be
			// the declaring class; owner may be null for a static field.
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
