/*
 * Steps Act_Frame's pager forward one frame.
 */
package free.photoframes.garden;

import android.view.View;

class RightArrowListener implements View.OnClickListener
{
	final Act_Frame activity;
	RightArrowListener(final Act_Frame activity) {
		this.activity = activity;
	}

	/**
	 * One page forward; the pager stops at its ends.
	 */
	public void onClick(View v) {
		// On the last page this asks for an index past the end, and the pager stays on the last
		// page.
		activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
	}
}
