/*
 * Keeps Act_Share's interstitial ready by reloading it whenever one is closed.
 */
package free.photoframes.garden;

import com.google.android.gms.ads.AdListener;

class ShareAdListener extends AdListener
{
	final Act_Share activity;
	ShareAdListener(final Act_Share activity) {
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
