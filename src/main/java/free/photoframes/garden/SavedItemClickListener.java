/*
 * Opens Act_Share for the tapped saved picture, then shows an interstitial.
 */
package free.photoframes.garden;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SavedItemClickListener implements AdapterView.OnItemClickListener
{
	final Act_Save activity;
	SavedItemClickListener(final Act_Save activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		SavedImageItem item = (SavedImageItem) activity.savedImages.get(position);
		// The path goes under the extra key imgPath, so Act_Share must read it under that same
		// key.
		activity.startActivity(new Intent(activity, Act_Share.class).putExtra("imgPath", item.path));
		activity.showInterstitialAd();
	}
}
