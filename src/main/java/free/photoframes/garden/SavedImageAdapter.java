/*
 * Fills Act_Save's list. ArrayAdapter writes each item's toString, which is its date, into the
 * saved_date TextView of the cell layout. getView then adds the thumbnail.
 */
package free.photoframes.garden;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * A cell per saved picture: its date, and a thumbnail decoded at a quarter of its size.
 */
class SavedImageAdapter extends ArrayAdapter<SavedImageItem>
{
	SavedImageAdapter(Act_Save activity, int resource, ArrayList<SavedImageItem> items) {
		super(activity, resource, R.id.saved_date, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = super.getView(position, convertView, parent);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 4 keeps every fourth pixel in each direction, so a 2000 by 1600 picture
		// decodes at 500 by 400, a sixteenth of the memory.
		options.inSampleSize = 4;
		((ImageView) cell.findViewById(R.id.saved_thumb))
				.setImageBitmap(BitmapFactory.decodeFile(getItem(position).path, options));
		return cell;
	}
}
