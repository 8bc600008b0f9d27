package free.photoframes.garden;

import android.view.View;

class Hide3Listener implements View.OnClickListener
{
	final Act_Photo activity;
	Hide3Listener(final Act_Photo activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.inputMethodManager.hideSoftInputFromWindow(activity.textInput.getWindowToken(), 0);
	}
}
