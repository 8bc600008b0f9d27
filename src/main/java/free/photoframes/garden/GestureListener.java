/*
 * Lets a double tap undo the newest addition, since the editor's last child is on top and was
 * added last.
 */
package free.photoframes.garden;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener
{
	final Act_Photo activity;
	GestureListener(final Act_Photo activity) {
		this.activity = activity;
	}

	/**
	 * A double tap on the editor takes off the item added last.
	 */
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		int count = activity.editorView.getChildCount();
		// With no items, a double tap still returns true but removes nothing.
		if (count > 0) {
			activity.editorView.removeViewAt(count - 1);
		}
		return true;
	}
}
