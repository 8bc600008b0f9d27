/*
 * Tracks the first two pointers of each MotionEvent on a view. The first two-finger event records
 * the start values, and every later ACTION_MOVE calls GestureCallback.onStep. inProgress carries
 * over between events: it becomes false whenever fewer than two fingers remain or any finger
 * lifts, so the next two-finger event takes fresh start values.
 */
package com.prineto.android.collageviews;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the first two fingers on a view: their midpoint (the focus), their distance (the span)
 * and the angle of the line through them.
 */
class GestureHelper {

	private final GestureCallback callback;

	private boolean inProgress;

	/**
	 * The values when the second finger came down. Event coordinates are the view's own, and each
	 * step moves, scales and turns the view with the fingers, so fingers that hold still are back
	 * at these values: every step is measured from them.
	 */
	float startFocusX, startFocusY, startSpan, startAngle;

	/**
	 * The values at the latest event.
	 */
	float focusX, focusY, span, angle;

	GestureHelper(GestureCallback callback) {
		this.callback = callback;
	}

	boolean isInProgress() {
		return inProgress;
	}

	void onTouchEvent(View view, MotionEvent event) {
		int action = event.getActionMasked();
		if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_POINTER_UP
				|| action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// A third finger lifting also ends the gesture; the next move with two starts anew.
			inProgress = false;
			return;
		}
		// Pointer indexes 0 and 1 are used whichever finger came first, so the vector always runs
		// from pointer 0 to pointer 1.
		float dx = event.getX(1) - event.getX(0);
		float dy = event.getY(1) - event.getY(0);
		focusX = (event.getX(0) + event.getX(1)) / 2;
		focusY = (event.getY(0) + event.getY(1)) / 2;
		span = (float) Math.hypot(dx, dy);
		// atan2 gives -180 to 180 degrees. Fingers lying along +x give 0, and because y grows
		// downwards a clockwise turn raises the angle.
		angle = (float) Math.toDegrees(Math.atan2(dy, dx));
		if (!inProgress) {
			inProgress = true;
			startFocusX = focusX;
			startFocusY = focusY;
			startSpan = span;
			startAngle = angle;
		} else if (action == MotionEvent.ACTION_MOVE && startSpan > 0) {
			callback.onStep(view, this);
		}
	}
}
