/*
 * Robolectric tests of the editor's sticker dialog and help picture, each starting the editor
 * through FrameTest.startEditor.
 */
package free.photoframes.garden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

	@Test
	public void pickedBackgroundFillsEditor() throws Exception {
		Act_Photo editor = FrameTest.startEditor(null);
		editor.findViewById(R.id.selectSticker).performClick();
		// Closing the dialog without a pick must leave the editor with no background.
		editor.stickerDialog.findViewById(R.id.dialog_close1).performClick();
		assertFalse(editor.stickerDialog.isShowing());
		assertNull(editor.editorView.getBackground());

		editor.findViewById(R.id.selectSticker).performClick();
		((GridView) editor.stickerDialog.findViewById(R.id.stickergv)).performItemClick(null, 1, 1);
		assertFalse(editor.stickerDialog.isShowing());
		// Pixel (1, 1) of the captured editor must have the colour of the chosen background's
		// image.
		assertEquals(0xFFF8BBD0, Act_Photo.captureView(editor.editorView).getPixel(1, 1));
	}

	@Test
	public void helpShowsUntilTouched() throws Exception {
		Act_Photo editor = FrameTest.startEditor(null);
		editor.findViewById(R.id.selectHelp).performClick();
		// The help dialog is created on the click itself, so the latest dialog is the help.
		Dialog help = ShadowDialog.getLatestDialog();
		// The dialog's content frame holds, as its first child, the ImageView that
		// SelectHelpListener set.
		ImageView picture = (ImageView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(0xFFFFF59D, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(150, 10));
		// A single ACTION_DOWN is enough to close the dialog.
		picture.dispatchTouchEvent(PhotoTest.touch(0, MotionEvent.ACTION_DOWN, 1, 1));
		assertFalse(help.isShowing());
	}
}
