/*
 * Shows carousel posts in a list that can end with one extra loading row while more posts are
 * fetched. Real rows use one layout chosen by CarouselType: order item for STORE, profile for LIVE
 * and avatar for every other type. Setting loadingMore adds or removes the trailing row and
 * notifies RecyclerView of that single change. getItemCount, getItemViewType and onBindViewHolder
 * all read loadingMore, so counting, typing and binding agree on the row. Clicks reach
 * onPostItemClicked with a flag that is true only for the store item's thumbnail.
 */
package app.carousel.ui

import app.dto.CarouselPost as CarouselItem
import com.gardenor.app.R
import com.gardenor.app.domain.model.CarouselType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarBinding
import app.databinding.LoadingBinding
import app.databinding.OrderItemBaseBinding
import app.databinding.ProfileBaseBinding
import viewholder.ViewMoreHolder

class CarouselPostsAdapter(
    private val carouselType: CarouselType,
    private val inflater: LayoutInflater,
    private val onPostItemClicked: (CarouselItem, Boolean) -> Unit
): ListAdapter<CarouselItem, RecyclerView.ViewHolder>(PostDiffCallback) {
    var loadingMore: Boolean = false
        set(value) {
            // Keeping the old value lets the setter notify only on a real change. For example,
            // with 5 posts, false to true calls notifyItemInserted(5) and itemCount goes from 5 to
            // 6, true to false calls notifyItemRemoved(5), and setting the same value again
            // notifies nothing.
            val oldOne = field
            field = value

            // The loading row sits right after the last real item
            if(oldOne != value) if(!oldOne) notifyItemInserted(super.getItemCount())
            else notifyItemRemoved(super.getItemCount())
        }

    /**
     * super.getItemCount counts only submitted posts, so getItem is valid only below it and never
     * for the extra loading row.
     */
    override fun getItemCount() = super.getItemCount() + (if(loadingMore) 1 else 0)

    /**
     * The loading row is checked first, so every carousel type, STORE and LIVE included, shows
     * the loading view in the extra row that getItemCount counts while loadingMore is true.
     */
    override fun getItemViewType(position: Int) = when {
        loadingMore && position == itemCount - 1 -> R.layout.layout_loading
        carouselType == CarouselType.STORE -> R.layout.order_item
        carouselType == CarouselType.LIVE -> R.layout.profile_base
        else -> R.layout.avatar
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            R.layout.avatar -> (holder as PostViewHolder).bindItem(getItem(position))
            R.layout.order_item -> (holder as StoreViewHolder).bindItem(getItem(position))
            R.layout.profile_base -> (holder as LiveViewHolder).bindItem(getItem(position))
            // The loading row's holder gets the flag rather than a post. A view type not listed
            // here is left unbound.
            R.layout.layout_loading -> (holder as ViewMoreHolder).bind(loadingMore)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val onClick = onPostItemClicked

        return when (viewType) {
            R.layout.profile_base -> LiveViewHolder(
                ProfileBaseBinding.inflate(
                    inflater,
                    parent,
                    false
                ), onClick
            )
            R.layout.avatar -> PostViewHolder(AvatarBinding.inflate(inflater, parent, false), onClick)
            R.layout.order_item ->
                StoreViewHolder(OrderItemBaseBinding.inflate(inflater, parent, false), onClick)
            // The loading row is inflated from the parent's context instead of the adapter's
            // inflater and gets no click callback, so taps on it never reach onPostItemClicked.
            R.layout.layout_loading ->
                ViewMoreHolder(LoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException("Wrong viewType passed - $viewType")
        }
    }



    /**
     * DiffUtil asks areContentsTheSame only for pairs that are equal under ==, and the slug then
     * decides whether the row is rebound.
     */
    object PostDiffCallback: DiffUtil.ItemCallback<CarouselItem>() {
        override fun areItemsTheSame(oldItem: CarouselItem, newItem: CarouselItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: CarouselItem, newItem: CarouselItem) = oldItem.slug == newItem.slug
    }

    class PostViewHolder(
        private val binding: AvatarBinding,
        private val onPostItemClicked: (CarouselItem, Boolean) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            // mItem is read when the click happens, so nothing is reported while it is null, and a
            // recycled holder keeps its single listener.
            binding.root.setOnClickListener { binding.mItem?.let { onPostItemClicked(it, false) } }
        }

        fun bindItem(item: CarouselItem) {
            with(binding) {
                setItem(item)

                executePendingBindings()
            }
        }
    }

    class StoreViewHolder(
        private val binding: OrderItemBaseBinding,
        private val onPostItemClicked: (CarouselItem, Boolean) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { binding.mOrder?.let { onPostItemClicked(it, false) } }
            // Thumbnail taps pass true and other taps on the row pass false, so one callback
            // serves both targets.
            binding.thumbnail.setOnClickListener { binding.mOrder?.let { onPostItemClicked(it, true) } }

            // Clipping does not depend on the order, so it is set once per holder instead of on
            // every bind.
            binding.titleText.clipToOutline = true
        }

        fun bindItem(item: CarouselItem) {
            with(binding) {
                setOrder(item)

                executePendingBindings()
            }
        }
    }


    class LiveViewHolder(
        private val binding: ProfileBaseBinding,
        private val onPostItemClicked: (CarouselItem, Boolean) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            // Only the container view takes clicks, and the profile is read from the binding at
            // click time.
            binding.container.setOnClickListener { binding.profile?.let { onPostItemClicked(it, false) } }
        }

        fun bindItem(item: CarouselItem) {
            binding.apply {
                setProfile(item)
                // Bindings are flushed now so the recycled row never shows the previous profile
                // for a frame.
                executePendingBindings()
            }
        }
    }
}
