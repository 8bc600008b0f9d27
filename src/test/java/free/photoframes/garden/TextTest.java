/*
 * Robolectric tests of the editor's text dialog, opened with the selectText button. The first test
 * checks that empty text is refused, that font, shader, recent colour and alignment choices show
 * at once in previewText, and that the done button turns the styled text into an editor item. The
 * second test checks the soft keyboard, the hue picker that opens from the dialog, and the buttons
 * that hide the keyboard and the colour panel. Both reach into the editor's fields, such as
 * textInput, fontList, shaderGrid and colorPanel, to drive and read the dialog.
 */
package free.photoframes.garden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

	static Dialog openTextDialog(Act_Photo editor) {
		editor.findViewById(R.id.selectText).performClick();
		// Runs queued main-thread work, so the dialog is showing, and the soft keyboard up as the
		// second test expects, before the latest dialog is taken.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void styledTextBecomesItem() throws Exception {
		Act_Photo editor = FrameTest.startEditor(null);
		Dialog dialog = openTextDialog(editor);
		dialog.findViewById(R.id.img_done1).performClick();
		// Done with no text is refused with a toast and adds no item.
		assertEquals("Type some text first", ShadowToast.getTextOfLatestToast());
		assertEquals(0, editor.editorView.getChildCount());

		editor.textInput.setText("Hi");
		assertEquals("Hi", editor.previewText.getText().toString());
		dialog.findViewById(R.id.button_font).performClick();
		// Font list position 2 is expected to give Typeface.MONOSPACE.
		editor.fontList.performItemClick(null, 2, 2);
		assertEquals(Typeface.MONOSPACE, editor.previewText.getTypeface());
		dialog.findViewById(R.id.button_color).performClick();
		// Opening the colour choices hides the font list.
		assertEquals(View.GONE, editor.fontList.getVisibility());
		// A shader from position 0 is set on the preview's paint, and choosing recent colour 1
		// clears it again, so a shader and a plain colour never apply together.
		editor.shaderGrid.performItemClick(null, 0, 0);
		assertNotNull(editor.previewText.getPaint().getShader());
		editor.recentColorGrid.performItemClick(null, 1, 1);
		assertNull(editor.previewText.getPaint().getShader());
		// Each click of the alignment button moves the preview on one step from its start: centre,
		// then right, then left.
		for (int gravity : new int[] { Gravity.CENTER_HORIZONTAL, Gravity.RIGHT, Gravity.LEFT }) {
			dialog.findViewById(R.id.button_al).performClick();
			assertEquals(gravity, editor.previewText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
		shadowOf(Looper.getMainLooper()).idle();
		dialog.findViewById(R.id.img_done1).performClick();

		assertFalse(dialog.isShowing());
		Bitmap item = ((BitmapDrawable) ((ImageView) editor.editorView.getChildAt(0)).getDrawable()).getBitmap();
		// More than 50 pure red pixels are taken as the text drawn in the colour picked from
		// recentColorGrid position 1.
		int red = 0;
		for (int x = 0; x < item.getWidth(); x++) {
			for (int y = 0; y < item.getHeight(); y++) {
				red += item.getPixel(x, y) == Color.RED ? 1 : 0;
			}
		}
		assertTrue(red > 50);
	}

	@Test
	public void huePickerAndHideButtons() throws Exception {
		Act_Photo editor = FrameTest.startEditor(null);
		Dialog dialog = openTextDialog(editor);
		// The editor's inputMethodManager shadow records whether the soft keyboard is showing.
		assertTrue(shadowOf(editor.inputMethodManager).isSoftInputVisible());
		dialog.findViewById(R.id.hide_btn3).performClick();
		assertFalse(shadowOf(editor.inputMethodManager).isSoftInputVisible());

		dialog.findViewById(R.id.button_color).performClick();
		editor.shaderGrid.performItemClick(null, 0, 0);
		dialog.findViewById(R.id.img_colore1).performClick();
		// The hue picker is the newest dialog, and the first child of its content is the SeekBar.
		ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		((SeekBar) picker.getChildAt(0)).setProgress(120);
		assertEquals(Color.GREEN, editor.previewText.getCurrentTextColor());
		assertNull(editor.previewText.getPaint().getShader());
		dialog.findViewById(R.id.hide_btn2).performClick();
		assertEquals(View.GONE, editor.colorPanel.getVisibility());
	}
}
