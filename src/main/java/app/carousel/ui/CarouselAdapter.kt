/*
 * Shows a horizontal list of carousel posts. The row layout depends only on the adapter's
 * CarouselType, so every row in one adapter uses the same layout and holder class. getItemViewType
 * turns the type into a layout resource id, onCreateViewHolder inflates the matching binding and
 * wraps it in a holder, and onBindViewHolder casts the holder back by that same id and hands it
 * the post. Each holder gets the shared onPostItemClicked callback, called with the post and a
 * flag that is true only for a tap on the store card's avatar image. ListAdapter diffs submitted
 * lists with CarouselDiffCallback.
 */
package app.carousel.ui

import app.dto.CarouselPost as CarouselItem
import app.databinding.AvatarCardBinding
import app.databinding.CarouselEntry
import app.databinding.PostHeaderBinding
import app.databinding.PostItemBinding
import app.databinding.ProfileHeaderBinding2
import app.databinding.CardBinding
import com.gardenor.app.R
import com.gardenor.app.domain.model.CarouselType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class CarouselAdapter(
    private val inflater: LayoutInflater,
    private val onPostItemClicked: (CarouselItem, Boolean) -> Unit,
    private val carouselType: CarouselType
): ListAdapter<CarouselItem, RecyclerView.ViewHolder>(CarouselDiffCallback) {
    /**
     * The position is ignored, so all rows share one view type. Layout resource ids double as view
     * type ids, which needs no separate constant table.
     */
    override fun getItemViewType(position: Int) = when(carouselType) {
        CarouselType.DEFAULT -> R.layout.post_header
        CarouselType.FEATURED -> R.layout.carousel_entry
        CarouselType.STORY -> R.layout.avatar_card
        CarouselType.BANNER -> R.layout.post_item
        CarouselType.STORE -> R.layout.card
        CarouselType.LIVE -> R.layout.profile_header2
        else -> throw IllegalArgumentException("Unknown carousel viewType while binding")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because RecyclerView binds a holder only to rows of the view type it was
        // created for, and onCreateViewHolder builds each holder class from the same layout id
        // that is matched here.
        when(getItemViewType(position)) {
            R.layout.post_header -> (holder as DefaultViewHolder).bindItem(getItem(position))
            R.layout.carousel_entry -> (holder as FeaturedViewHolder).bindItem(getItem(position))
            R.layout.avatar_card -> (holder as StoryViewHolder).bindItem(getItem(position))
            R.layout.post_item -> (holder as BannerViewHolder).bindItem(getItem(position))
            R.layout.card -> (holder as StoreViewHolder).bindItem(getItem(position))
            R.layout.profile_header2 -> (holder as LiveViewHolder).bindItem(getItem(position))
            else ->  throw IllegalArgumentException(
                "Unknown carousel viewType while binding"
            )
        }
    }

    /**
     * Each binding is inflated with attachToParent false because RecyclerView attaches item views
     * itself. The parent is still passed so the root's layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        R.layout.carousel_entry -> FeaturedViewHolder(
            CarouselEntry.inflate(
                inflater,
                parent,
                false
            ), onPostItemClicked
        )
        R.layout.post_header -> DefaultViewHolder(
            PostHeaderBinding.inflate(
                inflater,
                parent,
                false
            ), onPostItemClicked
        )
        R.layout.avatar_card -> StoryViewHolder(
            AvatarCardBinding.inflate(
                inflater,
                parent,
                false
            ), onPostItemClicked
        )
        R.layout.post_item -> BannerViewHolder(
            PostItemBinding.inflate(
                inflater,
                parent,
                false
            ), onPostItemClicked
        )
        R.layout.card -> StoreViewHolder(
            CardBinding.inflate(
                inflater,
                parent,
                false
            ), onPostItemClicked
        )
        R.layout.profile_header2 -> LiveViewHolder(
            ProfileHeaderBinding2.inflate(
                inflater,
                parent,
                false
            ), onPostItemClicked
        )
        else -> throw IllegalArgumentException("Unknown carousel viewType $viewType")
    }


    /**
     * DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame accepted. Here a pair
     * must first be equal under ==, and then the slug alone decides whether the row is rebound.
     */
    object CarouselDiffCallback: DiffUtil.ItemCallback<CarouselItem>() {
        override fun areItemsTheSame(oldItem: CarouselItem, newItem: CarouselItem) = oldItem == newItem

        override fun areContentsTheSame(oldItem: CarouselItem, newItem: CarouselItem) = oldItem.slug == newItem.slug
    }

    class DefaultViewHolder(
        private val binding: PostHeaderBinding,
        private val onPostItemClicked: (CarouselItem, Boolean) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder and reads binding.item at click time, so
            // nothing is reported while that variable is null. A recycled holder needs no new
            // listener.
            binding.root.setOnClickListener { binding.item?.let { onPostItemClicked(it, false) } }
        }

        fun bindItem(item: CarouselItem) {
            with(binding) {
                setPost(item)
                // executePendingBindings applies the new variable at once instead of on the next
                // frame, so the row is not measured or drawn with the previous post's data.
                executePendingBindings()
            }
        }
    }

    class FeaturedViewHolder(
        private val binding: CarouselEntry,
        private val onPostItemClicked: (CarouselItem, Boolean) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            // The post is read from the binding when the click happens, not captured at creation,
            // so it follows whatever setPost last stored.
            binding.root.setOnClickListener { binding.post?.let { onPostItemClicked(it, false) } }
        }

        fun bindItem(item: CarouselItem) {
            binding.setPost(item)

            binding.executePendingBindings()
        }
    }

    class StoryViewHolder(
        private val binding: AvatarCardBinding,
        private val onPostItemClicked: (CarouselItem, Boolean) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                binding.item?.let { onPostItemClicked(it, false) }
            }
        }

        fun bindItem(item: CarouselItem) {
            with(binding) {
                // Assigning the item property goes through the same generated setter as calling
                // setItem.
                this.item = item
                executePendingBindings()
            }
        }
    }

    class BannerViewHolder(
        private val binding: PostItemBinding,
        private val onPostItemClicked: (CarouselItem, Boolean) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { binding.item?.let { onPostItemClicked(it, false) } }
        }

        fun bindItem(item: CarouselItem) {
            with(binding) {
                setPost(item)
                executePendingBindings()
            }
        }
    }

    class StoreViewHolder(
        private val binding: CardBinding,
        private val onPostItemClicked: (CarouselItem, Boolean) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { binding.model?.let { onPostItemClicked(it, false) } }
            // A tap on the avatar image passes true, and a tap elsewhere on the card passes false.
            // This lets the callback tell the two targets apart, because the child view with its
            // own listener takes the click instead of the root.
            binding.avatarImage.setOnClickListener { binding.model?.let { onPostItemClicked(it, true) } }

            // Clipping is set once here because it does not depend on the bound post. It cuts the
            // title view's drawing to its outline.
            binding.titleText.clipToOutline = true
        }

        fun bindItem(item: CarouselItem) {
            with(binding) {
                setModel(item)

                executePendingBindings()
            }
        }
    }

    class LiveViewHolder(
        private val binding: ProfileHeaderBinding2,
        private val onPostItemClicked: (CarouselItem, Boolean) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            // Only the layout child view takes clicks here, not the whole root view.
            binding.layout.setOnClickListener { binding.viewModel?.let { onPostItemClicked(it, false) } }
        }

        fun bindItem(item: CarouselItem) {
            with(binding) {
                setViewModel(item)
                executePendingBindings()
            }
        }
    }
}
