package app.image;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Options for saving an image.
 */
public final class SaveOptions {
    /** The output URI to save the image to */
    public Uri outputUri;
    /** The name to give the output file */
    public String outputName;
    /** The input Uri to retrieve image from */
    public Uri sourceUri;

    /** The mime type of the output */
    public String mimeType;

    /** The format of the bitmap compression */
    public Bitmap.CompressFormat compressFormat;

    /** Quality of the image output */
    public int quality;

    /** The maximum width of the output image */
    public int maxWidth ;

    /** The maximum height of the output image */
    public int maxHeight ;
}
