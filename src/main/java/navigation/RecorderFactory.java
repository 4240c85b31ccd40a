/*
 * Creates a MediaRecorder bound to the given context; this constructor is available from API level
 * 31.
 */
package navigation;

import android.content.Context;
import android.media.MediaRecorder;

public final class RecorderFactory {
    public static MediaRecorder createRecorder(Context context) {
        return new MediaRecorder(context);
    }
}
