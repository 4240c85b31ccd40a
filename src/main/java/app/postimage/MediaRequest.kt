/*
 * Viewer image loader that treats each image as an address string.
 */
package app.postimage

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.loader.ImageLoader

/** Loads a post image, given by its address, into the full-screen viewer's page with Glide. */
class MediaRequest : ImageLoader<String> {
    override fun loadImage(imageView: ImageView, image: String) {
        // Glide ties the request to the view's lifecycle and clears any earlier request on the
        // same view, so a reused page shows only its new image.
        Glide.with(imageView).load(image).into(imageView)
    }
}
