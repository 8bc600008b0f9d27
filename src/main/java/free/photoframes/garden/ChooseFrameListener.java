/*
 * Confirms the frame shown in Act_Frame's pager: it stores the page index, opens the editor, then
 * shows an interstitial.
 */
package free.photoframes.garden;

import android.content.Intent;
import android.view.View;

class ChooseFrameListener implements View.OnClickListener
{
	final Act_Frame activity;
	ChooseFrameListener(final Act_Frame activity) {
		this.activity = activity;
	}

	/**
	 * The frame on the current page is the one the editor opens with.
	 */
	public void onClick(View v) {
		// The page index equals the frames index, since FramePagerAdapter makes one page per
		// entry.
		AppSettings.frameIndex = activity.viewPager.getCurrentItem();
		activity.startActivity(new Intent(activity, Act_Photo.class));
		activity.showInterstitialAd();
	}
}
