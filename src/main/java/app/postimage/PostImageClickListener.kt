/*
 * Opens a full-screen image viewer when a post image is tapped, starting at the fragment's current
 * position and animating from the tapped ImageView. An inflated bottom-sheet overlay shows the
 * post title and the tagged-text description read from the bundle. The dialog is shown only when
 * the image list is non-empty.
 */
package app.postimage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ViewPostBottomSheetBinding
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import textformat.TaggedTextRenderer
import com.gardenor.app.utils.renderTaggedText
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog

class PostImageClickListener(val fragment: PostImageFragment, val images: ArrayList<String>, val view: View, val bundle: Bundle) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast throws ClassCastException if this listener is attached to anything but an
        // ImageView.
        val imageView = view as ImageView
        fragment.run {
            val viewerContext = requireContext()
            BuilderData(images, MediaRequest()).also {
                it.startPosition = position
                it.transitionView = imageView
                // The overlay inflates with the context of the view passed to the constructor, not
                // the clicked one.
                it.overlayView = ViewPostBottomSheetBinding.inflate(LayoutInflater.from(this@PostImageClickListener.view.context)).root.apply {
                    findViewById<TextView>(2131363439).text = bundle.getString(titleKey)
                    // A missing description leaves the text null; only a present one is rendered.
                    findViewById<TextView>(2131362413).text = bundle.getString(descKey)?.let { text -> text.renderTaggedText(context, TaggedTextRenderer()) }
                }
                ImageViewerDialog(viewerContext, it).apply {
                    // With an empty list only a warning is logged and no viewer appears.
                    if (images.isNotEmpty()) {
                        animateOpen = true
                        dialog.show()
                    } else {
                        Log.w(viewerContext.getString(2132017605), "Images list cannot be empty! Viewer ignored.")
                    }
                }
            }
        }
    }
}
