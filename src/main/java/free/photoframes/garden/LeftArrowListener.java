/*
 * Steps Act_Frame's pager back one frame.
 */
package free.photoframes.garden;

import android.view.View;

class LeftArrowListener implements View.OnClickListener
{
	final Act_Frame activity;
	LeftArrowListener(final Act_Frame activity) {
		this.activity = activity;
	}

	/**
	 * One page back; the pager stops at its ends.
	 */
	public void onClick(View v) {
		// On page 0 this asks for page -1, which the pager clamps to 0.
		activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() - 1);
	}
}
