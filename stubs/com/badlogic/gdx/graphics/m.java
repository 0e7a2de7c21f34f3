// Stand-in for libGDX's Texture: an image file, of which it knows the size. Drawing it is a
// renderer's work.
package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;
import com.badlogic.gdx.g;
import java.io.IOException;
import java.io.InputStream;

public class m {
	private static int loaded;
	private final int width, height;
	private a_2 minFilter, magFilter;
	private boolean disposed;

	/** Reads the image's size through g.e; a missing file throws as in the engine. */
	public m (String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = g.e.b(path).read()) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException ex) {
			throw new RuntimeException("Couldn't load file: " + path, ex);
		}
		if (options.outWidth <= 0) throw new RuntimeException("Couldn't load file: " + path);
		width = options.outWidth;
		height = options.outHeight;
		loaded++;
	}

	/** How many textures are loaded and not yet released. */
	public static int getNumManagedTextures () {
		return loaded;
	}

	/** Width in pixels. */
	public int a () {
		return width;
	}

	/** Height in pixels. */
	public int b () {
		return height;
	}

	/** Releases the texture; releasing it again does nothing. */
	public void c () {
		if (!disposed) loaded--;
		disposed = true;
	}

	/** Sets the filtering used when the texture is drawn smaller and larger. */
	public void a (a_2 min, a_2 mag) {
		this.minFilter = min;
		this.magFilter = mag;
	}

	/** Texture filtering. */
	public enum a_2 {
		Linear
	}
}
