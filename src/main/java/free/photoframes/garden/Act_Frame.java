/*
 * Lets the user browse the available frames in a pager and pick one, while serving a native banner
 * ad and a preloaded interstitial. onCreate wires everything in one pass: the banner request, an
 * offline help background, the interstitial with its listener, then the pager, the arrows and the
 * choose text, whose listeners each receive this activity. showInterstitialAd either displays a
 * loaded interstitial or starts loading one, so a later call can show it.
 */
package free.photoframes.garden;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Act_Frame extends Activity {

	ViewPager viewPager;
	InterstitialAd interstitialAd;

	private ImageView leftArrow;
	private ImageView rightArrow;
	private TextView chooseFrameText;

	private RelativeLayout helpLayout;
	
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Needs interstitialAd to be set first, and onCreate creates it before the first call; a
	 * request goes out only when no ad is already loaded.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_frame);


		NativeExpressAdView adView = (NativeExpressAdView) this.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad.
		adView.loadAd(adRequest);

		helpLayout = (RelativeLayout) findViewById(R.id.help2);
		try {
			// Without a network the help overlay switches to the z_help2 background.
			if (!AppSettings.isNetworkAvailable(getApplicationContext())) {
				helpLayout.setBackgroundResource(R.drawable.z_help2);
			}
		} catch (Exception myException) {

		}
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new FrameAdListener(this));

		loadInterstitialAd();

		viewPager = (ViewPager) findViewById(R.id.viewPager1);
		leftArrow = (ImageView) findViewById(R.id.img_left);
		rightArrow = (ImageView) findViewById(R.id.img_right);
		// The pager gets one page per entry of AppSettings.frames.
		viewPager.setAdapter(new FramePagerAdapter(this, AppSettings.frames));
		chooseFrameText = (TextView) findViewById(R.id.txtView1);
		leftArrow.setOnClickListener(new LeftArrowListener(this));
		rightArrow.setOnClickListener(new RightArrowListener(this));
		chooseFrameText.setOnClickListener(new ChooseFrameListener(this));
	}
}
