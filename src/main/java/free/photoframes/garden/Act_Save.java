/*
 * Lists the images saved in a folder named after the app on external storage as a grid of
 * date-labelled items, and hosts a banner and an interstitial ad. onResume rebuilds the list every
 * time the screen comes back, so files added or removed elsewhere show up; an empty list swaps the
 * grid for a message. The banner is requested only when a network is available, and its pause,
 * resume and destroy follow the activity's lifecycle.
 */
package free.photoframes.garden;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class Act_Save extends Activity {

	ArrayList savedImages = new ArrayList();

	private GridView savedGrid;
	private SavedImageAdapter adapter;
	/**
	 * The pattern gives the abbreviated month, the day, the 12-hour time and the AM/PM marker.
	 */
	private static final SimpleDateFormat DATE_FORMAT =
			new SimpleDateFormat("MMM dd hh:mm aaa");
	AdView adView;
	InterstitialAd interstitialAd;

	/**
	 * Rebuilds the list from scratch on every call. If the directory is missing or can't be listed,
	 * the list stays empty.
	 */
	private void loadSavedImages() {
		savedImages = new ArrayList();
		File savedImagesFile = new File(Environment.getExternalStorageDirectory()
				+ "/"
				+ getString(R.string.app_name));
		if (savedImagesFile.exists()) {
			// ImageFileFilter decides which entries of the folder are listed.
			File[] files = savedImagesFile.listFiles(new ImageFileFilter(this));
			if (files == null) {
				return;
			}
			// Items keep the order ModifiedTimeComparator gives, and the grid shows them in that
			// order.
			Arrays.sort(files, new ModifiedTimeComparator(this));
			int i = 0;
			while (i < files.length) {
				files[i].getName().substring(0, files[i].getName().lastIndexOf("."));
				// Each item pairs the file's modification time, formatted with DATE_FORMAT, with
				// its absolute path.
				SavedImageItem savedItem = new SavedImageItem(
						DATE_FORMAT.format(new Date(files[i].lastModified())),
						files[i].getAbsolutePath());
				savedImages.add(savedItem);
				i++;
			}
		}
	}

	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_save);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new SaveAdListener(this));
		try {
			// When offline adView stays null, so onPause, onResume and onDestroy skip it.
			if (AppSettings.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest
						.Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						.build();
				adView.loadAd(adRequest);
			}
		} catch (Exception e) {
		}
		loadInterstitialAd();

	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		System.currentTimeMillis();
		loadSavedImages();
		// Views are looked up again on every resume; with no items the grid is hidden and the
		// textview_save message shown instead.
		savedGrid = (GridView) findViewById(R.id.savegv);
		TextView savedTxt = (TextView) findViewById(R.id.textview_save);
		if (savedImages.size() > 0) {
			savedGrid.setVisibility(View.VISIBLE);
			savedTxt.setVisibility(View.GONE);
			adapter = new SavedImageAdapter(Act_Save.this,
					R.layout.adapater_save2_dummy, savedImages);
			savedGrid.setAdapter(adapter);
			savedGrid.setOnItemClickListener(new SavedItemClickListener(this));
		} else {
			savedGrid.setVisibility(View.GONE);
			savedTxt.setVisibility(View.VISIBLE);
		}
		if (adView != null) {
			adView.resume();
		}
	}

}
