// Stand-in for the Mobile Ads SDK's banner view: a plain view, as no ad network is here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private String adUnitId;
	private AdSize adSize;
	private AdRequest request;
	private boolean paused;

	public AdView (Context context) {
		super(context);
	}

	public void setAdUnitId (String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize (AdSize adSize) {
		this.adSize = adSize;
	}

	/** As large as its ad size where the layout lets it choose. */
	@Override
	protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		int width = adSize == null ? 0 : Math.round(adSize.width * density);
		int height = adSize == null ? 0 : Math.round(adSize.height * density);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	/** Asks for a banner. */
	public void loadAd (AdRequest request) {
		// Only stores the request; the real AdView fetches and shows a banner.
		this.request = request;
	}

	/** Resumes the banner. */
	public void a () {
		paused = false;
	}

	/** Pauses the banner. */
	public void b () {
		paused = true;
	}
}
