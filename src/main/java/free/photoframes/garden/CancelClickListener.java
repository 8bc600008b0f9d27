/*
 * Click handler that cancels the activity's sticker dialog, using the activity given at
 * construction.
 */
package free.photoframes.garden;

import android.view.View;

class CancelClickListener implements View.OnClickListener
{
    final  Act_Photo activity;
     CancelClickListener(final  Act_Photo activity) {
       this.activity=activity;
    }
    public void onClick(View view) {
      activity.stickerDialog.cancel();
   }
}
