/*
 * Pairs a saved file's path with the label the list shows for it.
 */
package free.photoframes.garden;

/**
 * A saved picture in the list: its date label and its file.
 */
class SavedImageItem
{
	final String date;
	final String path;
	SavedImageItem(String date, String path) {
		this.date = date;
		this.path = path;
	}

	/** The list cell's text. */
	@Override
	public String toString() {
		return date;
	}
}
