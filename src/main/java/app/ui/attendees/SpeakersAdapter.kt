/*
 * Shows speaking attendees as data-bound rows, each with an indicator view that pulses for as long
 * as the holder exists. A row click hands the attendee at the current position to onItemClick.
 * submitList copies each incoming list before passing it to ListAdapter.
 * PulsingAttendeeDiffCallback compares old and new lists.
 */
package app.ui.attendees

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveAttendeeBinding
import com.gardenor.app.domain.model.LiveAttendee

class SpeakersAdapter constructor(
    private val inflater: LayoutInflater,
    private val onItemClick: ((LiveAttendee) -> Unit)?,
) : ListAdapter<LiveAttendee, RecyclerView.ViewHolder>(PulsingAttendeeDiffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = LiveAttendeeBinding.inflate(inflater, parent, false)
        return AttendeeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)

        val binding = (holder as AttendeeViewHolder).binding
        binding.attendee = item
        binding.executePendingBindings()

    }

    inner class AttendeeViewHolder(val binding: LiveAttendeeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The click listener is set once per holder, and the position is looked up on each
            // click because the holder may have been rebound.
            binding.root.setOnClickListener {
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                onItemClick?.invoke(item)
            }
            // Starts the pulsing animation
            val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.1f)
            // Both axes grow to 1.1 from the view's current scale; with REVERSE each half takes
            // 450 ms, so one grow-and-shrink pulse lasts 900 ms.
            val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.1f)
            // The animator starts in init, once per holder rather than per bind, so it keeps
            // running while the holder is recycled between attendees.
            ObjectAnimator.ofPropertyValuesHolder(binding.indicatorView, scaleX, scaleY).apply {
                duration = 450
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        }

    }

    /**
     * Rows count as the same item only when the attendees are fully equal; their contents are then
     * compared by userId.
     */
    object PulsingAttendeeDiffCallback : DiffUtil.ItemCallback<LiveAttendee>() {
        override fun areItemsTheSame(
            oldItem: LiveAttendee,
            newItem: LiveAttendee
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LiveAttendee,
            newItem: LiveAttendee
        ): Boolean {
            return oldItem.userId == newItem.userId
        }

    }

    override fun submitList(list: List<LiveAttendee>?) {
        // ListAdapter ignores a submit of the same list instance, so copying into a new ArrayList
        // makes a mutated list that is resubmitted still get diffed; null clears the list.
        super.submitList(if (list != null) ArrayList(list) else null)
    }
}
