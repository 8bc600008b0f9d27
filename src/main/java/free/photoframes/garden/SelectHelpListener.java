/*
 * Shows a help picture in a floating dialog. The same object listens for touches on the picture,
 * so any touch on it dismisses the dialog.
 */
package free.photoframes.garden;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class SelectHelpListener implements View.OnClickListener, View.OnTouchListener
{
	final Act_Photo activity;
	/**
	 * Holds the dialog from the latest click so that onTouch can dismiss it.
	 */
	Dialog helpDialog;
	SelectHelpListener(final Act_Photo activity) {
		this.activity = activity;
	}

	/**
	 * Shows the help picture until it is touched.
	 */
	public void onClick(View v) {
		ImageView help = new ImageView(activity);
		help.setImageResource(R.drawable.z_help1);
		help.setOnTouchListener(this);
		helpDialog = new Dialog(activity, R.style.free_floating_dialog);
		helpDialog.setContentView(help);
		helpDialog.show();
	}

	public boolean onTouch(View v, MotionEvent event) {
		helpDialog.dismiss();
		// Consumes the touch so it goes no further.
		return true;
	}
}
