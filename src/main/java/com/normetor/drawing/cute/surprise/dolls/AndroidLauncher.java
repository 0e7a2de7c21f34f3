/*
 * Hosts the game in an Android activity and serves both of its callback interfaces. onCreate
 * builds the ads through setupAds, then stacks the game view and a bottom banner in one layout.
 * The banner starts hidden, and GameScreen toggles it through showBanner and hideBanner, which hop
 * to the UI thread because Android views may only be touched there. Interstitials are requested
 * only when Wi-Fi or mobile data reports connected, and share sends plain text taken from
 * GameData.
 */
package com.normetor.drawing.cute.surprise.dolls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import game.GameData;

public class AndroidLauncher extends AndroidApplication implements AdController, Shareable {
	private AdView adView;
	private InterstitialAd interstitialAd;
	/**
	 * Configured once in setupAds and reused for every later banner and interstitial request.
	 */
	private AdRequest.Builder adRequestBuilder;

	@Override
	public void showBanner(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdRequest adRequest = adRequestBuilder.a();
				adView.loadAd(adRequest);
				adView.setVisibility(View.VISIBLE);
			}
		});
	}
	@Override
	public void hideBanner(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adView.setVisibility(View.INVISIBLE);
			}
		});
	}
	@Override
	public boolean isWifiConnected(){
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// getNetworkInfo returns null when the device has no network of that type, which counts
		// here as not connected.
		return (networkInfo != null && networkInfo.isConnected());
	}
	@Override
	public boolean isMobileConnected(){
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return (networkInfo != null && networkInfo.isConnected());
	}
	@Override
	public void showInterstitial(){
		// The network is checked on the calling thread before posting; with neither Wi-Fi nor
		// mobile connected, nothing is posted at all.
		if(isWifiConnected() || isMobileConnected()){
			// The catch covers only exceptions from posting, or from the body when the caller is
			// already on the UI thread, and drops them silently.
			try{
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// When a() is false, the else branch starts a load with loadAd and checks
						// a() once more right away, calling b() only if it already reports true.
						if(interstitialAd.a()){
							interstitialAd.b();
							System.out.println("GECIS GOSTERDIM");
						}else {
							interstitialAd.loadAd(adRequestBuilder.a());
							System.out.println("GECIS YUKLEDIM");
							if (interstitialAd.a()) {
								interstitialAd.b();
								System.out.println("GECIS GOSTERDIM");
							}
						}
					}
				});
			}catch (Exception ignored) {}
		}
	}
	@Override
	public void loadInterstitial(){
		if(isWifiConnected() || isMobileConnected()){
			try {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Skips the load when a() already reports true, so repeated calls don't
						// start another request.
						if( !interstitialAd.a()){
							interstitialAd.loadAd(adRequestBuilder.a());
						}
					}
				});
			}catch (Exception ignored){}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // prevent screen from dimming

		// setupAds must run before the layout is built, because it creates the adView added below.
		setupAds();
        RelativeLayout layout = new RelativeLayout(this);
        // The game view fills the layout. The banner is added after it and draws on top.
        layout.addView(initializeForView(new GameScreen(this, this), config),
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The banner takes the full width, wraps its height to its content and is anchored to the
        // parent's bottom edge.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(adView, params);
        setContentView(layout);
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Forwards the pause to the banner as b(), and the resume below as a(), only when the
		// banner exists.
		if (adView != null) {
			adView.b();
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.a();
		}
	}
	public void setupAds(){
		MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
		adView = new AdView(this);
		// Starts hidden, so the banner appears only after GameScreen calls showBanner.
		adView.setVisibility(View.INVISIBLE);
		adView.setBackgroundColor(Color.BLACK);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.g);
		adRequestBuilder = new AdRequest.Builder()
				.b("BE11CB3CBA2F13C874AEC6338186AC72")
				.b("D6D075B0A8148C0A4A30E149CFDF635B")
				.b("B3EEABB8EE11C2BE770B684D95219ECB");

		// Loads a banner at once even though it stays invisible; showBanner later loads another
		// before revealing it.
		adView.loadAd(adRequestBuilder.a());

		interstitialAd = new InterstitialAd(this);
		interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
		// Each time the listener's a() fires, it calls showInterstitial, which either calls b() or
		// starts another load.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void a() {
				super.a();
				showInterstitial();
			}
		});
		// Asks for an interstitial right away at startup when a connection exists.
		if(isWifiConnected() || isMobileConnected()){
			showInterstitial();
		}
	}
	@Override
	public void share() {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		// The body is whatever GameData's store links return for 20, with a newline before it and
		// two after it.
		sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + GameData.getInstance().getStoreLinks().get(20) + "\n\n");
		// The chooser asks the user to pick the receiving app each time instead of using a
		// remembered default.
		startActivity(Intent.createChooser(sendIntent, "Share via"));
	}
}
