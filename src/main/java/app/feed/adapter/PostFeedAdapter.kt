/*
 * Feeds a RecyclerView with DisplayPost rows, choosing one of five post layouts per item from the
 * post's content type and the isCompact and showPendingPost flags, and can add a loading row after
 * the last post. The view type of each row is a layout resource ID, so getItemViewType,
 * onCreateViewHolder and both onBindViewHolder overloads branch on the same values and must change
 * together when a layout is added. PostDiffCallback tags like-related and upload-status changes
 * with LIKE_PAYLOAD or STATUS_PAYLOAD. The payload overload of onBindViewHolder then redraws only
 * those views through bindPostHeader, bindPostFooter and bindPendingPostStatus instead of
 * rebinding the whole row. Every user action arrives as a constructor callback and is handed to
 * the view holders.
 */
package app.feed.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.color.MaterialColors
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.data.db.entities.AddPostWorkState
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.utils.getStringFromView
import com.google.android.material.button.MaterialButton
import app.databinding.LoadingBinding
import app.databinding.PostItemBaseBinding
import app.databinding.PostItemBinding8
import app.databinding.PostItemBinding9
import app.databinding.PostItemBinding6
import app.databinding.AbstractPostItemBinding
import me.relex.circleindicator.CircleIndicator3
import androidx.core.content.res.ResourcesCompat
import util.PostText
import viewholder.ViewMoreHolder
import androidx.core.widget.ImageViewCompat

/**
 * Each holder type receives only the subset of callbacks and flags it takes, so a new callback
 * must be passed in the matching branch of onCreateViewHolder to reach the row. The defaulted
 * lambdas for dismiss, retry and delete do nothing unless a caller supplies them.
 */
class PostFeedAdapter(
    private val inflater: LayoutInflater,
    private val onActionClick: (DisplayPost) -> Unit,
    private val onContentActionClick: (DisplayPost) -> Unit,
    private val onHeartClicked: (DisplayPost) -> Unit,
    private val onShareClick: (DisplayPost) -> Unit,
    private val onCommentClick: (DisplayPost) -> Unit,
    private val onCommentAvatarClick: (DisplayPost) -> Unit,
    private val onPostImageClick: (DisplayPost, ImageView) -> Unit,
    private val onUserProfileClicked: (UserDetails) -> Unit,
    private val onStationClicked: (StationData) -> Unit,
    private val onPlaylistClicked: (playlistId: String) -> Unit,
    private val showActions: Boolean = true,
    private val showHeader: Boolean = false,
    private val showDetails: Boolean = false,
    private val onPostMenuClicked: (DisplayPost) -> Unit,
    private val onPostImagesBound: (DisplayPost, ViewPager2, CircleIndicator3) -> Unit,
    private val onDescriptionLinkClicked: (String, Int) -> Unit,
    private val onAddToQueueClicked: (DisplayPost) -> Unit,
    private val onLikesClicked: (postId: String) -> Unit,
    private val onDismissClicked: (DisplayPost) -> Unit = {},
    private val onRetryClicked: (DisplayPost) -> Unit = {},
    private val onDeleteClicked: (DisplayPost) -> Unit = {},
    private val isCompact: Boolean = false,
    private val showPendingPost: Boolean = false,
) : ListAdapter<DisplayPost, RecyclerView.ViewHolder>(diffCallback) {
    // The footer is not part of the submitted list, so positions below super.getItemCount() are
    // posts and the position equal to it is the footer.
    private var footerVisible: Boolean = false

    // Moves the footer row in or out and tells the RecyclerView about that single row, without
    // touching the post rows.
    fun setFooterVisible(visible: Boolean) {
        val old = footerVisible
        footerVisible = visible

        // Calling it again with the same value sends no notification, so repeated calls are
        // harmless.
        if (old != visible) {
            // The flag is updated before notifying, so the counts match what the RecyclerView
            // expects: with 10 posts, showing the footer makes the count 11 and inserts at 10, and
            // hiding it makes the count 10 and removes at 10.
            if (old) notifyItemRemoved(super.getItemCount())
            else notifyItemInserted(super.getItemCount())
        }
    }

    // The list size plus one while the footer is shown. Every other method sees this total through
    // itemCount.
    override fun getItemCount(): Int {
        return super.getItemCount() + if (footerVisible) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is checked first because getItem at the last position would run past the end
        // of the submitted list when the footer is shown.
        if (footerVisible && position == itemCount - 1) {
            return R.layout.layout_loading
        }
        val post = getItem(position)
        val compactPost = isCompact

        // Songs use post_item_base when showPendingPost is set, and otherwise post_item9 when
        // compact or post_item8 when not. Every other content type ignores showPendingPost and
        // uses abstract_post_item when compact or post_item6 when not. For example, a song with
        // isCompact true and showPendingPost false gets post_item9.
        return if (post.content.contentType == PostContentType.SONG
        ) if (showPendingPost) {
            R.layout.post_item_base
        } else {
            if (compactPost) {
                R.layout.post_item9
            } else {
                R.layout.post_item8
            }
        } else if (compactPost) {
            R.layout.abstract_post_item
        } else {
            R.layout.post_item6
        }
    }

    // Turns each layout ID returned by getItemViewType into the holder and binding class for that
    // layout. A value it does not list throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The loading row is inflated with a fresh inflater from the parent's context rather
            // than the injected one.
            R.layout.layout_loading -> ViewMoreHolder(
                LoadingBinding.inflate(LayoutInflater.from(parent.context), parent)
            )

            // Pending song rows get only the action, like, share, comment, delete and likes-list
            // callbacks.
            R.layout.post_item_base -> PendingPostViewHolder(
                PostItemBaseBinding.inflate(inflater, parent, false),
                onActionClick,
                onHeartClicked,
                onShareClick,
                onCommentClick,
                onDeleteClicked,
                onLikesClicked,
            )

            // The full song layout takes the widest set of callbacks, including the dismiss and
            // retry handlers used for upload failures.
            R.layout.post_item8 -> FullPostViewHolder(
                PostItemBinding8.inflate(inflater, parent, false),
                onActionClick,
                onContentActionClick,
                onHeartClicked,
                onShareClick,
                onCommentClick,
                onCommentAvatarClick,
                onPostImageClick,
                onUserProfileClicked,
                onStationClicked,
                onPlaylistClicked,
                showActions,
                showHeader,
                showDetails,
                onPostMenuClicked,
                onPostImagesBound,
                onDescriptionLinkClicked,
                onAddToQueueClicked,
                onLikesClicked,
                onDismissClicked,
                onRetryClicked,
            )

            R.layout.post_item9 -> PostViewHolder(
                PostItemBinding9.inflate(inflater, parent, false),
                onActionClick,
                onHeartClicked,
                onShareClick,
                onCommentClick,
                showActions,
                onUserProfileClicked,
                onStationClicked,
                onPostMenuClicked,
                onAddToQueueClicked,
                onLikesClicked,
            )

            R.layout.post_item6 -> PostSimplifiedViewHolder(
                PostItemBinding6.inflate(inflater, parent, false),
                onActionClick,
                onContentActionClick,
                onHeartClicked,
                onShareClick,
                onCommentClick,
                onCommentAvatarClick,
                onPostImageClick,
                onUserProfileClicked,
                onStationClicked,
                showActions,
                showHeader,
                onPostMenuClicked,
                onPostImagesBound,
                onDescriptionLinkClicked,
                onLikesClicked,
            )

            R.layout.abstract_post_item -> CompactPostViewHolder(
                AbstractPostItemBinding.inflate(inflater, parent, false),
                onActionClick,
                onContentActionClick,
                onHeartClicked,
                onShareClick,
                onCommentClick,
                showActions,
                onUserProfileClicked,
                onStationClicked,
                onPostMenuClicked,
                onLikesClicked,
            )

            else -> throw IllegalStateException("Wrong viewType passed - $viewType")
        }
    }

    // Full bind, used on first display and whenever no payload came with the change. Every post
    // layout is fully bound by its own holder.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (getItemViewType(position)) {
            R.layout.post_item6 -> {
                (holder as PostSimplifiedViewHolder)
                    .apply {
                        bind(getItem(position))
                        // Applies the data binding now rather than on the next frame, so the row
                        // is measured with the new post's values.
                        binding.executePendingBindings()
                    }
            }

            // This branch is reached only when the footer is shown, so bind always receives true
            // here.
            R.layout.layout_loading -> {
                (holder as ViewMoreHolder).bind(footerVisible)
            }

            R.layout.post_item8 -> {
                val post = getItem(position)
                (holder as FullPostViewHolder)
                    .apply {
                        bind(post)
                        binding.executePendingBindings()
                    }
            }

            R.layout.post_item9 -> {
                (holder as PostViewHolder)
                    .apply {
                        bind(getItem(position))
                        binding.executePendingBindings()
                    }
            }

            R.layout.abstract_post_item -> {
                (holder as CompactPostViewHolder)
                    .apply {
                        bind(getItem(position))
                        binding.executePendingBindings()
                    }
            }

            R.layout.post_item_base -> {
                (holder as PendingPostViewHolder)
                    .apply {
                        bind(getItem(position))
                        binding.executePendingBindings()
                    }
            }
        }
    }

    // Partial bind: RecyclerView passes the payloads collected from
    // PostDiffCallback.getChangePayload, and each one redraws only the like, playback and upload
    // views of the existing row.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty().not()) {
            for (payload in payloads) {
                // Several payloads can arrive batched for one row, so each is applied in turn. The
                // Int constants compare equal to the boxed payload values.
                val isLikeEvent = (payload == LIKE_PAYLOAD)
                val itemView = holder.itemView
                if (isLikeEvent) {
                    val post = getItem(position) ?: continue

                    // Every branch also stores the new post as the holder's boundPost, so the
                    // holder keeps its post in step with what the redrawn views show.
                    when (getItemViewType(position)) {
                        // The pending layout uses its own view IDs (like_icon, play_pause_button),
                        // so it is updated inline rather than through the shared binders.
                        R.layout.post_item_base -> {
                            (holder as PendingPostViewHolder).boundPost = post

                            val likeButton =
                                itemView.findViewById<ImageView>(R.id.like_icon)
                            val likeCount =
                                itemView.findViewById<TextView>(R.id.like_count)
                            val audioButton =
                                itemView.findViewById<MaterialButton>(R.id.play_pause_button)

                            val divider = itemView.findViewById<View>(R.id.divider)

                            likeButton.setImageResource(
                                if (post.liked) R.drawable.like_full_24
                                else R.drawable.like_24
                            )

                            // Liked posts use the like_active colour. Others use the theme's
                            // likeInactiveTint attribute, falling back to black when the theme
                            // does not define it.
                            val likeTint = if (post.liked) {
                                ColorStateList.valueOf(
                                    ResourcesCompat.getColor(likeButton.resources, R.color.like_active, null)
                                )
                            } else {
                                ColorStateList.valueOf(
                                    MaterialColors.getColor(likeButton.context, R.attr.likeInactiveTint, Color.BLACK)
                                )
                            }
                            ImageViewCompat.setImageTintList(likeButton, likeTint)

                            // The divider shows only when there is at least one like and at least
                            // one comment. The count text hides only when there are no likes but
                            // some comments. With 0 likes and 2 comments both are hidden; with 3
                            // likes and 0 comments the count shows and the divider does not.
                            val isVisible = post.comments >= 1 && post.likesCount >= 1
                            likeCount.text = PostText.formatMeta(likeCount.context, post)
                            likeCount.visibility =
                                if (post.likesCount <= 0 && post.comments >= 1) View.GONE else View.VISIBLE
                            divider.visibility = if (isVisible) View.VISIBLE else View.GONE

                            // The play/pause icon follows post.playing, because a playback change
                            // also arrives as LIKE_PAYLOAD.
                            audioButton.icon = if (post.playing)
                                audioButton.context.getDrawable(R.drawable.pause_24)
                            else
                                audioButton.context.getDrawable(R.drawable.play_arrow_24)
                        }

                        // On the full song layout a like change also reruns the upload status
                        // views, since bindPendingPostStatus is the only binder for that layout.
                        R.layout.post_item8 -> {
                            (holder as FullPostViewHolder).boundPost = post
                            bindPendingPostStatus(itemView, post)
                        }

                        R.layout.post_item6 -> {
                            (holder as PostSimplifiedViewHolder).boundPost = post
                            bindPostFooter(itemView, post)
                        }

                        // The compact song layout has a play button but no queue button, so it
                        // uses the header binder.
                        R.layout.post_item9 -> {
                            (holder as PostViewHolder).boundPost = post
                            bindPostHeader(itemView, post)
                        }

                        R.layout.abstract_post_item -> {
                            (holder as CompactPostViewHolder)
                                .boundPost = post
                            bindPostFooter(itemView, post)
                        }
                    }
                } else if (payload == STATUS_PAYLOAD) {
                    val post = getItem(position) ?: continue

                    when (getItemViewType(position)) {
                        R.layout.post_item8 -> {
                            (holder as FullPostViewHolder).boundPost = post
                            bindPendingPostStatus(itemView, post)
                        }

                        R.layout.post_item9 -> {
                            (holder as PostViewHolder).boundPost = post
                            bindPostHeader(itemView, post)
                        }

                        R.layout.post_item6 -> {
                            (holder as PostSimplifiedViewHolder).boundPost = post
                            bindPostFooter(itemView, post)
                        }

                        R.layout.abstract_post_item -> {
                            (holder as CompactPostViewHolder)
                                .boundPost = post
                            bindPostFooter(itemView, post)
                        }
                    }
                }
            }
        } else onBindViewHolder(holder, position)
    }

    /**
     * Used for the compact song layout
     */
    private fun bindPostHeader(itemView: View, post: DisplayPost) {

        // Expects like_button, like_count, audio_button and divider inside the row. findViewById
        // returns null for a missing view, and the null result then fails when it is used.
        val likeButton = itemView.findViewById<ImageView>(R.id.like_button)
        val likeCount = itemView.findViewById<TextView>(R.id.like_count)
        val audioButton = itemView.findViewById<MaterialButton>(R.id.audio_button)

        val divider = itemView.findViewById<View>(R.id.divider)

        likeButton.setImageResource(
            if (post.liked) R.drawable.like_full_24
            else {
                R.drawable.like_24
            }
        )

        val likeTint = if (post.liked) {
            ColorStateList.valueOf(ResourcesCompat.getColor(likeButton.resources, R.color.like_active, null))
        } else {
            ColorStateList.valueOf(MaterialColors.getColor(likeButton.context, R.attr.likeInactiveTint, Color.BLACK))
        }
        ImageViewCompat.setImageTintList(likeButton, likeTint)

        // Applies the same like and comment visibility rules as the pending-row branch, then the
        // play/pause icon from post.playing.
        likeCount.text = PostText.formatMeta(likeCount.context, post)
        val isVisible = post.comments >= 1 && post.likesCount >= 1
        divider.visibility = if (isVisible) View.VISIBLE else View.GONE
        likeCount.visibility = if (post.likesCount <= 0 && post.comments >= 1) View.GONE
        else View.VISIBLE

        audioButton.icon = if (post.playing) audioButton.context.getDrawable(R.drawable.pause_24)
        else audioButton.context.getDrawable(R.drawable.play_arrow_24)
    }

    /**
     * Used for the simplified layouts
     */
    private fun bindPostFooter(itemView: View, post: DisplayPost) {

        // Used for non-song layouts, so instead of an audio button it shows or hides
        // add_to_queue_button.
        val likeButton = itemView.findViewById<ImageView>(R.id.like_button)
        val likeCount = itemView.findViewById<TextView>(R.id.like_count)
        val addToQueue = itemView.findViewById<MaterialButton>(R.id.add_to_queue_button)
        val divider = itemView.findViewById<View>(R.id.divider)

        likeButton.setImageResource(
            if (post.liked) R.drawable.like_full_24
            else {
                R.drawable.like_24
            }
        )
        val likeTint = if (post.liked) {
            ColorStateList.valueOf(ResourcesCompat.getColor(likeButton.resources, R.color.like_active, null))
        } else {
            ColorStateList.valueOf(MaterialColors.getColor(likeButton.context, R.attr.likeInactiveTint, Color.BLACK))
        }
        ImageViewCompat.setImageTintList(likeButton, likeTint)

        likeCount.text = PostText.formatMeta(likeCount.context, post)
        val isVisible = post.comments >= 1 && post.likesCount >= 1
        divider.visibility = if (isVisible) View.VISIBLE else View.GONE
        likeCount.visibility = if (post.likesCount <= 0 && post.comments >= 1) View.GONE
        else View.VISIBLE

        // The queue button shows only for playable posts.
        addToQueue.visibility = if (!post.playable) View.GONE
        else View.VISIBLE
    }

    /**
     * Used for the full song layout, which also shows the upload state
     */
    private fun bindPendingPostStatus(itemView: View, post: DisplayPost) {
        // Redraws the like and playback views like bindPostHeader, then the upload progress views:
        // spinner, failure icon, status text and retry button.
        val likeButton = itemView.findViewById<ImageView>(R.id.like_button)
        val likeCount = itemView.findViewById<TextView>(R.id.like_count)
        val audioButton = itemView.findViewById<MaterialButton>(R.id.audio_button)

        val divider = itemView.findViewById<View>(R.id.divider)

        val uploadingView = itemView.findViewById<View>(R.id.uploading)
        val declinedIcon = itemView.findViewById<View>(R.id.declined_icon)
        val uploadingText = itemView.findViewById<TextView>(R.id.uploading_text)
        val retryButton = itemView.findViewById<MaterialButton>(R.id.retry_button)


        likeButton.setImageResource(
            if (post.liked) R.drawable.like_full_24
            else {
                R.drawable.like_24
            }
        )

        val likeTint = if (post.liked) {
            ColorStateList.valueOf(ResourcesCompat.getColor(likeButton.resources, R.color.like_active, null))
        } else {
            ColorStateList.valueOf(MaterialColors.getColor(likeButton.context, R.attr.likeInactiveTint, Color.BLACK))
        }
        ImageViewCompat.setImageTintList(likeButton, likeTint)

        likeCount.text = PostText.formatMeta(likeCount.context, post)
        val isVisible = post.comments >= 1 && post.likesCount >= 1
        divider.visibility = if (isVisible) View.VISIBLE else View.GONE
        likeCount.visibility = if (post.likesCount <= 0 && post.comments >= 1) View.GONE
        else View.VISIBLE

        audioButton.icon = if (post.playing) audioButton.context.getDrawable(R.drawable.pause_24)
        else audioButton.context.getDrawable(R.drawable.play_arrow_24)


        // ENQUEUED and RUNNING show the uploading view, and FAILED shows the failure icon. Any
        // other state hides both.
        val state = post.postUploadState
        uploadingView.isVisible =
            (state == AddPostWorkState.ENQUEUED || state == AddPostWorkState.RUNNING)
        declinedIcon.isVisible = state == AddPostWorkState.FAILED

        // A post with no upload status yet is shown as STARTED. Each status maps to the message of
        // the step it is on or failed at, and some steps share a message.
        val postUploadTextResId = when (post.postUploadStatus ?: AddPostStatus.STARTED) {
                    AddPostStatus.STARTED -> R.string.uploading_post
                    AddPostStatus.SUCCESS -> R.string.upload_post
                    AddPostStatus.UPLOADING_AUDIO -> R.string.uploading_song
                    AddPostStatus.UPLOADING_AUDIO_FAILED -> R.string.uploading_song_failed
                    AddPostStatus.PATCH_SONG_DETAILS,
                    AddPostStatus.UPLOADING_CONTENT -> R.string.patching_song_details

                    AddPostStatus.PATCH_SONG_DETAILS_FAILED,
                    AddPostStatus.UPLOAD_CONTENT_FAILED -> R.string.patch_song_details_failed

                    AddPostStatus.REMOVING_IMAGES,
                    AddPostStatus.UPLOADING_IMAGES -> R.string.removing_images

                    AddPostStatus.UPLOAD_IMAGES_FAILED,
                    AddPostStatus.REMOVING_IMAGES_FAILED -> R.string.removing_images_failed
                }

        // Only the listed response statuses give an error message. Any other value, null included,
        // gives none, so the text falls back to the step message alone.
        val responseException = when (post.posResponseStatus) {
            ResponseStatus.SERVER_ERROR -> R.string.server_error
            ResponseStatus.SERVER_401_ERROR -> R.string.http_401_message
            ResponseStatus.SERVER_403_ERROR -> R.string.http_403_message
            ResponseStatus.SERVER_404_ERROR -> R.string.http_404_message
            ResponseStatus.NETWORK_CONNECTION_ERROR -> R.string.network_connection_message
            ResponseStatus.SERVER_400_ERROR -> R.string.http_400_message
            ResponseStatus.TIMEOUT_EXCEPTION -> R.string.timeout_message
            else -> null
        }

        // For a FAILED upload with a known error, upload_failed is formatted with the step message
        // and the error message as its two arguments. In every other case only the step message is
        // shown, for example a RUNNING upload at UPLOADING_AUDIO shows uploading_song.
        uploadingText.text = if (state == AddPostWorkState.FAILED) {
            if (responseException != null) {
                uploadingText.context.getString(
                    R.string.upload_failed
                    , uploadingText.getStringFromView(postUploadTextResId),
                    uploadingText.getStringFromView(responseException)
                ) ?: uploadingText.getStringFromView(postUploadTextResId)
            } else uploadingText.getStringFromView(postUploadTextResId)
        } else {
            uploadingText.getStringFromView(postUploadTextResId)
        }

        // Retry is offered only while the work state is FAILED.
        retryButton.isVisible = state == AddPostWorkState.FAILED
    }

    // The payload values are plain Ints that the partial bind compares against. The item callback
    // is created once and shared by every adapter instance.
    companion object {
        const val LIKE_PAYLOAD = 1
        const val STATUS_PAYLOAD = 2

        private val diffCallback = PostDiffCallback()
    }

    class PostDiffCallback : DiffUtil.ItemCallback<DisplayPost>() {
        override fun areContentsTheSame(oldItem: DisplayPost, newItem: DisplayPost): Boolean = oldItem.pid == newItem.pid

        override fun areItemsTheSame(oldItem: DisplayPost, newItem: DisplayPost): Boolean = oldItem == newItem

        /**
         * Returns at most one payload per change, and only when both items have the same pid.
         * Like-related fields are checked first, so a change that flips liked and the upload state
         * together yields LIKE_PAYLOAD alone. A null result makes the RecyclerView do a full
         * rebind.
         */
        override fun getChangePayload(oldItem: DisplayPost, newItem: DisplayPost): Any? {
            val isTheSamePost = oldItem.pid == newItem.pid
            when {
                // The liked, saved, playing, likesCount and contentReaction fields all count as
                // like changes.
                isTheSamePost && (
                        oldItem.liked != newItem.liked ||
                                oldItem.saved != newItem.saved ||
                                oldItem.playing != newItem.playing ||
                                oldItem.likesCount != newItem.likesCount ||
                                oldItem.content.contentReaction != newItem.content.contentReaction ) -> {
                    return LIKE_PAYLOAD
                }


                // Checked only when no like-related field changed: the upload work state, the
                // upload step, or the server response status.
                isTheSamePost && (
                        oldItem.postUploadState != newItem.postUploadState ||
                                oldItem.postUploadStatus != newItem.postUploadStatus ||
                                oldItem.posResponseStatus != newItem.posResponseStatus
                        ) -> {
                    return STATUS_PAYLOAD
                }

                else -> return null
            }
        }
    }


}
