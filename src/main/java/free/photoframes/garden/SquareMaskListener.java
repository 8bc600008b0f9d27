/*
 * Switches cropping to a square: clears the mask layout's photo, sets squaremask as the crop
 * layout background, then sets square as the mask.
 */
package free.photoframes.garden;

import android.view.View;

class SquareMaskListener implements View.OnClickListener
{
    final  Act_Photo activity;
     SquareMaskListener(final  Act_Photo activity) {
        this.activity=activity;
    }

    public void onClick(View v) {
        activity.maskLayout.setPhoto(null);
        activity.cropLayout.setBackgroundResource(R.drawable.squaremask);
        activity.maskLayout.setMask(R.drawable.square);
    }
}
