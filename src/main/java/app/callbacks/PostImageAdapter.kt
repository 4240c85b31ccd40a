/*
 * RecyclerView list adapter that shows PostImageResponse items through data-bound rows. Each row's
 * photo view is wired to onCancelClicked, and its thumbnail to onImageClicked via
 * ViewClickListener. Listeners are set once per holder at creation and look up the current item by
 * position on each click, so recycled holders act on the right item.
 */
package app.callbacks

import app.databinding.PostImageBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.app.domain.model.PostImageResponse

class PostImageAdapter(
    val layoutInflater: LayoutInflater,
    val onCancelClicked: DataLoadHandler,
    val onImageClicked: ImageViewerOpener,
) : ListAdapter<PostImageResponse, PostImageAdapter.PostImageViewHolder>(PostImageDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostImageViewHolder {
        val binding = PostImageBinding.inflate(layoutInflater, parent, false)
        return PostImageViewHolder(binding, onCancelClicked, onImageClicked)
    }

    override fun onBindViewHolder(holder: PostImageViewHolder, position: Int) {
        val image = getItem(position)
        holder.binding.setImage(image)
        // Applies the bound image immediately, so the row shows the new data in this layout pass
        // rather than on the next frame.
        holder.binding.executePendingBindings()
    }

    class PostImageViewHolder(
        val binding: PostImageBinding,
        val onCancelClicked: DataLoadHandler,
        val onImageClicked: ImageViewerOpener,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The photo view hands the row's image to onCancelClicked, which removes it.
            binding.photo.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION means the holder is no longer tied to an item, for example just
                // after a removal; the click is ignored then.
                if (position != RecyclerView.NO_POSITION) {
                    onCancelClicked((bindingAdapter as PostImageAdapter).currentList[position])
                }
            }

            binding.thumbnail.setOnClickListener(ViewClickListener(0, this))
        }
    }

    /**
     * Both checks use equals, so any change to an image makes DiffUtil treat it as a removal and
     * an insertion rather than an in-place update.
     */
    object PostImageDiffCallback : DiffUtil.ItemCallback<PostImageResponse>() {
        override fun areItemsTheSame(oldItem: PostImageResponse, newItem: PostImageResponse): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PostImageResponse, newItem: PostImageResponse): Boolean {
            return oldItem == newItem
        }
    }
}
