/*
 * Declares the banner, interstitial and network-check calls that GameScreen makes on its Android
 * host.
 */
package com.normetor.drawing.cute.surprise.dolls;

public interface AdController {
	void showBanner();
	void hideBanner();
	boolean isWifiConnected();
	boolean isMobileConnected();
	void showInterstitial();
	void loadInterstitial();
}
