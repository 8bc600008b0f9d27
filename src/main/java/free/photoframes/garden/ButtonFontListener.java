/*
 * Opens the font list for the editor's text. ColorButtonListener switches the same two views the
 * other way, so only one of them shows at a time.
 */
package free.photoframes.garden;

import android.view.View;

class ButtonFontListener implements View.OnClickListener
{
	final Act_Photo activity;
	ButtonFontListener(final Act_Photo activity) {
		this.activity = activity;
	}

	/**
	 * Shows the font list in place of the colour panel.
	 */
	public void onClick(View v) {
		activity.fontList.setVisibility(View.VISIBLE);
		activity.colorPanel.setVisibility(View.GONE);
	}
}
