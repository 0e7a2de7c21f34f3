// Stand-in for libGDX's FileHandle: a file that the backend knows how to open.
package com.badlogic.gdx.files;

import java.io.InputStream;

public abstract class FileHandle {
	/** Opens the file; a missing file throws a RuntimeException. */
	public abstract InputStream read ();
}
