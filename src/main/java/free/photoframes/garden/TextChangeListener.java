/*
 * Mirrors the text input into the preview as the user types; only onTextChanged does any work.
 */
package free.photoframes.garden;

import android.text.Editable;
import android.text.TextWatcher;

class TextChangeListener implements TextWatcher
{
	final Act_Photo activity;
	TextChangeListener(final Act_Photo activity) {
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	/**
	 * The preview shows what is typed.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// s is the whole new text, so the preview is replaced on every change.
		activity.previewText.setText(s);
	}

	public void afterTextChanged(Editable s) {
	}
}
