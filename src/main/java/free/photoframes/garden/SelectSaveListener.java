/*
 * Saves the finished collage: mainFrame is captured as a bitmap and written as a JPEG into a
 * folder named after the app on external storage, then the saved list opens.
 */
package free.photoframes.garden;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class SelectSaveListener implements View.OnClickListener
{
	final Act_Photo activity;
	SelectSaveListener(final Act_Photo activity) {
		this.activity = activity;
	}

	/**
	 * Writes the frame with all that is on it as a JPEG named by the time, in the folder that
	 * Act_Save lists, and opens that list.
	 */
	public void onClick(View v) {
		File folder = new File(Environment.getExternalStorageDirectory(),
				activity.getString(R.string.app_name));
		// Creates the folder and any missing parents, and changes nothing when it already exists.
		folder.mkdirs();
		// The current time in milliseconds is the name, so each save gets a new file.
		File file = new File(folder, System.currentTimeMillis() + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			// Compresses at quality 90 out of 100.
			Act_Photo.captureView(activity.mainFrame).compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (IOException e) {
			Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show();
			// After a failure, the saved list does not open and no ad is shown.
			return;
		}
		Toast.makeText(activity, activity.getString(R.string.saved, file.getPath()),
				Toast.LENGTH_SHORT).show();
		activity.showInterstitialAd();
		activity.startActivity(new Intent(activity, Act_Save.class));
	}
}
