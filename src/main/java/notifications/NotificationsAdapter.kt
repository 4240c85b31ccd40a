/*
 * Shows notifications in a RecyclerView through a ListAdapter. The adapter supports only
 * Notification items and throws for anything else. DiffCallback matches rows by nid and then by
 * equality, so a changed list rebinds only the rows that differ. Each view holder wraps a
 * data-binding layout and gets its click listener once, when it is created.
 */
package notifications

import app.databinding.AbstractItemBinding
import app.dto.Notification
import com.gardenor.app.R
import app.home.fragments.ObserverDispatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class NotificationsAdapter(
    val inflater: LayoutInflater,
    val listener: ObserverDispatcher) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Two items match only if both are notifications with the same nid. Any other pair counts
         * as different.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is Notification && newItem is Notification)
                oldItem.nid == newItem.nid
            else false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is Notification && newItem is Notification)
                // Relies on Notification equality; a change that equality ignores will not
                // trigger a rebind.
                oldItem == newItem
            else false
        }
    }

    /**
     * The view type is the layout resource id itself, so onCreateViewHolder can switch on it
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Notification ->  R.layout.abstract_item
            else -> throw IllegalArgumentException("Unknown getItem(position)")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than the notification layout throws instead of returning a
            // holder.
            R.layout.abstract_item ->
                NotificationViewHolder(AbstractItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Unknown notification viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType throws for anything that is not a notification
        when (getItemViewType(position)) {
            R.layout.abstract_item -> {
                val binder = holder as NotificationViewHolder
                // The cast holds because getItemViewType already threw for anything that is not a
                // Notification.
                val item = getItem(position) as Notification
                binder.binding.apply {
                    // executePendingBindings applies the new item at once, so a recycled row shows
                    // it right away.
                    setItem(item)
                    executePendingBindings()
                }
            }
        }
    }

    inner class NotificationViewHolder(val binding: AbstractItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, not on every bind, and receives the
            // holder, 0 and this adapter.
            binding.root.setOnClickListener(ItemClickListener(this, 0, this@NotificationsAdapter))
        }
    }
}
