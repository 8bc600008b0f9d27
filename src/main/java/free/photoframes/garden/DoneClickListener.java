/*
 * Finishes the text dialog: it turns the preview into a bitmap item on the editor, hides the
 * keyboard, and closes the dialog it was created with.
 */
package free.photoframes.garden;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class DoneClickListener implements View.OnClickListener
{
	final Act_Photo activity;
	final Dialog dialog;
	DoneClickListener(final Act_Photo activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/**
	 * The styled preview becomes an item of the editor. Empty text has nothing to capture, so the
	 * dialog stays open.
	 */
	public void onClick(View v) {
		if (activity.textInput.getText().length() == 0) {
			Toast.makeText(activity, R.string.empty_text, Toast.LENGTH_SHORT).show();
			return;
		}
		// captureView draws previewText itself, so the item keeps the colour, texture, font and
		// alignment chosen for it.
		activity.editorView.addItem(Act_Photo.captureView(activity.previewText));
		activity.inputMethodManager.hideSoftInputFromWindow(activity.textInput.getWindowToken(), 0);
		dialog.dismiss();
	}
}
