/*
 * Shows the loading dialog on the main thread, decodes AppSettings.frames[frameIndex] in the
 * background, then sets the result as mainFrame's background and dismisses the dialog.
 */
package free.photoframes.garden;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

/**
 * Decodes the chosen frame off the main thread and makes it the editor's frame.
 */
class LoadImageTask extends AsyncTask<Void, Void, Bitmap>
{
	final Act_Photo activity;
	LoadImageTask(final Act_Photo activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.loadingDialog.show();
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		// Reads frameIndex as ChooseFrameListener left it before the editor opened.
		return BitmapFactory.decodeResource(activity.getResources(),
				AppSettings.frames[AppSettings.frameIndex]);
	}

	@Override
	protected void onPostExecute(Bitmap frame) {
		activity.mainFrame.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), frame));
		// The dialog is dismissed only here, once the frame is in place; FrameTest.startEditor
		// waits for this.
		activity.loadingDialog.dismiss();
	}
}
