/*
 * Meets the BitmapPool contract without holding any bitmaps: both getters allocate a new bitmap,
 * returned bitmaps are recycled at once, and trimming or clearing has nothing to drop.
 */
package app.util.pool;

import android.graphics.Bitmap;

public class SimpleBitmapPool implements BitmapPool {
    @Override
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        // Recycling frees the pixel memory, so a caller must not draw or reuse the bitmap after
        // handing it back.
        bitmap.recycle();
    }

    @Override
    public final Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final void trimToSize(int size) {
    }

    @Override
    public final void clear() {
    }
}
