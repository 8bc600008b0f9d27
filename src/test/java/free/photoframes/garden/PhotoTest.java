/*
 * Robolectric tests of the photo editor, Act_Photo: picking a gallery photo and masking it in the
 * crop dialog, decoding camera pictures at a reduced size, moving and pinching items, and removing
 * an item with a double tap. Each test starts a fresh editor with FrameTest.startEditor(null) and
 * drives it only through clicks, activity results and dispatched touch events. The static helpers
 * touch, chooseSource, writePicture and pinch build that input, and the other test classes reuse
 * writePicture. A photo's path is fixed: a source is chosen, the intent it starts is answered with
 * receiveResult, then the crop dialog's buttons act on the decoded picture.
 */
package free.photoframes.garden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.prineto.android.collageviews.TransformTouchListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

	/** An event at the given time with a pointer at each x, y pair, ids from 0. */
	static MotionEvent touch(long time, int action, float... xy) {
		// Pairs are read two at a time and a trailing odd value is dropped, so touch(0,
		// ACTION_DOWN, 10, 10) gives one pointer with id 0 at (10, 10).
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			points[i] = new MotionEvent.PointerCoords();
			points[i].x = xy[2 * i];
			points[i].y = xy[2 * i + 1];
		}
		// Down time is always 0 and meta state, buttons, device, edge flags, source and flags are
		// all 0 with precision 1, so the events differ only in time, action and pointers.
		return MotionEvent.obtain(0, time, action, count, ids, points, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/** Chooses a source in the Gallery or Camera question and gives the intent it started. */
	static Intent chooseSource(Act_Photo editor, int which) {
		// The item index answers the question dialog: 0 starts a gallery pick (the first test
		// expects ACTION_PICK) and 1 starts a camera capture.
		editor.findViewById(R.id.selectImage).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
		// The started intent is handed back so the test can later pass it to receiveResult, which
		// routes the result to the request that intent made.
		return shadowOf(editor).getNextStartedActivityForResult().intent;
	}

	/**
	 * A solid red PNG, so later checks can tell the picture's pixels (Color.RED) from masked ones.
	 */
	static void writePicture(File file, int width, int height) throws Exception {
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		FileOutputStream out = new FileOutputStream(file);
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	@Test
	public void pickedPhotoBecomesMaskedItem() throws Exception {
		Act_Photo editor = FrameTest.startEditor(null);
		Intent pick = chooseSource(editor, 0);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File picked = File.createTempFile("picked", ".png");
		writePicture(picked, 2000, 1500);
		// The result carries the picked file's Uri as its data, as a gallery's result does.
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		// Runs queued main-thread work, so cropDialog exists and shows the picture before its
		// buttons are clicked.
		shadowOf(Looper.getMainLooper()).idle();
		// Love is clicked before circle, and the checks below fit a circle, so the later mask
		// choice is expected to replace the earlier.
		editor.cropDialog.findViewById(R.id.love).performClick();
		editor.cropDialog.findViewById(R.id.circle).performClick();
		editor.cropDialog.findViewById(R.id.done123).performClick();

		assertFalse(editor.cropDialog.isShowing());
		Bitmap item = ((BitmapDrawable) ((ImageView) editor.editorView.getChildAt(0)).getDrawable()).getBitmap();
		// Only the width is read and used for both axes, since the item is expected to be square.
		int size = item.getWidth();
		// The centre and the point a quarter down the middle column lie inside an inscribed circle
		// and stay red, while points 2 pixels in from two opposite corners lie outside and must be
		// transparent.
		assertEquals(Color.RED, item.getPixel(size / 2, size / 2));
		assertEquals(Color.RED, item.getPixel(size / 2, size / 4));
		assertEquals(Color.TRANSPARENT, item.getPixel(2, 2));
		assertEquals(Color.TRANSPARENT, item.getPixel(size - 3, size - 3));
	}

	/**
	 * The device's media scanner, which the platform asks for the Uri of a camera's output file
	 * at this app's target SDK: here, the file's own Uri.
	 */
	public static class MediaScanner extends ContentProvider {
		/**
		 * Whatever method is named, path is read as a file path and its file Uri is returned under
		 * EXTRA_STREAM; the other overrides return null or 0.
		 */
		public Bundle call(String method, String path, Bundle extras) {
			Bundle scanned = new Bundle();
			scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			return scanned;
		}
		public boolean onCreate() { return true; }
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void photoIsDecodedAtPowerOfTwoSample() throws Exception {
		// Registered under the "media" authority, the one MediaStore uses, before the editor
		// starts, so the editor's camera lookups reach it.
		Robolectric.setupContentProvider(MediaScanner.class, "media");
		Act_Photo editor = FrameTest.startEditor(null);
		// Longest side, then the width decoded: 4000 takes sample 4, 1400 rounds to sample 1.
		int[][] cases = { { 4000, 1000 }, { 1400, 1400 }, { 1000, 1000 } };
		// Pictures are only 8 pixels tall, so the width is always the longest side: 4000 decodes
		// at 4000 / 4 = 1000, while 1400 and 1000 decode whole.
		for (int[] sides : cases) {
			// Each round asks for a new capture, and the test writes the picture to the Uri the
			// editor put in EXTRA_OUTPUT, where a camera would.
			Intent capture = chooseSource(editor, 1);
			Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
			writePicture(new File(output.getPath()), sides[0], 8);
			// The data intent is null, as a camera's result may be, so the editor has to read the
			// file at its own output Uri.
			shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null);
			assertEquals(sides[1], AppSettings.selectedPhoto.getWidth());
			// Closing the crop dialog ends the round so the next capture starts from a clean
			// editor.
			editor.cropDialog.findViewById(R.id.close123).performClick();
		}
		Intent capture = chooseSource(editor, 1);
		// An empty file at the output path cannot be decoded, and the test expects this toast text
		// instead of a photo.
		new FileOutputStream(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).close();
		shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null);
		assertEquals("Somthing wrong", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void itemMovesAndPinchStopsAtMaxScale() throws Exception {
		Act_Photo editor = FrameTest.startEditor(null);
		editor.editorView.addItem(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
		View item = editor.editorView.getChildAt(0);
		// A one-finger drag from (10, 10) to (30, 15) is expected to translate the item by the
		// difference, (20, 5).
		item.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, 10, 10));
		item.dispatchTouchEvent(touch(10, MotionEvent.ACTION_MOVE, 30, 15));
		item.dispatchTouchEvent(touch(20, MotionEvent.ACTION_UP, 30, 15));
		assertEquals(20, item.getTranslationX(), 0.01f);
		assertEquals(5, item.getTranslationY(), 0.01f);
		// This listener replaces the item's own and has translation off, so the same drag leaves
		// translationX at 20; the pinches below still scale through it.
		TransformTouchListener fixed = new TransformTouchListener();
		fixed.canTranslate = false;
		item.setOnTouchListener(fixed);
		item.dispatchTouchEvent(touch(30, MotionEvent.ACTION_DOWN, 10, 10));
		item.dispatchTouchEvent(touch(40, MotionEvent.ACTION_MOVE, 30, 15));
		assertEquals(20, item.getTranslationX(), 0.01f);

		// A span growing from 20 to 40 doubles the scale to 2.
		pinch(item, 20, 40);
		assertEquals(2, item.getScaleX(), 0.01f);
		// A span from 10 to 90 would multiply the scale by 9, giving 18, but both axes are
		// expected to stop at 10.
		pinch(item, 10, 90);
		assertEquals(10, item.getScaleX(), 0.01f);
		assertEquals(10, item.getScaleY(), 0.01f);
	}

	/** Two fingers on a line through (50, 50), from one distance apart to another. */
	static void pinch(View view, float fromSpan, float toSpan) {
		// The fingers lie at 50 minus and plus half the span on the line y = 50, so the distance
		// between them is exactly the span.
		view.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, 50 - fromSpan / 2, 50));
		// The pointer index 1, shifted into the action's index bits, marks the second finger going
		// down; the later pointer-up uses the same encoding.
		view.dispatchTouchEvent(touch(0, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				50 - fromSpan / 2, 50, 50 + fromSpan / 2, 50));
		// Only this move changes the span, from fromSpan to toSpan.
		view.dispatchTouchEvent(touch(10, MotionEvent.ACTION_MOVE, 50 - toSpan / 2, 50, 50 + toSpan / 2, 50));
		view.dispatchTouchEvent(touch(20, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				50 - toSpan / 2, 50, 50 + toSpan / 2, 50));
		view.dispatchTouchEvent(touch(30, MotionEvent.ACTION_UP, 50 - toSpan / 2, 50));
	}

	@Test
	public void doubleTapRemovesLastItem() throws Exception {
		Act_Photo editor = FrameTest.startEditor(null);
		editor.editorView.addItem(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		View first = editor.editorView.getChildAt(0);
		editor.editorView.addItem(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		// Two taps at the same point, downs at 0 and 100 and ups at 50 and 150, go to editorView
		// itself rather than to an item.
		for (long time : new long[] { 0, 100 }) {
			editor.editorView.dispatchTouchEvent(touch(time, MotionEvent.ACTION_DOWN, 1, 1));
			editor.editorView.dispatchTouchEvent(touch(time + 50, MotionEvent.ACTION_UP, 1, 1));
		}
		// The double tap is expected to remove only the item added last, leaving the first as the
		// sole child.
		assertEquals(1, editor.editorView.getChildCount());
		assertEquals(first, editor.editorView.getChildAt(0));
	}
}
