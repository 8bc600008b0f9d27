/*
 * Passes every touch on the editor to the activity's GestureDetector, which recognises double
 * taps.
 */
package free.photoframes.garden;

import android.view.MotionEvent;
import android.view.View;

class EditorTouchListener implements View.OnTouchListener
{
	final Act_Photo activity;
	EditorTouchListener(final Act_Photo activity) {
		this.activity = activity;
	}

	/**
	 * Always true, so the editor keeps getting the taps that make up a double tap.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		activity.gestureDetector.onTouchEvent(event);
		return true;
	}
}
