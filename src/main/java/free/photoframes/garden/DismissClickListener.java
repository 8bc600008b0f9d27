/*
 * Click handler that dismisses the activity's crop dialog, using the activity given at
 * construction.
 */
package free.photoframes.garden;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
    final  Act_Photo activity;
     DismissClickListener(final  Act_Photo activity) {
        this.activity=activity;
    }

    public void onClick(View view) {
        activity.cropDialog.dismiss();
    }
}
