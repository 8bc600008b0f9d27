/*
 * Dismisses the soft keyboard opened for textInput, using that view's window token.
 */
package free.photoframes.garden;

import android.view.View;

class HideKeyboardListener implements View.OnClickListener
{
	final Act_Photo activity;
	HideKeyboardListener(final Act_Photo activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.inputMethodManager.hideSoftInputFromWindow(activity.textInput.getWindowToken(), 0);
	}
}
