// Stand-in for StfalconImageViewer's entry point (not served here): the builder that opens the viewer dialog.
package com.stfalcon.imageviewer

import android.content.Context
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog

class StfalconImageViewer<T> private constructor(context: Context, builderData: BuilderData<T>) {
    private val viewerDialog = ImageViewerDialog(context, builderData)

    /** Opens the viewer, fading in when [animate]. */
    fun show(animate: Boolean = true) {
        viewerDialog.animateOpen = animate
        // Opens even with no images, unlike the library, whose show() skips an empty list; here
        // Builder.show() checks.
        viewerDialog.dialog.show()
    }

    class Builder<T>(private val context: Context, images: List<T>, imageLoader: ImageLoader<T>) {
        private val data = BuilderData(images, imageLoader)

        fun withTransitionFrom(imageView: ImageView?): Builder<T> {
            data.transitionView = imageView
            return this
        }

        fun show(): StfalconImageViewer<T> {
            val viewer = StfalconImageViewer(context, data)
            if (data.images.isNotEmpty()) viewer.show()
            return viewer
        }
    }
}
