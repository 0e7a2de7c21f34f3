/*
 * Runs the game and polls network state to decide when ads may show. a() builds the shared batch,
 * font and zero-gravity World, opens the first ElraTorScreen and checks connectivity once; b()
 * then rechecks on a timer through checkAdTimeout. refreshAd and requestAd set adAvailable and
 * adReady from the AdController and show or hide the banner, and other code reads adReady through
 * isAdReady.
 */
package com.normetor.drawing.cute.surprise.dolls;

import app.elrator.ElraTorScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import game.GameData;

public class GameScreen extends Game {

	com.badlogic.gdx.graphics.g2d.f batch;
	com.badlogic.gdx.graphics.g2d.b_2 font;
	World world;
	private boolean adAvailable;
	private boolean adReady;
	private Long adLoadedTime;
	/**
	 * Boxed and null until refreshAd or requestAd first runs; checkAdTimeout unboxes it, so the
	 * refreshAd call in a() has to come before any checkAdTimeout call.
	 */
	private Long lastCheckTime;
	private AdController adController;
	private Shareable shareable;

	public GameScreen(AdController adController, Shareable shareable){
		this.adController = adController;
		this.shareable = shareable;
	}
	/**
	 * Every path stamps lastCheckTime. When offline, it clears adAvailable but leaves adReady as
	 * it was, unlike requestAd.
	 */
	private boolean refreshAd(){
		boolean tempAdAvailable;
		if (adController.isWifiConnected()) {
			tempAdAvailable = true;
			lastCheckTime = System.currentTimeMillis();
		} else {
			if (adController.isMobileConnected()) {
				tempAdAvailable = true;
				lastCheckTime = System.currentTimeMillis();
			} else {
				tempAdAvailable = false;
				lastCheckTime = System.currentTimeMillis();
			}
		}

		if (tempAdAvailable) {
			adAvailable = tempAdAvailable;
			adReady = tempAdAvailable;
			adController.showBanner();
			adLoadedTime = lastCheckTime;
		}else{
			adAvailable = tempAdAvailable;
			adController.hideBanner();
		}
		return tempAdAvailable;
	}
	private void checkAdTimeout(){
		if (adAvailable) { // recheck every 100 seconds
			// While online, it rechecks once more than 100000 ms, that is 100 seconds, have
			// passed; for example, a check at t=0 triggers again at the first call after t=100000.
			if (lastCheckTime + 100000 < System.currentTimeMillis()) {
				System.out.println("100 saniye geçti, Reklam var yine de kontrol edeyim");
				refreshAd();
			}
		}else{	// no internet ad
			// While offline, it retries after 5000 ms. adReady is cleared first, so it is true
			// afterwards only if this refresh found a connection, and only then is an interstitial
			// preloaded.
			if (lastCheckTime + 5000 < System.currentTimeMillis()) {
				System.out.println("5 saniyedir reklam yok");
				adReady = false;
				adAvailable = false;
				refreshAd();
				if (adReady) {
					adController.loadInterstitial();
				}
			}
		}
	}
	@Override
	public void a() {
		batch = new com.badlogic.gdx.graphics.g2d.f();
		font = new com.badlogic.gdx.graphics.g2d.b_2();
		GameData.getInstance().loadGameData();

		world = new World(new Vector2(0, 0), true);

		a(new ElraTorScreen(this, 1));
		adAvailable = false;
		adReady = false;
		refreshAd();
	}
	@Override
	public void b () {
		super.b();
		checkAdTimeout(); // attempt to load ad if fail to load

	}
	@Override
	public void e () {
		batch.c();
		font.dispose();
		world.dispose();
	}
	public void requestAd(){
		boolean tempAdAvailable=false;
		// Remembered so that the banner is shown only when adReady turns from false to true, not
		// on every call.
		boolean previousAdState = adReady;
		if (adController.isWifiConnected()) {
			tempAdAvailable = true;
			lastCheckTime = System.currentTimeMillis();
		} else {
			if (adController.isMobileConnected()) {
				tempAdAvailable = true;
				lastCheckTime = System.currentTimeMillis();
			} else {
				tempAdAvailable = false;
				lastCheckTime = System.currentTimeMillis();
			}
		}
		if (tempAdAvailable) {
			adAvailable = tempAdAvailable;
			adReady = tempAdAvailable;
			if(!previousAdState) {
				adController.showBanner();
			}
			adLoadedTime = lastCheckTime;
		}else{
			adAvailable = tempAdAvailable;
			adReady = tempAdAvailable;
			adController.hideBanner();
		}
	}
	public void showInterstitialAd(){
		adController.showInterstitial();
		// Runs the timer check right after asking for the interstitial, so a stale or offline
		// state is refreshed at that point too.
		checkAdTimeout();
	}
	public com.badlogic.gdx.graphics.g2d.f getBatch() {
		return batch;
	}
	public World getWorld() {
		return world;
	}

	public Shareable getShareable() { return shareable;}

	public boolean isAdReady(){
		return adReady;
	}
}
