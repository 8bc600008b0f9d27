/*
 * Robolectric tests of the frame chooser and of the hand-off to the editor. startEditor gives
 * other tests an Act_Photo whose frame has already loaded.
 */
package free.photoframes.garden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

	/** Starts the editor as Act_Frame does, and waits for LoadImageTask to set the frame. */
	static Act_Photo startEditor(Intent intent) throws InterruptedException {
		// setup takes the activity through create, start and resume, which is where the frame
		// loading begins.
		Act_Photo editor = Robolectric.buildActivity(Act_Photo.class, intent).setup().get();
		// Polls up to 500 times, 10 ms apart, so for about 5 seconds at most. Idling the main
		// looper lets LoadImageTask's onPostExecute run and dismiss the dialog.
		for (int i = 0; i < 500 && editor.loadingDialog.isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails when the frame has not loaded within that time.
		assertFalse(editor.loadingDialog.isShowing());
		return editor;
	}

	@Test
	public void launcherShowsPagerOfFrames() {
		Act_Frame activity = Robolectric.buildActivity(Act_Frame.class).setup().get();
		// One pager page per entry in AppSettings.frames.
		assertEquals(AppSettings.frames.length, activity.viewPager.getAdapter().getCount());
		ImageView page = (ImageView) activity.viewPager.getChildAt(0);
		assertEquals(0xFF795548, ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(0, 0));
		// With a network available, help2 has no background.
		assertNull(activity.findViewById(R.id.help2).getBackground());
	}

	@Test
	public void chosenFrameOpensInEditor() throws Exception {
		Act_Frame activity = Robolectric.buildActivity(Act_Frame.class).setup().get();
		// Left on page 0 must leave the pager on page 0.
		activity.findViewById(R.id.img_left).performClick();
		assertEquals(0, activity.viewPager.getCurrentItem());
		activity.findViewById(R.id.img_right).performClick();
		// After one step right, txtView1 confirms page 1 as the frame.
		activity.findViewById(R.id.txtView1).performClick();
		assertEquals(1, AppSettings.frameIndex);
		// The interstitial was shown, and its listener loaded the next one.
		assertTrue(activity.interstitialAd.isLoaded());

		// The started activity is only recorded, not run, so the editor is built from this intent.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Act_Photo.class.getName(), next.getComponent().getClassName());
		Act_Photo editor = startEditor(next);
		BitmapDrawable frame = (BitmapDrawable) editor.mainFrame.getBackground();
		// The editor's frame must be the decoded image of frame 1, checked by its corner pixel.
		assertEquals(0xFF2E7D32, frame.getBitmap().getPixel(0, 0));
	}

	@Test
	public void offlineHelpShowsBuiltInPicture() {
		// A null active network makes AppSettings.isNetworkAvailable return false.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Act_Frame activity = Robolectric.buildActivity(Act_Frame.class).setup().get();
		BitmapDrawable help = (BitmapDrawable) activity.findViewById(R.id.help2).getBackground();
		// When offline, help2 shows a built-in picture, checked by its corner pixel.
		assertEquals(0xFF80CBC4, help.getBitmap().getPixel(0, 0));
	}
}
