/*
 * Handles a tap on a background grid item. It decodes the drawable resource at the tapped position
 * in AppSettings.backgroundResIds, applies it to the activity's editor view, then cancels the
 * sticker dialog.
 */
package free.photoframes.garden;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

class BackgroundPickListener implements AdapterView.OnItemClickListener
{
    final  Act_Photo activity;
     BackgroundPickListener(final  Act_Photo activity) {
        this.activity=activity;
    }

    public void onItemClick(AdapterView parent, View v, int position, long id) {
        // The position indexes backgroundResIds directly, so the adapter's item order must match
        // that array.
        BitmapDrawable background=new BitmapDrawable(activity.getResources(),BitmapFactory.decodeResource(activity.getResources(), AppSettings.backgroundResIds[position]));


        activity.editorView.applyBackground(activity.getApplicationContext(),background);



        activity.stickerDialog.cancel();



    }
}
