/*
 * Shows live attendees in a RecyclerView through data binding, one row per attendee. Each row has
 * two icons whose clicks pass that attendee's userId to the primary or secondary callback. The
 * adapter position is read at click time, since holders are reused across items.
 * AttendeeDiffCallback decides how list updates are animated.
 */
package app.ui.attendees

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendeeBaseBinding
import com.gardenor.app.domain.model.LiveAttendee

class AttendeeListAdapter constructor(
    private val inflater: LayoutInflater,
    private val onPrimaryAction: ((Int) -> Unit)?,
    private val onSecondaryAction: ((Int) -> Unit)?,
) : ListAdapter<LiveAttendee, RecyclerView.ViewHolder>(AttendeeDiffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = AttendeeBaseBinding.inflate(inflater, parent, false)
        return  AttendeeListViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder creates only this holder type.
        val binding = (holder as AttendeeListViewHolder).binding
        binding.attendee = item
        // Applies the binding now, so a recycled row shows the new attendee at once rather than
        // the old one until the next frame.
        binding.executePendingBindings()

    }

    inner class AttendeeListViewHolder(val binding: AttendeeBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.roleIcon.setOnClickListener {
                // NO_POSITION appears while the item is being removed or layout is pending, so the
                // click is dropped rather than passing a bad index to getItem.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val selectedAttendee = getItem(absoluteAdapterPosition)
                onPrimaryAction?.invoke(selectedAttendee.userId)
            }
            binding.networkIcon.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(absoluteAdapterPosition)
                onSecondaryAction?.invoke(item.userId)
            }
        }

    }

    /**
     * Rows count as the same item only when the two attendees are equal in full; their contents
     * are then compared by userId alone.
     */
    object AttendeeDiffCallback : DiffUtil.ItemCallback<LiveAttendee>() {
        override fun areItemsTheSame(
            oldItem: LiveAttendee,
            newItem: LiveAttendee
        ): Boolean {
            return  oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LiveAttendee,
            newItem: LiveAttendee
        ): Boolean {
            return  oldItem.userId == newItem.userId
        }

    }
}
