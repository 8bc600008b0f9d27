/*
 * Switches cropping to a heart: clears the mask layout's photo, sets heartmask as the crop layout
 * background, then sets heart as the mask.
 */
package free.photoframes.garden;

import android.view.View;

class HeartMaskListener implements View.OnClickListener
{

    final  Act_Photo activity;
    HeartMaskListener(final  Act_Photo activity) {
        this.activity=activity;
    }

    public void onClick(View v) {
        activity.maskLayout.setPhoto(null);
        activity.cropLayout.setBackgroundResource(R.drawable.heartmask);
        activity.maskLayout.setMask(R.drawable.heart);
    }
}
