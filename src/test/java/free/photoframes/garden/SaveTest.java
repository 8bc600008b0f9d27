/*
 * Robolectric tests of saving and browsing pictures: the editor's save button writes the frame to
 * folder(), Act_Save lists that folder's pictures newest first, and Act_Share shares or deletes
 * one of them. Each next activity is built from the intent the previous one started, so the extras
 * it reads are the ones really sent. The second test changes the folder while Act_Save is paused
 * to check how the list refreshes on resume.
 */
package free.photoframes.garden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

	/** The folder that Act_Photo saves to and Act_Save lists: new for each test. */
	static File folder() {
		// mkdirs lets a test put files in the folder before the editor or the list has made it,
		// and the folder is returned whether or not it was just created.
		File folder = new File(Environment.getExternalStorageDirectory(), "Garden Photo Frames");
		folder.mkdirs();
		return folder;
	}

	@Test
	public void savedPictureListsFirstAndShares() throws Exception {
		Act_Photo editor = FrameTest.startEditor(null);
		File older = new File(folder(), "older.png");
		PhotoTest.writePicture(older, 10, 10);
		// A modified time of 1000 ms is far older than the picture saved next, so this file is
		// expected to list second.
		older.setLastModified(1000);
		// A text file is expected to be left out: the list below holds only the two pictures.
		new File(folder(), "notes.txt").createNewFile();
		editor.findViewById(R.id.selectSave).performClick();
		// The interstitial ad is expected to be loaded again after the save click.
		assertTrue(editor.interstitialAd.isLoaded());

		Act_Save list = Robolectric.buildActivity(Act_Save.class, shadowOf(editor).getNextStartedActivity())
				.setup().get();
		assertEquals(View.VISIBLE, list.findViewById(R.id.mainLayout1).getVisibility());
		assertEquals(2, list.savedImages.size());
		assertEquals(older.getPath(), ((SavedImageItem) list.savedImages.get(1)).path);
		// Index 0 is the picture just saved, since the list is newest first; its size must equal
		// mainFrame's.
		String path = ((SavedImageItem) list.savedImages.get(0)).path;
		Bitmap saved = BitmapFactory.decodeFile(path);
		assertEquals(editor.mainFrame.getWidth(), saved.getWidth());
		assertEquals(editor.mainFrame.getHeight(), saved.getHeight());

		((GridView) list.findViewById(R.id.savegv)).performItemClick(null, 0, 0);
		assertTrue(list.interstitialAd.isLoaded());
		Act_Share share = Robolectric.buildActivity(Act_Share.class, shadowOf(list).getNextStartedActivity())
				.setup().get();
		share.findViewById(R.id.share_share).performClick();
		assertTrue(share.interstitialAd.isLoaded());
		// The send intent is read from EXTRA_INTENT of the started intent, the extra in which a
		// chooser holds its target.
		Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void deletedPictureLeavesEmptyList() throws Exception {
		File picture = new File(folder(), "one.jpg");
		// The file is empty yet still counted, so the list goes by the file alone and does not
		// decode it.
		picture.createNewFile();
		ActivityController<Act_Save> list = Robolectric.buildActivity(Act_Save.class).setup();
		assertEquals(1, list.get().savedImages.size());
		Act_Share share = Robolectric.buildActivity(Act_Share.class,
				new Intent().putExtra("imgPath", picture.getPath())).setup().get();
		share.findViewById(R.id.share_delete).performClick();
		assertFalse(picture.exists());
		assertTrue(share.isFinishing());

		// Pausing and resuming makes the list read the folder again: with no picture the grid is
		// GONE and the empty-list text VISIBLE, and one new file brings the grid back.
		list.pause().resume();
		assertEquals(View.GONE, list.get().findViewById(R.id.savegv).getVisibility());
		assertEquals(View.VISIBLE, list.get().findViewById(R.id.textview_save).getVisibility());
		picture.createNewFile();
		list.pause().resume();
		assertEquals(View.VISIBLE, list.get().findViewById(R.id.savegv).getVisibility());

		picture.delete();
		// The folder is replaced by a plain file of the same name, and the list is expected to
		// come back with 0 items.
		picture.getParentFile().delete();
		picture.getParentFile().createNewFile(); // the folder can't be listed
		list.pause().resume();
		assertEquals(0, list.get().savedImages.size());
	}
}
