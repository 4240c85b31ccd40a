/*
 * Combines a ListAdapter of stations with one optional footer row that is not part of the
 * submitted list. While loading, getItemCount adds one and getItemViewType treats any position
 * past the list's own count as LOADING. setLoading notifies an insert or a removal at that
 * position. Taps go through StationClickListener, which gets both the holder and this adapter.
 */
package ui.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingBinding
import app.databinding.StationItemBinding
import com.gardenor.app.domain.model.StationData
import viewholder.ViewMoreHolder

/**
 * UserStations' list: a station card a station, and a loading row after them while the next page
 * loads (setLoading). Tapping a card hands its station to onStationClick.
 */
class StationsAdapter(
    private val inflater: LayoutInflater,
    @JvmField val onStationClick: Function1<StationData, Any?>
) : ListAdapter<StationData, RecyclerView.ViewHolder>(StationDiff) {
    private var loading = false

    fun setLoading(loading: Boolean?) {
        val old = this.loading
        // Null counts as false, so setLoading(null) hides the footer.
        this.loading = loading == true
        if (old != this.loading) {
            // The footer's index always equals the list's own count, so with 10 stations it is
            // inserted or removed at 10; notifying only on a change keeps a repeated call from
            // adding a second row.
            if (old) notifyItemRemoved(super.getItemCount()) else notifyItemInserted(super.getItemCount())
        }
    }

    override fun getItemCount() = super.getItemCount() + if (loading) 1 else 0

    override fun getItemViewType(position: Int) = if (position < super.getItemCount()) STATION else LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == STATION) ViewHolder(StationItemBinding.inflate(inflater, parent, false))
        else ViewMoreHolder(LoadingBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.binding.setStation(getItem(position))
            holder.binding.executePendingBindings()
        } else (holder as ViewMoreHolder).bind(true)
    }

    inner class ViewHolder(@JvmField val binding: StationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(StationClickListener(this, this@StationsAdapter))
        }
    }

    private object StationDiff : DiffUtil.ItemCallback<StationData>() {
        override fun areItemsTheSame(oldItem: StationData, newItem: StationData) = oldItem.stationSlug == newItem.stationSlug
        override fun areContentsTheSame(oldItem: StationData, newItem: StationData) = oldItem == newItem
    }

    private companion object {
        const val STATION = 0
        const val LOADING = 1
    }
}
