/*
 * On a first launch, the home screen shows and "true" and "2010-01-01" are written to the
 * puangoster and puanenson settings. The activity is then destroyed and both settings are edited.
 * A new launch keeps the edited values and reads them, so no score is due.
 */
package com.normetor.drawing.cute.surprise.dolls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;
import game.GameData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	@Test
	public void firstLaunchShowsHomeAndStoresDefaultsSecondRestoresThem () throws Exception {
		SharedPreferences prefs = Play.prefs();
		Play phone = Play.launch();
		assertEquals("home [1/5]", phone.showing());
		assertEquals("true", prefs.getString("puangoster", null));
		assertEquals("2010-01-01", prefs.getString("puanenson", null));
		phone.controller.pause().stop().destroy();
		prefs.edit().putString("puangoster", "false").putString("puanenson", "2026-12-01").commit();
		Play.launch();
		assertFalse(GameData.getInstance().isScoreDue());
		assertEquals("false", prefs.getString("puangoster", null));
		assertEquals("2026-12-01", prefs.getString("puanenson", null));
	}
}
