/*
 * Shows one saved image, whose path arrives as the imgPath intent extra, with delete and share
 * buttons whose listeners receive this activity. The file is decoded at full size into a bitmap
 * the activity holds and recycles in onDestroy. A banner is requested only when online, and the
 * interstitial is created and loaded in onCreate for the helper methods to use.
 */
package free.photoframes.garden;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Act_Share extends Activity
{

	private ImageView savedImageView;
	private ImageView deleteButton;
	private ImageView shareButton;
	private Bitmap bitmap;
	String imagePath;
	AdView adView;
	InterstitialAd interstitialAd;



	final void showInterstitialAd()
	{
		if (interstitialAd != null && interstitialAd.isLoaded())
		{
			interstitialAd.show();
		} else
		{
			loadInterstitialAd();
		}
	}

	/**
	 * Requires interstitialAd, which onCreate sets before calling; a request goes out only when no
	 * ad is loaded.
	 */
	final void loadInterstitialAd()
	{
		if (!interstitialAd.isLoaded())
		{
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.act_share);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new ShareAdListener(this));
		try
		{
			if (AppSettings.isNetworkAvailable(getApplicationContext()))
			{
				// When offline adView stays null, so the lifecycle methods skip it.
				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest
						.Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						.build();
				adView.loadAd(adRequest);
			}
		} catch (Exception e)
		{
		}
		loadInterstitialAd();
		savedImageView = (ImageView) findViewById(R.id.show_saved_bit);
		deleteButton = (ImageView) findViewById(R.id.share_delete);
		shareButton = (ImageView) findViewById(R.id.share_share);
		imagePath = getIntent().getStringExtra("imgPath");
		// decodeFile returns null for a missing or undecodable file, and the image view then shows
		// nothing.
		bitmap = BitmapFactory.decodeFile(imagePath);
		savedImageView.setImageBitmap(bitmap);
		savedImageView.invalidate();
		deleteButton.setOnClickListener(new DeleteClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));

	}

	@Override
	protected void onDestroy()
	{
		if (adView != null)
		{
			adView.destroy();
		}
		// The decoded bitmap is recycled to free its pixels and the field cleared, then System.gc
		// asks for a collection.
		if (bitmap != null)
		{
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		if (adView != null)
		{
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (adView != null)
		{
			adView.resume();
		}
	}

}
