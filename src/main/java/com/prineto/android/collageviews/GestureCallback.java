/*
 * Converts one GestureHelper step into a TransformParams and passes it to
 * TransformTouchListener.applyTransform, with the listener's flags deciding whether movement and
 * scaling are included.
 */
package com.prineto.android.collageviews;

import android.view.View;

/**
 * Turns each step of a two-finger gesture into a transform of the view, as far as the
 * listener's settings allow.
 */
class GestureCallback {

	/**
	 * The smallest scale a pinch leaves, so that an item stays big enough to touch again.
	 */
	private static final float MINIMUM_SCALE = 0.2f;

	private final TransformTouchListener listener;

	GestureCallback(TransformTouchListener listener) {
		this.listener = listener;
	}

	void onStep(View view, GestureHelper gesture) {
		TransformParams params = new TransformParams();
		if (listener.canTranslate) {
			// Offsets are measured from the start values, not from the previous event, as
			// GestureHelper's start fields explain.
			params.deltaX = gesture.focusX - gesture.startFocusX;
			params.deltaY = gesture.focusY - gesture.startFocusY;
		}
		if (listener.canScale) {
			// This is a ratio of spans: fingers going from 100 to 150 pixels apart give 1.5.
			// startSpan is above zero here because GestureHelper only calls with startSpan > 0.
			params.deltaScale = gesture.span / gesture.startSpan;
		}
		params.deltaAngle = gesture.angle - gesture.startAngle;
		// Scaling and turning happen around the point where the fingers first met.
		params.pivotX = gesture.startFocusX;
		params.pivotY = gesture.startFocusY;
		params.minimumScale = MINIMUM_SCALE;
		params.maximumScale = listener.maxScale;
		TransformTouchListener.applyTransform(view, params);
	}
}
