/*
 * Deletes the picture open in Act_Share, says so in a toast, and closes that screen.
 */
package free.photoframes.garden;

import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteClickListener implements View.OnClickListener
{
	final Act_Share activity;
	DeleteClickListener(final Act_Share activity) {
		this.activity = activity;
	}

	/**
	 * Back in Act_Save, the list is read again and no longer holds the picture.
	 */
	public void onClick(View v) {
		// imagePath names the file the share screen was opened for.
		new File(activity.imagePath).delete();
		Toast.makeText(activity, R.string.deleted, Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
