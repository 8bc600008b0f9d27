/*
 * Keeps Act_Save's interstitial ready by reloading it whenever one is closed.
 */
package free.photoframes.garden;

import com.google.android.gms.ads.AdListener;

class SaveAdListener extends AdListener
{
	final Act_Save activity;
	SaveAdListener(final Act_Save activity) {
		this.activity = activity;
	}

	/**
	 * A shown ad is used up: load the next one.
	 */
	@Override
	public void onAdClosed() {
		activity.loadInterstitialAd();
	}
}
