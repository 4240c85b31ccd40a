/*
 * Shows a vertical list of carousels, each row holding its own horizontal RecyclerView of posts,
 * with an optional loading row at the end. showViewMore adds that extra row to the count;
 * setViewMoreVisible toggles it and tells RecyclerView, and getItemViewType sends the last
 * position to the loading layout. Each carousel row builds a new child adapter when bound.
 * Multiline types get a TripleCarouselAdapter fed posts grouped in threes, and other types get a
 * CarouselAdapter fed the flat post list. Taps on a row's subtitle and on its posts go to the two
 * constructor callbacks.
 */
package app.carousel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarouselItemBinding
import app.databinding.LoadingBinding
import app.dto.Carousel
import app.dto.CarouselPost
import com.gardenor.app.R
import com.gardenor.app.domain.model.CarouselType
import kotlin.Triple
import viewholder.ViewMoreHolder

class CarouselAdapter2(
    private val inflater: LayoutInflater,
    private val onViewMoreClicked: (Carousel) -> Unit,
    private val onPostItemClicked: (CarouselPost, Boolean) -> Unit
) : ListAdapter<Carousel, RecyclerView.ViewHolder>(PostDiffCallback) {

    /**
     * When true the adapter reports one position past the submitted carousels; change it only
     * through setViewMoreVisible so RecyclerView is notified.
     */
    private var showViewMore = false

    /**
     * With 4 carousels submitted this returns 5 while the footer is shown and 4 otherwise.
     */
    override fun getItemCount() = super.getItemCount() + if (showViewMore) 1 else 0

    /**
     * Layout resource IDs double as view type values, so onCreateViewHolder and onBindViewHolder
     * match on the same constants.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showViewMore && position == itemCount - 1) {
            R.layout.layout_loading
        } else
            R.layout.carousel_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_loading -> {
                val binding = LoadingBinding.inflate(LayoutInflater.from(parent.context), parent)
                ViewMoreHolder(binding)
            }
            // Row holders get the adapter's own inflater and both click callbacks; any view type
            // other than the two layouts throws.
            R.layout.carousel_item -> return ViewMoreViewHolder(
                CarouselItemBinding.inflate(inflater, parent, false),
                onViewMoreClicked,
                onPostItemClicked
            )
            else -> throw IllegalStateException("Wrong viewType passed - $viewType")
        }
    }

    /**
     * The type is recomputed from position, so the casts rely on getItemViewType agreeing with
     * what onCreateViewHolder built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.layout_loading -> {
                (holder as ViewMoreHolder).bind(showViewMore)
            }
            R.layout.carousel_item -> {
                (holder as ViewMoreViewHolder).bind(getItem(position))
            }
        }
    }

    /**
     * Notifies only on a real change, at the index equal to the number of carousels (3 carousels
     * put the footer at 3); the flag is set first so getItemCount already matches when
     * RecyclerView asks.
     */
    fun setViewMoreVisible(viewMore: Boolean) {
        val wasViewMore = showViewMore
        showViewMore = viewMore
        if (wasViewMore != showViewMore) {
            if (wasViewMore) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        }
    }

    inner class ViewMoreViewHolder
    internal constructor(
        val binding: CarouselItemBinding,
        private val onViewMoreClicked: (Carousel) -> Unit,
        private val onPostItemClicked: (CarouselPost, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(carousel: Carousel) {
            // A new child adapter is created on every bind, so the inner list's state is not
            // carried over when this holder is recycled for another carousel.
            val adapter = LayoutInflater.from(binding.root.context).run {
                when (carousel.viewType) {
                    CarouselType.MULTILINE, CarouselType.MULTILINE_ALT -> {
                        TripleCarouselAdapter(this, onPostItemClicked, carousel.viewType)
                    }
                    else -> {
                        CarouselAdapter(this, onPostItemClicked, carousel.viewType)
                    }
                }
            }

            binding.setItem(carousel)
            binding.recyclerView.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.recyclerView.adapter = adapter
            if (adapter is TripleCarouselAdapter) {
                // Group the posts into rows of three; a trailing partial row is padded with nulls.
                val list = mutableListOf<Triple<CarouselPost?, CarouselPost?, CarouselPost?>>()
                var first: CarouselPost? = null
                var second: CarouselPost? = null
                var third: CarouselPost? = null
                // counter is the slot, 1 to 3, the next post fills. With 5 posts, p0 to p2 fill a
                // row that is added and reset; p3 takes slot 1, then p4 is last with counter 2,
                // adding (p3, p4, null). With 4 posts the last row is (p3, null, null); with
                // exactly 3 the else branch adds the full row; null or empty posts give an empty
                // list.
                var counter = 1
                carousel.posts?.forEachIndexed { index, post ->
                    when {
                        // Fires only on the last post when it cannot complete a row, so the
                        // partial row is flushed here rather than waiting for a third post.
                        index == (carousel.posts?.size ?: 0) - 1 && counter != 3 -> {
                            if (counter == 1) {
                                first = post
                                list.add(Triple(first, second, third))
                            }
                            if (counter == 2) {
                                second = post
                                list.add(Triple(first, second, third))
                            }
                            counter++
                        }
                        counter == 1 -> {
                            first = post
                            counter++
                        }
                        counter == 2 -> {
                            second = post
                            counter++
                        }
                        else -> {
                            third = post
                            list.add(Triple(first, second, third))
                            first = null
                            second = null
                            third = null
                            counter = 1
                        }
                    }
                }
                adapter.submitList(list)
            } else if (adapter is CarouselAdapter) {
                // The flat list goes in unchanged; a null posts value clears the child list.
                adapter.submitList(carousel.posts)
            }
            binding.executePendingBindings()
        }

        init {
            // The carousel is read from the binding at tap time, so one listener serves every
            // rebind; with nothing bound the tap does nothing.
            binding.subtitleView.setOnClickListener {
                binding.mItem?.let { onViewMoreClicked(it) }
            }
        }
    }

    /**
     * Rows are matched by sid and redrawn when the carousels differ by equals.
     */
    private object PostDiffCallback : DiffUtil.ItemCallback<Carousel>() {
        override fun areItemsTheSame(oldItem: Carousel, newItem: Carousel): Boolean {
            return oldItem.sid == newItem.sid
        }

        override fun areContentsTheSame(oldItem: Carousel, newItem: Carousel) =
            oldItem == newItem
    }
}
