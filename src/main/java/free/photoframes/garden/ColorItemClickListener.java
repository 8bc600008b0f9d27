/*
 * Applies the tapped palette colour to the preview text and keeps it in textColor.
 */
package free.photoframes.garden;

import android.view.View;
import android.widget.AdapterView;

class ColorItemClickListener implements AdapterView.OnItemClickListener
{
	final Act_Photo activity;
	ColorItemClickListener(final Act_Photo activity) {
		this.activity = activity;
	}

	/**
	 * A plain colour takes the place of any texture.
	 */
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		activity.textColor = AppSettings.colors[position];
		// The shader must be cleared, because a paint's shader is drawn in place of its colour.
		activity.previewText.getPaint().setShader(null);
		activity.previewText.setTextColor(activity.textColor);
	}
}
