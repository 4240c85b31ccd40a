/*
 * Static helpers, one of which wraps ContentResolver.loadThumbnail, available from API level 29,
 * so that its checked IOException can escape without a throws clause; the other is an empty
 * method.
 */
package app.callbacks;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

public final class ThumbnailUtils {
    public static Bitmap loadThumbnail(ContentResolver loadThumbnail, Uri uri, Size size) {
        try {
            Bitmap loadThumbnail2 = loadThumbnail.loadThumbnail(uri, size, null);
            return loadThumbnail2;
        } catch (Throwable thrown) {
            // sneakyThrow itself always throws; this throw statement only gives the method a
            // terminating statement on this path.
            throw sneakyThrow(thrown);
        }
    }

    public static void doNothing() {
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception object is
        // rethrown unchanged, whatever its type.
        throw (T) thrown;
    }
}
