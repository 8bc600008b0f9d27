/*
 * Keeps Act_Photo's interstitial ready by reloading it whenever one is closed.
 */
package free.photoframes.garden;

import com.google.android.gms.ads.AdListener;

class PhotoAdListener extends AdListener
{
	final Act_Photo activity;
	PhotoAdListener(final Act_Photo activity) {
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
