/*
 * Filled by GestureCallback. deltaScale starts at 1, so a step without scaling keeps the size.
 */
package com.prineto.android.collageviews;

/**
 * One step of a two-finger gesture, in the view's own coordinates, as applyTransform reads it.
 */
class TransformParams {

	float deltaX;
	float deltaY;
	float deltaScale = 1;
	float deltaAngle;
	float pivotX;
	float pivotY;
	float minimumScale;
	float maximumScale;
}
