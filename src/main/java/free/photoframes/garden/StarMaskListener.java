/*
 * Switches cropping to a star: clears the mask layout's photo, sets starmask as the crop layout
 * background, then sets star as mask.
 */
package free.photoframes.garden;

import android.view.View;

class StarMaskListener implements View.OnClickListener
{

    final  Act_Photo activity;
     StarMaskListener(final  Act_Photo activity) {
        this.activity=activity;
    }

    public void onClick(View v) {
        activity.maskLayout.setPhoto(null);
        activity.cropLayout.setBackgroundResource(R.drawable.starmask);
        activity.maskLayout.setMask(R.drawable.star);
    }
}
