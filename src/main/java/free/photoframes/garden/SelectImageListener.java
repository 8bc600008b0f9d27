/*
 * Asks the user for a photo source in a list dialog and passes the choice on to the activity. The
 * one object handles both the button click and the dialog's item click.
 */
package free.photoframes.garden;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class SelectImageListener implements View.OnClickListener, DialogInterface.OnClickListener
{
	final Act_Photo activity;
	SelectImageListener(final Act_Photo activity) {
		this.activity = activity;
	}

	/**
	 * Asks where the photo comes from: item 0 is the gallery, item 1 the camera.
	 */
	public void onClick(View v) {
		new AlertDialog.Builder(activity).setTitle(R.string.add_photo)
				.setItems(R.array.photo_sources, this).show();
	}

	public void onClick(DialogInterface dialog, int which) {
		// Any item other than the first means the camera, so photo_sources is read as exactly two
		// entries.
		if (which == 0) {
			activity.pickImage();
		} else {
			activity.takePhoto();
		}
	}
}
