/*
 * Brings up the colour panel for the text and hides the font list, so the two are never shown
 * together.
 */
package free.photoframes.garden;

import android.view.View;

class ColorButtonListener implements View.OnClickListener
{
	final Act_Photo activity;
	ColorButtonListener(final Act_Photo activity) {
		this.activity = activity;
	}

	/**
	 * Shows the colour panel in place of the font list.
	 */
	public void onClick(View v) {
		activity.colorPanel.setVisibility(View.VISIBLE);
		activity.fontList.setVisibility(View.GONE);
	}
}
