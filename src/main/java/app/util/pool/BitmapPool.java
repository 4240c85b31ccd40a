/*
 * Operations for getting, creating and returning Android bitmaps by width, height and config, plus
 * trimming and clearing what is held.
 */
package app.util.pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    void putBitmap(Bitmap bitmap);

    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    void trimToSize(int size);

    void clear();
}
