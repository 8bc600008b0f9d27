/*
 * Decides which folder entries Act_Save lists as saved pictures.
 */
package free.photoframes.garden;

import java.io.File;
import java.io.FileFilter;

class ImageFileFilter implements FileFilter
{
	final Act_Save activity;
	ImageFileFilter(final Act_Save activity) {
		this.activity = activity;
	}

	/**
	 * Pictures only: jpg, jpeg and png files, in any case.
	 */
	public boolean accept(File file) {
		// Lower-casing first makes .JPG and .Png match too, and isFile drops folders whose names
		// end like pictures.
		String name = file.getName().toLowerCase();
		return file.isFile()
				&& (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
	}
}
