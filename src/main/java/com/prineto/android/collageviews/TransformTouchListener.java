package com.prineto.android.collageviews;

import android.view.MotionEvent;
import android.view.View;

/**
 * Apply transformation helper class to touch event
 * 
 */
public class TransformTouchListener implements View.OnTouchListener {

	/**
	 * When false, dragging is turned off; the gesture helper still receives every event, so
	 * pinching and turning still work.
	 */
	public boolean canTranslate = true;

	/**
	 * Whether touch handling is enabled
	 */
	public boolean touchEnabled = true;

	public boolean canScale = true;

	public float dampingFactor = 0.5f;

	public float maxScale = 10;
	/**
	 * Id of the pointer being tracked
	 */
	private int activePointerId = MotionEvent.INVALID_POINTER_ID;
	/**
	 * Gesture helper
	 */
	private GestureHelper gestureHelper;
	/**
	 * Last tracked touch X
	 */
	private float startX;
	/**
	 * Last tracked touch Y
	 */
	private float startY;

	/**
	 * Constructor
	 */
	public TransformTouchListener() {
		gestureHelper = new GestureHelper(new GestureCallback(this));
	}

	/**
	 * Folds an angle into [-180, 180] by at most one turn, e.g. 190 becomes -170 and -200 becomes
	 * 160. Inputs beyond ±540 are left outside the range.
	 */
	private static float normalizeAngle(float degrees) {
		float angle = degrees;

		if (angle > 180.0f) {
			angle -= 360.0f;
		} else if (angle < -180.0f) {
			angle += 360.0f;
		}

		return angle;
	}

	/**
	 * Translate the view to a new point Works how you would expect given
	 * rotation, pivots and scaling. You are in essence translating on the
	 * view's canvas rather than the global coordinate system
	 * 
	 * @param childView
	 *            The view to translate
	 * @param dx
	 *            The x amount to translate by
	 * @param dy
	 *            The y amount to translate by
	 */
	private static void translateView(View childView, float dx, float dy) {
		// (x1,y1) is where we want to move to
		float[] dest = { dx, dy };
		// The source point is at 0,0
		childView.getMatrix().mapVectors(dest); // Apply the transform to dest
		// Touch coordinates are local to the view. mapVectors applies rotation and scale but not
		// translation, so this turns a local delta into a parent-space delta.
		childView.setTranslationX(childView.getTranslationX() + dest[0]); // Adjust
																			// the
																			// translation
		childView.setTranslationY(childView.getTranslationY() + dest[1]); // Adjust
																			// the
																			// translation
	}

	/**
	 * Set the pivot in screen pixels so that the image doesn't jump
	 * 
	 * @param view
	 *            The view to adjust
	 * @param px
	 *            The x pixel of the pivot
	 * @param py
	 *            The y pixel of the pivot
	 */
	private static void setPivotKeepPosition(View view, float px, float py) {
		// The origin is mapped before and after the pivot change. The difference is taken off the
		// translation so the view stays where it is on screen.
		if (view.getPivotX() != px || view.getPivotY() != py) {
			// Get the original point in the view first
			float[] src = { 0.0f, 0.0f }; // (x1,y1)
			view.getMatrix().mapPoints(src); // Transform the point based on the
												// original matrix

			view.setPivotX(px); // Updating the pivot will update the matrix and
								// result in a different point
			view.setPivotY(py);

			// Get the new point in the view
			float[] dst = { 0.0f, 0.0f }; // (x2,y2)
			view.getMatrix().mapPoints(dst); // Also transform it with the new
												// matrix

			float dx = dst[0] - src[0], dy = dst[1] - src[1];
			// Calculate how much we jumped
			view.setTranslationX(view.getTranslationX() - dx); // Adjust the
																// translation
																// by what we
																// jumped by
			view.setTranslationY(view.getTranslationY() - dy); // And the other
																// axis
		}
	}

	/**
	 * Apply a transformation to the view
	 * 
	 * @param view
	 *            The view to transform
	 * @param params
	 *            Transform parameters
	 */
	static void applyTransform(View view, TransformParams params) {
		// The pivot is set before scaling and rotating, so both happen about the gesture's pivot
		// without the view jumping.
		setPivotKeepPosition(view, params.pivotX, params.pivotY);
		translateView(view, params.deltaX, params.deltaY);

		// The new scale is clamped to the given range, e.g. 4 × 3 = 12 is cut to a maximumScale of
		// 10. Y always copies X, so any separate Y scale is overwritten.
		float scaleBy = view.getScaleX() * params.deltaScale;
		scaleBy = Math.max(params.minimumScale, Math.min(params.maximumScale, scaleBy));
		view.setScaleX(scaleBy);
		view.setScaleY(scaleBy);
		view.setRotation(
				normalizeAngle(view.getRotation() + params.deltaAngle));
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// This runs before the touchEnabled check, so multi-touch gestures still work when
		// dragging is off.
		gestureHelper.onTouchEvent(view, event);

		if (touchEnabled) {
			final int action = event.getAction();
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: {
				// Remember where we started and which finger (0) we're talking
				// about
				startX = event.getX();
				startY = event.getY();
				// startX/startY stay fixed during moves. Once the view has moved by the delta, the
				// finger is back at the same local point.
				activePointerId = event.getPointerId(0);
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				final int pointerIndex = event.findPointerIndex(activePointerId);
				if (pointerIndex != -1) {

					// Process the pointer only if it is being tracked
					final float x = event.getX(pointerIndex);
					final float y = event.getY(pointerIndex);

					// Plain dragging is held back while a gesture is in progress, so it cannot
					// fight the gesture's own translation.
					if (canTranslate && !gestureHelper.isInProgress()) {
						// Do not simply reposition the view if we are doing
						// other operations
						translateView(view, x - startX, y - startY);
					}
				}
				break;
			}
			// Once the pointer id is invalid, later moves find no index and are ignored until the
			// next down.
			case MotionEvent.ACTION_UP:
				activePointerId = MotionEvent.INVALID_POINTER_ID;
				break;
			case MotionEvent.ACTION_CANCEL:
				activePointerId = MotionEvent.INVALID_POINTER_ID;
				break;
			case MotionEvent.ACTION_POINTER_UP: {
				// Extract the index of the pointer that left the touch sensor
				final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				final int pointerId = event.getPointerId(pointerIndex);
				if (pointerId == activePointerId) {
					// Consider a new pointer down
					final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
					startX = event.getX(newPointerIndex);
					startY = event.getY(newPointerIndex);
					activePointerId = event.getPointerId(newPointerIndex);
				}
				break;
			}
			}
		}

		// Always true, so this view keeps getting the rest of the gesture even while touch is
		// disabled.
		return true;
	}
}
