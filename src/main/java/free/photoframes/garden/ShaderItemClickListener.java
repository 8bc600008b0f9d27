/*
 * Paints the preview text with a texture from AppSettings.shaders in place of a flat colour.
 */
package free.photoframes.garden;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class ShaderItemClickListener implements AdapterView.OnItemClickListener
{
	final Act_Photo activity;
	ShaderItemClickListener(final Act_Photo activity) {
		this.activity = activity;
	}

	/**
	 * The text is painted with the texture, repeated in both directions.
	 */
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// REPEAT tiles the bitmap, so text larger than the texture stays covered.
		activity.previewText.getPaint().setShader(new BitmapShader(
				BitmapFactory.decodeResource(activity.getResources(), AppSettings.shaders[position]),
				Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
		// Setting a shader on the paint does not redraw the view, so the view is invalidated here.
		activity.previewText.invalidate();
	}
}
