/*
 * Closes the colour panel without showing the font list in its place.
 */
package free.photoframes.garden;

import android.view.View;

class HideColorsListener implements View.OnClickListener
{
	final Act_Photo activity;
	HideColorsListener(final Act_Photo activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.colorPanel.setVisibility(View.GONE);
	}
}
