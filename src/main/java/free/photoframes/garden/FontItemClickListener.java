/*
 * Sets the preview text's typeface to the tapped font. It indexes AppSettings.fonts by position,
 * so the list must show that array in that order.
 */
package free.photoframes.garden;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener
{
	final Act_Photo activity;
	FontItemClickListener(final Act_Photo activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		activity.previewText.setTypeface(Typeface.create(AppSettings.fonts[position], Typeface.NORMAL));
	}
}
