/*
 * A ShaderAdapter under another name, given the sticker ids.
 */
package free.photoframes.garden;

import android.content.Context;

/**
 * The background thumbnails of the sticker dialog.
 */
class StickerAdapter extends ShaderAdapter
{
	StickerAdapter(Context context, int[] stickers) {
		super(context, stickers);
	}
}
