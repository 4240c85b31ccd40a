/*
 * Holds an image list, its optional loader callback, a position starting at 0, four int slots and
 * two late-bound views, which must be assigned before they are read.
 */
package app.gallery

import android.view.View
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader

class ImageViewerSource<T>(images: List<T>, val callback: ImageLoader<T>?) {
    val images = images
    var position = 0
    val slots = IntArray(4)
    lateinit var view: View
    lateinit var imageView: ImageView
}
