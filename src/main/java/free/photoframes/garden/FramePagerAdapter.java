/*
 * Supplies Act_Frame's ViewPager with pages built on demand. instantiateItem adds an ImageView for
 * a frame and returns it as the page key, and destroyItem removes it again.
 */
package free.photoframes.garden;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page per frame, each an ImageView of it.
 */
class FramePagerAdapter extends PagerAdapter
{
	final Act_Frame activity;
	final int[] frames;
	FramePagerAdapter(final Act_Frame activity, int[] frames) {
		this.activity = activity;
		this.frames = frames;
	}

	@Override
	public int getCount() {
		return frames.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The key from instantiateItem is the view itself, so identity is the test.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView page = new ImageView(activity);
		page.setImageResource(frames[position]);
		// The adapter must add the page to the container itself before returning it.
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
