/*
 * Orders saved files for Act_Save's list by their last-modified time.
 */
package free.photoframes.garden;

import java.io.File;
import java.util.Comparator;

class ModifiedTimeComparator implements Comparator<File>
{
	final Act_Save activity;
	ModifiedTimeComparator(final Act_Save activity) {
		this.activity = activity;
	}

	/**
	 * Newest first.
	 */
	public int compare(File first, File second) {
		// The arguments are swapped so the later time sorts first. Long.compare avoids the
		// overflow that subtracting the two times could cause.
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
