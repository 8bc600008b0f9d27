package free.photoframes.garden;

import android.view.View;

class Hide1Listener implements View.OnClickListener
{
	final Act_Photo activity;
	Hide1Listener(final Act_Photo activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.fontList.setVisibility(View.GONE);
	}
}
