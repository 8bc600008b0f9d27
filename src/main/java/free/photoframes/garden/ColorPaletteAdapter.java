/*
 * Reuses ShaderAdapter's count and item handling, but treats the items as colour values rather
 * than drawable ids.
 */
package free.photoframes.garden;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * A swatch for each colour.
 */
class ColorPaletteAdapter extends ShaderAdapter
{
	ColorPaletteAdapter(Context context, int[] colors) {
		super(context, colors);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Uses the same 96-pixel row height as ShaderAdapter's cells, filled with the colour at
		// position.
		View swatch = new View(context);
		swatch.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 96));
		swatch.setBackgroundColor(items[position]);
		return swatch;
	}
}
