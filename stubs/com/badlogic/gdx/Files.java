// Stand-in for libGDX's Files: the service behind g.e.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	/** A handle for a file bundled with the game (an internal path). */
	FileHandle b (String path);
}
