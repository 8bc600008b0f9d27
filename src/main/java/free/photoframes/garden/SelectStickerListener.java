/*
 * Opens the editor's sticker dialog, where a tapped thumbnail sets the background.
 */
package free.photoframes.garden;

import android.view.View;

class SelectStickerListener implements View.OnClickListener
{
	final Act_Photo activity;
	SelectStickerListener(final Act_Photo activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.showStickerDialog();
	}
}
