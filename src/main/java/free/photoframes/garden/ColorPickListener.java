/*
 * Lets the user pick any hue for the preview text. A click opens a floating dialog with a slider,
 * and every slider change recolours the text at once and clears any texture.
 */
package free.photoframes.garden;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

class ColorPickListener implements View.OnClickListener, SeekBar.OnSeekBarChangeListener
{
	final Act_Photo activity;
	ColorPickListener(final Act_Photo activity) {
		this.activity = activity;
	}

	/**
	 * A hue slider: each of its 360 steps is a fully saturated, bright colour.
	 */
	public void onClick(View v) {
		SeekBar hue = new SeekBar(activity);
		// A max of 359 gives positions 0 to 359, one per degree of hue.
		hue.setMax(359);
		hue.setOnSeekBarChangeListener(this);
		Dialog dialog = new Dialog(activity, R.style.free_floating_dialog);
		// Reads AppSettings.screenWidth, so that field must already hold the width; 1080 gives a
		// dialog 810 pixels wide.
		dialog.setContentView(hue, new ViewGroup.LayoutParams(AppSettings.screenWidth * 3 / 4,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		dialog.show();
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Saturation and value are both 1, so progress 0 gives pure red and 120 gives pure green.
		activity.textColor = Color.HSVToColor(new float[] { progress, 1, 1 });
		activity.previewText.getPaint().setShader(null);
		activity.previewText.setTextColor(activity.textColor);
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
