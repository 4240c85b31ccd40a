// Stand-in for StfalconImageViewer's BuilderData (not served here): what the viewer shows and where it starts.
package com.stfalcon.imageviewer.viewer.builder

import android.view.View
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader

class BuilderData<T>(
    @JvmField val images: List<T>,
    @JvmField val imageLoader: ImageLoader<T>,
) {
    @JvmField
    var startPosition: Int = 0

    /** The image the viewer opens from; the viewer shows its drawable at once, before the loader runs. */
    @JvmField
    var transitionView: ImageView? = null

    /** Shown over the images, e.g. a caption. */
    @JvmField
    var overlayView: View? = null
}
