/*
 * Each tap cycles the preview text's horizontal alignment through left, centre and right, storing
 * the mode on the Act_Photo.
 */
package free.photoframes.garden;

import android.view.Gravity;
import android.view.View;

class AlignClickListener implements View.OnClickListener
{
	/** The gravity of each alignMode: left, centre, right. */
	private static final int[] GRAVITIES = { Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT };

	final Act_Photo activity;
	AlignClickListener(final Act_Photo activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Starting from left (0), three taps run 1, 2, 0 and return to left.
		activity.alignMode = (activity.alignMode + 1) % GRAVITIES.length;
		activity.previewText.setGravity(GRAVITIES[activity.alignMode]);
	}
}
