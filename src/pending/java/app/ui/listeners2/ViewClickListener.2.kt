// Piece of ViewClickListener.kt: the live thumbnail viewer of ViewClickListener
// (every which other than 0). Live is in the build, but the viewer needs app.db.util.ListUtils and
// app.loader.ViewImageLoader, held by no file, and the shrunk ImageViewerDialog members c and a. It goes back after the
// when of ViewClickListener.onClick with the imports it uses; then this file is deleted.

import android.util.Log
import com.gardenor.app.domain.model.LiveResponse
import com.gardenor.app.ui.home.live.screen.Live
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog
import app.db.util.ListUtils
import app.gallery.ImageViewerSource
import app.loader.ViewImageLoader
import android.widget.ImageView

    // Every which other than 0 reaches here, because case 0 always returns.
    val liveResponse = ctx as LiveResponse
    /**
     * The thumbnail is read once into a local, so the null check and the blank check below test
     * the same value.
     */
    val thumbnail = liveResponse.thumbnail
    // A null or blank thumbnail leaves the click with no effect.
    if (thumbnail != null) {
      val empty = StringUtils.isBlank(thumbnail)
      if (!empty) {
        // extra must be a Live or this cast throws. Its context builds the dialog and resolves the
        // log tag in the else branch, so both depend on that fragment still being attached when
        // the click arrives.
        val live = extra as Live
        val requireContext = live.requireContext()
        val imageUrl = liveResponse.thumbnail
        // The viewer's list is built from just the one thumbnail URL, so the emptiness check below
        // depends only on what ListUtils.listOf returns for it.
        val list = ListUtils.listOf(imageUrl)
        val view1 = ViewImageLoader(view)
        val viewerSource = ImageViewerSource(list, view1)
        // The clicked view must be an ImageView, or this cast throws.
        viewerSource.imageView = view as ImageView
        // The dialog is built before the list is checked, so it is created even on the path that
        // only logs a warning and shows nothing.
        val imageViewerDialog = ImageViewerDialog(requireContext, viewerSource)
        // The viewer opens only for a non-empty list. Otherwise a warning is logged.
        val isEmpty = list.isEmpty()
        if (!isEmpty) {
          imageViewerDialog.c = true
          imageViewerDialog.a.show()
        }
        else Log.w(
          requireContext.getString(R.string.tag_viewer), "Images list cannot be empty! Viewer ignored."
        )
      }
    }
