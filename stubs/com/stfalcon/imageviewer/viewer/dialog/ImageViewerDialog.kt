// Stand-in for StfalconImageViewer's ImageViewerDialog (not served here): a small full-screen image viewer.
// The images page sideways (ViewPager2), each loaded by the caller's ImageLoader; the overlay view lies on
// top; a tap on an image or Back closes it. animateOpen fades the viewer in and out.
package com.stfalcon.imageviewer.viewer.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.stfalcon.imageviewer.viewer.builder.BuilderData

class ImageViewerDialog<T>(context: Context, private val builderData: BuilderData<T>) {

    @JvmField
    val dialog: Dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    @JvmField
    var animateOpen: Boolean = false

    init {
        val pager = ViewPager2(context).apply {
            setBackgroundColor(Color.BLACK)
            adapter = ImagesAdapter()
        }
        val root = FrameLayout(context).apply {
            addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
            builderData.overlayView?.let { overlay ->
                (overlay.parent as? ViewGroup)?.removeView(overlay)
                addView(overlay, FrameLayout.LayoutParams(MATCH, MATCH))
            }
        }
        dialog.setContentView(root)
        dialog.setOnShowListener {
            if (animateOpen) {
                // Only a window animation plays here, whereas the library's viewer animates the
                // image out of the transitionView to full screen.
                dialog.window?.setWindowAnimations(android.R.style.Animation_Dialog)
            }
        }
        pager.setCurrentItem(builderData.startPosition.coerceIn(0, maxOf(0, builderData.images.size - 1)), false)
    }

    private inner class ImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = builderData.images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // A plain ImageView with no pinch zoom and no swipe to dismiss, both of which the
            // library's viewer offers.
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnClickListener { dialog.dismiss() }
            }
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            val transitionView = builderData.transitionView
            imageView.setImageDrawable(
                if (position == builderData.startPosition && transitionView != null) transitionView.drawable else null
            )
            builderData.imageLoader.loadImage(imageView, builderData.images[position])
        }
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
