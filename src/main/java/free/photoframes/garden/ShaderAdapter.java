/*
 * Serves a fixed int array to a grid: getItem returns the array value, getItemId the position, and
 * getView builds a new centre-cropped ImageView on each call. Subclasses reuse it for colours and
 * stickers.
 */
package free.photoframes.garden;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * A grid cell for each drawable id, showing it.
 */
class ShaderAdapter extends BaseAdapter
{
	final Context context;
	final int[] items;
	ShaderAdapter(Context context, int[] items) {
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.length;
	}

	public Object getItem(int position) {
		return items[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView cell = new ImageView(context);
		// Each cell is 96 pixels tall and as wide as its grid column.
		cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 96));
		// CENTER_CROP fills the cell and cuts off the overflow instead of leaving bands.
		cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
		cell.setImageResource(items[position]);
		return cell;
	}
}
