/*
 * Shows search results as a list of image-status rows and hands out a Filter supplied from
 * outside. SearchAdapter diffs submitted lists with SearchDiffCallback and creates the same holder
 * type for every position. Each row's tap is passed, with the bound item and its position, to the
 * given ItemClickCallback.
 */
package app.carousel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageStatusBinding
import app.model.SearchItem
import app.navigation2.ItemClickCallback

class SearchAdapter(
    private val inflater: LayoutInflater,
    private val searchItemsFilter: Filter,
    private val onItemClicked: ItemClickCallback
) : ListAdapter<SearchItem, RecyclerView.ViewHolder>(SearchDiffCallback),
    Filterable {
    /**
     * Only returns the injected Filter; the adapter adds no filtering logic of its own.
     */
    override fun getFilter() = searchItemsFilter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchItemViewHolder(
            ImageStatusBinding.inflate(inflater, parent, false),
            onItemClicked
        )
    }

    /**
     * The cast holds because onCreateViewHolder builds only SearchItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchItemViewHolder).bind(
            getItem(position)
        )
    }

    class SearchItemViewHolder(
        val binding: ImageStatusBinding,
        val onItemClicked: ItemClickCallback
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Position is read at tap time, so it follows moves after binding; RecyclerView
            // reports NO_POSITION (-1) when the holder has no current position.
            binding.root.setOnClickListener {
                onItemClicked.onItemClicked(binding.status, adapterPosition)
            }
        }

        fun bind(item: SearchItem) {
            binding.status = item
            binding.executePendingBindings()
        }
    }

    /**
     * Rows match when their searchResult values are equal and are rebound when the whole items
     * differ by equals.
     */
    private object SearchDiffCallback : DiffUtil.ItemCallback<SearchItem>() {
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
            return oldItem.searchResult == newItem.searchResult
        }

        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem) =
            oldItem == newItem
    }

}
