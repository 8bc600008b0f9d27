/*
 * Keeps Act_Frame's interstitial ready by reloading it whenever one is closed.
 */
package free.photoframes.garden;

import com.google.android.gms.ads.AdListener;

class FrameAdListener extends AdListener
{
	final Act_Frame activity;
	FrameAdListener(final Act_Frame activity) {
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
