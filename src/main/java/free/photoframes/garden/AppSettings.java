/*
 * Holds static tables of frame, background, texture, colour and font resources. Its static fields
 * carry the chosen frame, the screen size and the photo between activities, and it offers a
 * connectivity check.
 */
package free.photoframes.garden;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The pictures, colours and fonts the screens offer, and the state they hand on to each other.
 */
class AppSettings {

	/**
	 * Indexed by frameIndex, which ChooseFrameListener sets from the pager page and LoadImageTask
	 * reads.
	 */
	static final int[] frames = { R.drawable.frame1, R.drawable.frame2, R.drawable.frame3 };
	static final int[] backgroundResIds =
			{ R.drawable.background1, R.drawable.background2, R.drawable.background3 };
	/** Thumbnails of backgroundResIds, in the same order. */
	static final int[] stickers = backgroundResIds;
	static final int[] shaders = { R.drawable.shader1, R.drawable.shader2, R.drawable.shader3 };
	static final int[] colors = { Color.YELLOW, Color.RED, Color.GREEN, Color.BLUE, Color.WHITE,
			Color.BLACK };
	/** System font families, for Typeface.create. */
	static final String[] fonts = { "sans-serif", "serif", "monospace" };

	static int frameIndex;
	static int screenWidth;
	static int screenHeight;
	static Bitmap selectedPhoto;

	static boolean isNetworkAvailable(Context context) {
		NetworkInfo network = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// Having no active network gives null, which counts as offline, the same as a network that
		// is not connected.
		return network != null && network.isConnected();
	}
}
