/*
 * Hands the current picture, through the system chooser, to any app that accepts a JPEG stream,
 * then shows an interstitial.
 */
package free.photoframes.garden;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareClickListener implements View.OnClickListener
{
	final Act_Share activity;
	ShareClickListener(final Act_Share activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		// The stream is a file URI built from imagePath.
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.imagePath)));
		activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
		activity.showInterstitialAd();
	}
}
