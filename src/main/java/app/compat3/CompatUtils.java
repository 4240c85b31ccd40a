/*
 * Wraps two framework calls so callers don't call them directly: setting an audio capture policy
 * on an attributes builder, and saving styleable attribute data for a coordinator layout.
 */
package app.compat3;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CompatUtils {
    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] cls, AttributeSet set, TypedArray typedArray) {
        // The last two arguments are the default style attribute and the default style resource,
        // fixed here to this constant and to 0.
        layout.saveAttributeDataForStyleable(context, cls, set, typedArray, 2130969012, 0);
    }
}
