/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: no network is reached and no
 * ad is shown. It only lets the app's ad calls run.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Loads at once and calls back synchronously; the SDK loads asynchronously over the network.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** No ad is shown, so it closes at once. */
	public void show() {
		loaded = false;
		listener.onAdClosed();
	}
}
