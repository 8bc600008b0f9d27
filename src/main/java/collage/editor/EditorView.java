/*
 * Keeps the collage's layers in one RelativeLayout. addItem stacks each new bitmap as a centred
 * ImageView with its own TransformTouchListener, so items move independently. applyBackground sets
 * the drawable drawn behind all of them.
 */
package collage.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prineto.android.collageviews.TransformTouchListener;

/**
 * The editor's surface: it fills its parent, shows the chosen background, and holds the photo and
 * text items, each moved, pinched and turned on its own.
 */
public class EditorView extends RelativeLayout {

	public EditorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Fills the parent in both directions, so the background covers the whole editing area.
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void applyBackground(Context context, Drawable background) {
		setBackgroundDrawable(background);
	}

	/**
	 * Adds the bitmap as an item in the centre, above the items added before it.
	 */
	public void addItem(Bitmap bitmap) {
		ImageView item = new ImageView(getContext());
		item.setImageBitmap(bitmap);
		item.setOnTouchListener(new TransformTouchListener());
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(CENTER_IN_PARENT);
		// Later children draw on top, so the last child is always the newest item.
		addView(item, params);
	}
}
