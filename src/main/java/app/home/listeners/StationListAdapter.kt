/*
 * Shows a list holding StationData items, optionally led by a Pair of two StationData shown as one
 * two-card row. getItemViewType returns a layout id, which onCreateViewHolder uses to inflate the
 * matching binding and onBindViewHolder uses to cast the holder and item before setting the
 * binding variables. Click listeners are attached once when each holder is created and get the
 * holder and this adapter. ListAdapter diffs submitted lists through StationDiffCallback, on slugs
 * and equality.
 */
package app.home.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.hilt.fragments.FragmentEventHandler as ClickHandler
import app.databinding.AbstractStationCardBinding
import app.databinding.LoadingBinding
import app.databinding.StationItemBinding
import viewholder.ViewMoreHolder
import com.gardenor.app.R
import com.gardenor.app.domain.model.StationData

/**
 * RecyclerView Adapter which displays stations in a list
 */
class StationListAdapter(
    val layoutInflater: LayoutInflater,
    val onStationClick: ClickHandler
) : ListAdapter<Any, ViewHolder>(DIFF_CALLBACK) {

    /**
     * Only a Pair at position 0 gets the two-card layout; anything else is bound as a single
     * StationData. E.g. [Pair(a, b), c, d] gives card, item, item.
     */
    override fun getItemViewType(position: Int) = when {
        position == 0 && getItem(0) is Pair<*, *> -> R.layout.abstract_station_card
        else -> R.layout.station_item
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val viewType = getItemViewType(position)) {
            R.layout.abstract_station_card -> {
                holder as PairViewHolder
                // get left and right station
                val leftStation = getItem(position) as Pair<*, *>
                val stationData = leftStation.first as StationData
                val stationSummaryData = leftStation.second as StationData

                val binding = holder.binding
                binding.station = stationData
                binding.stationSummary = stationSummaryData
                // Applies the bindings now rather than on the next frame, so the row is measured
                // with its new data.
                binding.executePendingBindings()
            }

            R.layout.station_item -> {
                holder as StationViewHolder
                val stationData = getItem(position) as StationData
                val binding = holder.binding
                binding.station = stationData
                binding.executePendingBindings()
            }

            R.layout.view_more -> {
                holder as ViewMoreHolder
                holder.bind(false)
            }

            else -> {
                // Any view type not handled above fails loudly instead of leaving a holder
                // unbound.
                throw IllegalArgumentException("Unknown viewType passed")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layout id doubles as the view type, so each branch inflates the binding for that
        // layout.
        return when (viewType) {
            R.layout.abstract_station_card -> {
                val binding: AbstractStationCardBinding = AbstractStationCardBinding.inflate(layoutInflater, parent, false)
                PairViewHolder(binding)
            }

            R.layout.station_item -> {
                val binding: StationItemBinding = StationItemBinding.inflate(layoutInflater, parent, false)
                StationViewHolder(binding)
            }

            R.layout.view_more -> {
                val binding: LoadingBinding = LoadingBinding.inflate(layoutInflater, parent, false)
                ViewMoreHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown viewType passed")
        }
    }


    inner class StationViewHolder(val binding: StationItemBinding) : ViewHolder(binding.root) {
        init {
            // Set in init, once per holder, so rebinding a recycled holder does not add listeners.
            binding.card.setOnClickListener(StationOrPostClickListener(this, this@StationListAdapter, 0))
        }
    }

    inner class PairViewHolder(val binding: AbstractStationCardBinding) : ViewHolder(binding.root) {
        init {
            binding.leftCard.setOnClickListener(StationClickListener(this, 0, this@StationListAdapter))
            binding.rightCard.setOnClickListener(StationDetailClickListener(this, this@StationListAdapter))
        }
    }


    /**
     * Identity rests on stationSlug; content checks decide whether a matching row must be rebound.
     */
    class StationDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            if (oldItem is Pair<*, *> && newItem is Pair<*, *>) {
                val oldLeftStation = oldItem.first as StationData
                val newLeftStation = newItem.first as StationData
                val oldRightStation = oldItem.second as StationData
                val newRightStation = newItem.second as StationData
                // A pair matches only when both slugs match and both stations are fully equal, so
                // a matching pair always passes areContentsTheSame too.
                return oldLeftStation.stationSlug == newLeftStation.stationSlug
                        && oldRightStation.stationSlug == newRightStation.stationSlug
                        && oldLeftStation == newLeftStation && oldRightStation == newRightStation
            } else if (oldItem is StationData && newItem is StationData) {
                // A single station keeps its identity across lists while its slug stays the same,
                // even if other fields change.
                return oldItem.stationSlug == newItem.stationSlug
            }
            // A Pair against a StationData, or any other mix, is never the same item.
            return false
        }

        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            if (oldItem is Pair<*, *> && newItem is Pair<*, *>) {
                val oldLeftStation = oldItem.first as StationData
                val newLeftStation = newItem.first as StationData
                val oldRightStation = oldItem.second as StationData
                val newRightStation = newItem.second as StationData
                return oldLeftStation.stationSlug == newLeftStation.stationSlug
                        && oldRightStation.stationSlug == newRightStation.stationSlug
            } else if (oldItem is StationData && newItem is StationData) {
                // Contents are compared by full equality, so a station keeping its slug is
                // rebound when other fields change.
                return oldItem == newItem
            }
            return false
        }
    }

    companion object {
        /**
         * One shared callback instance serves every adapter, since it keeps no state.
         */
        private val DIFF_CALLBACK = StationDiffCallback()
    }

}
