/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: no network is reached and no
 * ad is shown. It only lets the app's ad calls run.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {

	public NativeExpressAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
