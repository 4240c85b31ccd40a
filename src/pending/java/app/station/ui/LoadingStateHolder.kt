/*
 * Shows a list of station cards with an optional loading row after the last station. When
 * showFooter is true, the item count gains one extra position, and that last position gets the
 * loading view type. Layout ids double as view types for both creating and binding holders.
 * setFooterVisible is the call that changes the footer and notifies RecyclerView of the inserted
 * or removed row. Each card holder wires its two buttons to click listeners once, when the holder
 * is created.
 */
package app.station.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.LoadingBinding
import app.databinding.StationCardBinding
import app.hilt.fragments.FragmentActionHandler
import app.hilt.fragments.FragmentEventHandler
import bindings.BindingInflater
import com.gardenor.app.domain.model.StationData
import creator.MultiActionClickListener
import paging.ViewMoreHolder

class LoadingStateHolder(
    val inflater: LayoutInflater,
    val clickListener: FragmentActionHandler,
    val actionListener: FragmentEventHandler
) : ListAdapter<StationData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Stations count as the same item when their slug matches, and as unchanged when they are
         * equal by equals.
         */
        private val DIFF_CALLBACK = DiffCallback()
    }

    // Whether a loading row is shown after the stations.
    var showFooter = false

    override fun getItemCount(): Int {
        // For example, 5 stations with the footer shown gives 6 rows.
        return super.getItemCount() + if (showFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // With 5 stations and the footer shown, position 5 is the loading row and positions
            // 0–4 are cards.
            showFooter && position == itemCount - 1 -> R.layout.loading

            else -> R.layout.station_card
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {

            // This row only exists while showFooter is true, so it is bound in the loading state.
            R.layout.loading -> (holder as ViewMoreHolder).setLoading(showFooter)

            R.layout.station_card -> {
                holder as ScheduleItemHolder
                // Card positions map directly to list indexes because the footer can only come
                // after them.
                val item = getItem(position)
                holder.binding.run {
                    station = item
                    // Applies the new station to the views immediately instead of on the next
                    // frame.
                    executePendingBindings()
                }
            }

            else -> throw IllegalArgumentException("Unknown viewType")

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            R.layout.loading -> ViewMoreHolder(LoadingBinding.inflate(inflater, parent))

            R.layout.station_card -> ScheduleItemHolder(
                BindingInflater.inflate(
                    inflater,
                    R.layout.station_card,
                    parent,
                    false,
                    null
                )
            )

            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    /**
     * The old value is read before the change, so RecyclerView is notified only on a real change.
     * The row goes at super.getItemCount(), the index just past the last station; with 5 stations,
     * that is position 5.
     */
    fun setFooterVisible(visible: Boolean) {
        val hadFooter = showFooter
        showFooter = visible
        if (hadFooter != visible) {
            if (hadFooter) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<StationData>() {
        override fun areItemsTheSame(oldItem: StationData, newItem: StationData): Boolean {
            return oldItem.slug == newItem.slug
        }

        override fun areContentsTheSame(oldItem: StationData, newItem: StationData): Boolean {
            return oldItem == newItem
        }
    }

    inner class ScheduleItemHolder(val binding: StationCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Listeners are created once per holder rather than on each bind, so they stay with
            // the holder when it is reused for another station.
            binding.primaryButton.setOnClickListener(MultiActionClickListener(this, 1, this@LoadingStateHolder))
            binding.secondaryButton.setOnClickListener(StationClickListener(this, this@LoadingStateHolder))
        }
    }
}
