/*
 * Builds the activity named by the package's launch intent, takes it through setup, and writes a
 * PNG of its whole window, as Act_Photo.captureView draws the decor view, to target/window.png,
 * printing the activity's name. The path is relative to the working directory, so the target
 * folder must already exist when the test runs.
 */
package free.photoframes.garden;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * Starts the app as its host here: Robolectric starts the manifest's launcher activity, and a
 * picture of its window is saved. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("free.photoframes.garden");
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		FileOutputStream out = new FileOutputStream("target/window.png");
		Act_Photo.captureView(activity.getWindow().getDecorView())
				.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Started " + activity.getLocalClassName() + "; its window: target/window.png");
	}
}
