// Stand-in for libGDX's Android preferences: a named SharedPreferences file.
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;
import com.badlogic.gdx.o;

/**
 * Puts gather in one editor, made when first needed, until a() commits it.
 */
class AndroidPreferences implements o {
	private final SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	AndroidPreferences (SharedPreferences preferences) {
		this.preferences = preferences;
	}

	@Override
	public String a (String key) {
		return preferences.getString(key, "");
	}

	@Override
	public void a (String key, String value) {
		if (editor == null) editor = preferences.edit();
		editor.putString(key, value);
	}

	@Override
	public void a () {
		if (editor != null) {
			editor.commit();
			editor = null;
		}
	}
}
