/*
 * Stand-in for the MaskableFrameLayout library, which no registry this project reaches serves:
 * a small FrameLayout of its own that draws a photo and its children, then keeps only the pixels
 * under its mask drawable.
 */
package com.christophesmet.android.views.maskableframelayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {

	/** Composites the mask's layer so that only what lies under its opaque pixels stays. */
	private final Paint maskPaint = new Paint();
	private Drawable mask;
	private Bitmap photo;

	public MaskableFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	public void setMask(int drawableId) {
		setMask(getResources().getDrawable(drawableId));
	}

	/** Sets the mask drawable itself; null draws everything unmasked. */
	public void setMask(Drawable mask) {
		this.mask = mask;
		invalidate();
	}

	/** A bitmap drawn under the children, stretched to the layout and masked with them. */
	public void setPhoto(Bitmap photo) {
		this.photo = photo;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
		if (photo != null) {
			canvas.drawBitmap(photo, null, new Rect(0, 0, getWidth(), getHeight()), null);
		}
		super.dispatchDraw(canvas);
		if (mask != null) {
			canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
			mask.setBounds(0, 0, getWidth(), getHeight());
			mask.draw(canvas);
		}
		canvas.restoreToCount(layer);
	}
}
