/*
 * Closes the font list without showing the colour panel in its place.
 */
package free.photoframes.garden;

import android.view.View;

class HideFontsListener implements View.OnClickListener
{
	final Act_Photo activity;
	HideFontsListener(final Act_Photo activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.fontList.setVisibility(View.GONE);
	}
}
