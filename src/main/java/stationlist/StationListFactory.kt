/*
 * Lists stations as data-bound cards through ListAdapter, whose StationDiff matches stations by
 * slug and redraws those whose data changed. A bind sets the item on the card's binding and
 * flushes it at once. The click listener is set once per holder and reads the card's current
 * station from the binding.
 */
package stationlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StationItemBinding
import com.gardenor.app.domain.model.StationData

/** The stations that the user joined: a station card each; a tap hands its context and station to onStationClick. */
class StationListFactory(
    private val onStationClick: (Context, StationData) -> Unit
) : ListAdapter<StationData, StationListFactory.StationHolder>(StationDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StationHolder(StationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StationHolder, position: Int) {
        holder.binding.setStation(getItem(position))
        // Applies the station now rather than on the next frame, so a recycled card never briefly
        // shows its previous station.
        holder.binding.executePendingBindings()
    }

    inner class StationHolder(val binding: StationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Reading mStation at tap time follows recycling, and a card with no station yet
            // ignores the tap.
            binding.root.setOnClickListener { view -> binding.mStation?.let { onStationClick(view.context, it) } }
        }
    }

    private object StationDiff : DiffUtil.ItemCallback<StationData>() {
        override fun areItemsTheSame(oldItem: StationData, newItem: StationData) = oldItem.stationSlug == newItem.stationSlug
        override fun areContentsTheSame(oldItem: StationData, newItem: StationData) = oldItem == newItem
    }
}
