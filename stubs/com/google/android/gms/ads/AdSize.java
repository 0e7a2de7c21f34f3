// Stand-in for the Mobile Ads SDK's AdSize: the size of a banner.
package com.google.android.gms.ads;

public class AdSize {
	/** The standard 320x50 banner. */
	public static final AdSize g = new AdSize(320, 50);

	/** In dp. */
	final int width, height;

	public AdSize (int width, int height) {
		this.width = width;
		this.height = height;
	}
}
