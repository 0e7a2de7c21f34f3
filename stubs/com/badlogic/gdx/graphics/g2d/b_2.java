// Stand-in for libGDX's BitmapFont: a font from a BMFont file and its page image. Drawing text is
// a renderer's work, so only the files are checked.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import java.io.IOException;

public class b_2 {
	public b_2 () {
	}

	/** A missing file throws as in the engine. */
	public b_2 (FileHandle fontFile, FileHandle imageFile, boolean flip) {
		try {
			fontFile.read().close();
			imageFile.read().close();
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	/** Releases the font's page image. */
	public void dispose () {
	}
}
