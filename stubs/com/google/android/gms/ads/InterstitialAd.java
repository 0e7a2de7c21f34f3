// Stand-in for the Mobile Ads SDK's full-screen ad: with no ad network, a requested ad counts as
// loaded at once, and showing it uses it up. No listener event fires.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd (Context context) {
	}

	/** Sets the ad unit id. */
	public void a (String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener (AdListener listener) {
		this.listener = listener;
	}

	public void loadAd (AdRequest request) {
		loaded = true;
	}

	/** True when an ad is loaded and not yet shown. */
	public boolean a () {
		return loaded;
	}

	/** Shows the loaded ad. */
	public void b () {
		loaded = false;
	}
}
