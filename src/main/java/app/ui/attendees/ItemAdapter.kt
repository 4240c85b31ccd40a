/*
 * Binds a list of LiveReaction items into image rows with data binding. A click on a row's image
 * passes that row's reaction to onItemClick. ItemDiffCallback tells ListAdapter which rows changed
 * when a new list is submitted.
 */
package app.ui.attendees

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageItemBinding
import app.dto.LiveReaction
import app.ui.audioposts.MultiCallback

/**
 * onItemClick may be null, in which case clicks are ignored.
 */
class ItemAdapter constructor(
    private val inflater: LayoutInflater,
    private val onItemClick: MultiCallback?
) : ListAdapter<LiveReaction, RecyclerView.ViewHolder>(ItemDiffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ImageItemBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        val binding = (holder as ItemViewHolder).binding
        binding.setItem(item)
        // Forces the bound item into the views immediately, before the row is shown.
        binding.executePendingBindings()

    }

    inner class ItemViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.imageView.setOnClickListener {
                // Despite its name, reactionId holds the holder's current adapter position, read
                // at click time.
                val reactionId = absoluteAdapterPosition
                // A holder being removed reports NO_POSITION, so the click is ignored instead of
                // failing in getItem.
                if (reactionId == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(getItem(reactionId))

            }
        }

    }

    /**
     * Reactions count as the same item only when fully equal; their contents are then compared by
     * reactionId.
     */
    object ItemDiffCallback : DiffUtil.ItemCallback<LiveReaction>() {
        override fun areItemsTheSame(
            oldItem: LiveReaction,
            newItem: LiveReaction
        ): Boolean {
            return  oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LiveReaction,
            newItem: LiveReaction
        ): Boolean {
            return  oldItem.reactionId == newItem.reactionId
        }

    }

}
