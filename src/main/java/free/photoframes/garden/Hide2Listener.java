package free.photoframes.garden;

import android.view.View;

class Hide2Listener implements View.OnClickListener
{
	final Act_Photo activity;
	Hide2Listener(final Act_Photo activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.colorPanel.setVisibility(View.GONE);
	}
}
