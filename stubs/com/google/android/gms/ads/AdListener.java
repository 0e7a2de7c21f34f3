// Stand-in for the Mobile Ads SDK's AdListener: ad events, overridden to act on them. No ad
// network is here, so no event fires.
package com.google.android.gms.ads;

public class AdListener {
	/** An ad was loaded. */
	public void a () {
	}
}
