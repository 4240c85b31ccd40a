/*
 * Shows carousel posts grouped into rows of up to three, each row a Triple whose empty slots are
 * null. The carouselType fixed at construction picks one layout for every row. MULTILINE uses
 * post_content with MultilineItemViewHolder, and any other type uses card_list_item with
 * ThreeItemViewHolder. Each holder writes the three posts into its binding and sends taps on a
 * filled container to onPostItemClicked with false; taps on an empty slot do nothing.
 */
package app.carousel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardListItemBinding
import app.databinding.PostContentBinding
import app.dto.CarouselPost
import com.gardenor.app.R
import com.gardenor.app.domain.model.CarouselType
import kotlin.Triple

class TripleCarouselAdapter(
    private val inflater: LayoutInflater,
    private val onPostItemClicked: (CarouselPost, Boolean) -> Unit,
    private val carouselType: CarouselType
) : ListAdapter<Triple<CarouselPost?, CarouselPost?, CarouselPost?>, RecyclerView.ViewHolder>(TripleDiffCallback) {
    /**
     * Every position returns the same type, so one adapter instance never mixes the two layouts.
     */
    override fun getItemViewType(position: Int) = if (carouselType == CarouselType.MULTILINE)
        R.layout.post_content
    else R.layout.card_list_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than post_content falls back to the card layout.
        return if (viewType == R.layout.post_content)
            MultilineItemViewHolder(
                PostContentBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                onPostItemClicked
            )
        else ThreeItemViewHolder(
            CardListItemBinding.inflate(
                inflater,
                parent,
                false
            ),
            onPostItemClicked
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.post_content -> (holder as MultilineItemViewHolder).bind(
                getItem(position)
            )
            R.layout.card_list_item -> (holder as ThreeItemViewHolder).bind(
                getItem(position)
            )
        }
    }

    class MultilineItemViewHolder
    internal constructor(
        val binding: PostContentBinding,
        val onPostItemClicked: (CarouselPost, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        // Each listener reads its post from the binding at tap time, so it is wired once and
        // follows later rebinds.
        init {
            binding.firstContainer.setOnClickListener {
                binding.firstPost?.let {
                    onPostItemClicked.invoke(it, false)
                }
            }
            binding.thirdContainer.setOnClickListener {
                binding.secondPost?.let {
                    onPostItemClicked.invoke(it, false)
                }
            }
            binding.secondContainer.setOnClickListener {
                binding.thirdPost?.let {
                    onPostItemClicked.invoke(it, false)
                }
            }
        }

        // Null slots are written as they are, so a partial last row like (p3, null, null) binds
        // the second and third slots to null.
        fun bind(item: Triple<CarouselPost?, CarouselPost?, CarouselPost?>) {
            binding.firstPost = item.first
            binding.secondPost = item.second
            binding.thirdPost = item.third
            binding.executePendingBindings()
        }
    }

    class ThreeItemViewHolder
    internal constructor(
        val binding: CardListItemBinding,
        val onPostItemClicked: (CarouselPost, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        // Same once-only wiring as the multiline holder, reading primaryItem, secondaryItem and
        // tertiaryItem when tapped.
        init {
            binding.firstCard.setOnClickListener {
                binding.primaryItem?.let {
                    onPostItemClicked.invoke(it, false)
                }
            }
            binding.thirdCard.setOnClickListener {
                binding.secondaryItem?.let { onPostItemClicked.invoke(it, false) }
            }
            binding.secondCard.setOnClickListener {
                binding.tertiaryItem?.let {
                    onPostItemClicked.invoke(it, false)
                }
            }
        }

        fun bind(item: Triple<CarouselPost?, CarouselPost?, CarouselPost?>) {
            binding.primaryItem = item.first
            binding.secondaryItem = item.second
            binding.tertiaryItem = item.third
            binding.executePendingBindings()
        }
    }

    /**
     * Compares rows slot by slot; a null slot matches another null slot and also a post whose slug
     * is null.
     */
    private object TripleDiffCallback :
        DiffUtil.ItemCallback<Triple<CarouselPost?, CarouselPost?, CarouselPost?>>() {
        override fun areItemsTheSame(
            oldItem: Triple<CarouselPost?, CarouselPost?, CarouselPost?>,
            newItem: Triple<CarouselPost?, CarouselPost?, CarouselPost?>
        ): Boolean {
            // A row counts as the same item only if all three slugs match, so inserting one post
            // at the front shifts every post and makes every following row a different item.
            return (oldItem.first?.slug == newItem.first?.slug) &&
                    (oldItem.second?.slug == newItem.second?.slug) &&
                    (oldItem.third?.slug == newItem.third?.slug)
        }

        /**
         * Triple equality uses each post's equals, so any change in one post rebinds its whole
         * row.
         */
        override fun areContentsTheSame(
            oldItem: Triple<CarouselPost?, CarouselPost?, CarouselPost?>,
            newItem: Triple<CarouselPost?, CarouselPost?, CarouselPost?>
        ) =
            oldItem == newItem
    }
}
