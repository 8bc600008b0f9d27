/*
 * Lists font family names and draws each row in its own typeface.
 */
package free.photoframes.garden;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Each font family's name, written in that family.
 */
class FontAdapter extends ArrayAdapter<String>
{
	FontAdapter(Context context, String[] fonts) {
		super(context, android.R.layout.simple_list_item_1, fonts);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The parent class inflates simple_list_item_1, a TextView, and sets the name as its text;
		// this method only adds the typeface.
		TextView view = (TextView) super.getView(position, convertView, parent);
		// Typeface.create falls back to the default family when the name is unknown.
		view.setTypeface(Typeface.create(getItem(position), Typeface.NORMAL));
		return view;
	}
}
