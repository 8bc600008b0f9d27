/*
 * Ties the soft keyboard to the focus of whichever view this listener is attached to.
 */
package free.photoframes.garden;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener
{
	final Act_Photo activity;
	FocusChangeListener(final Act_Photo activity) {
		this.activity = activity;
	}

	/**
	 * The keyboard comes with the focus and goes with it.
	 */
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.inputMethodManager.showSoftInput(v, 0);
		} else {
			// Showing takes the view itself, while hiding takes its window token, which is what
			// hideSoftInputFromWindow expects.
			activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
}
