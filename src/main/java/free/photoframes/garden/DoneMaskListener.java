/*
 * Confirms the crop dialog by capturing the masked photo as a bitmap and adding it to the editor
 * before the dialog closes.
 */
package free.photoframes.garden;

import android.view.View;

class DoneMaskListener implements View.OnClickListener
{
	final Act_Photo activity;
	DoneMaskListener(final Act_Photo activity) {
		this.activity = activity;
	}

	/**
	 * The photo as the mask cuts it becomes an item of the editor.
	 */
	public void onClick(View v) {
		activity.editorView.addItem(Act_Photo.captureView(activity.maskLayout));
		// The capture happens first, while maskLayout is still inside the showing dialog.
		activity.cropDialog.dismiss();
	}
}
