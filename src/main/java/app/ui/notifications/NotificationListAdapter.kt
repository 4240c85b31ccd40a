/*
 * Renders a mixed list where String items become subtitle headers and all other items become
 * NotificationSetting switch rows. getItemViewType picks a layout resource as the view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item and binds
 * it. Each switch row wires its toggle to a NotificationCheckListener once, when the holder is
 * created.
 */
package app.ui.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.hilt.fragments.SavedCallbackDispatcher
import com.gardenor.app.R
import androidx.databinding.DataBindingUtil
import app.databinding.SubtitleBindingBase
import app.dto.NotificationSetting
import app.databinding.SwitchItemBinding
import java.util.Locale

/**
 * NotificationListAdapter is a ListAdapter showing subtitle headers and NotificationSetting switch items,
 * compared with a DiffUtil item callback.
 */
class NotificationListAdapter(val inflater: LayoutInflater, val handler: SavedCallbackDispatcher)
    : ListAdapter<Any, RecyclerView.ViewHolder>(NotificationDiffCallback)
{
    /**
     * Comparator for NotificationSetting types objects in the DiffUtil method
     */
    object NotificationDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Headers match by text and settings by pid, so a setting whose other fields change is
         * updated in place rather than removed and reinserted. A header never matches a setting.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is String && newItem is String)
            {
                oldItem == newItem
            }
            else if (oldItem is NotificationSetting && newItem is NotificationSetting)
            {
                oldItem.pid == newItem.pid
            }
            else
            {
                false
            }
        }
        /**
         * Settings use full equality here, so any field difference triggers a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is String && newItem is String)
            {
                oldItem == newItem
            }
            else if (oldItem is NotificationSetting && newItem is NotificationSetting)
            {
                oldItem == newItem
            }
            else
            {
                false
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.title -> {
                val headerHolder = holder as HeaderViewHolder
                val setting = getItem(position) as String
                // Only the first word of the header text is shown, lowercased and then
                // capitalized. "  PUSH alerts" trims to "PUSH alerts", yields "PUSH", then "push",
                // then "Push". An empty string stays empty.
                val word = setting.trim().split(" ")[0].lowercase(Locale.ROOT)
                val modifiedWord = word.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
                headerHolder.binding.bindSubtitle(modifiedWord)
                headerHolder.binding.executePendingBindings()
            }
            R.layout.switch_item -> {
                val viewHolder = holder as ItemViewHolder
                // Every non-String item reaches this branch, so an item that is not a
                // NotificationSetting throws ClassCastException.
                val setting = getItem(position) as NotificationSetting
                viewHolder.binding.setItem(setting)
                viewHolder.binding.executePendingBindings()
            }
            else -> {
                throw IllegalArgumentException("Unknown notification viewType")
            }
        }
    }

    /**
     * Layout resource ids double as view types. This keeps onCreateViewHolder and onBindViewHolder
     * in step, because both compare against the same R.layout constants.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is String -> {
                R.layout.title
            }
            else -> {
                R.layout.switch_item
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.title -> {
                val binding = DataBindingUtil.inflate<SubtitleBindingBase>(inflater, R.layout.title, parent, false)
                HeaderViewHolder(binding)
            }
            R.layout.switch_item -> {
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding = SwitchItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Unknown notification viewType")
            }
        }
    }
    inner class HeaderViewHolder(val binding: SubtitleBindingBase) : RecyclerView.ViewHolder(binding.root)
    inner class ItemViewHolder(val binding: SwitchItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is installed once when the holder is created and stays in place as the
            // holder is rebound to other settings. It receives both this holder and the adapter.
            binding.toggleSwitch.setOnCheckedChangeListener(NotificationCheckListener(this, this@NotificationListAdapter))
        }
    }
}
