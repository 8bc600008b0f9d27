/*
 * Opens the editor's text dialog, where a styled caption is built before it is added.
 */
package free.photoframes.garden;

import android.view.View;

class SelectTextListener implements View.OnClickListener
{
	final Act_Photo activity;
	SelectTextListener(final Act_Photo activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.showTextDialog();
	}
}
