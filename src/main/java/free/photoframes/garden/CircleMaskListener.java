/*
 * Switches cropping to a circle: clears the mask layout's photo, sets circlemask as the crop
 * layout background, then sets circle as the mask.
 */
package free.photoframes.garden;

import android.view.View;

class CircleMaskListener implements View.OnClickListener
{
    final  Act_Photo activity;
     CircleMaskListener(final  Act_Photo activity) {
        this.activity=activity;
    }

    public void onClick(View v) {
        activity.maskLayout.setPhoto(null);
        activity.cropLayout.setBackgroundResource(R.drawable.circlemask);
        activity.maskLayout.setMask(R.drawable.circle);

    }
}
