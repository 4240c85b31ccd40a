/*
 * Holds a rotation, a scale and two rectangles, with no behaviour.
 */
package app.image;

import android.graphics.RectF;

public final class CropRect {
    public float rotation ;
    public RectF originalRect ;
    public RectF cropRect ;
    public float scale ;
}
