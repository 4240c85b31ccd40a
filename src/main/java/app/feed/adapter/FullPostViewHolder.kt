/*
 * Binds a full post row. Its text goes through data binding, its images through a pager setup
 * supplied by the caller, and each tap to one of the callbacks passed in. Listeners are attached
 * once in init and read boundPost when clicked, so after bind a recycled holder acts on its newest
 * post. The image pager is set up only for posts that have images. The author header's visibility
 * comes from showAuthor, once per holder.
 */
package app.feed.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.databinding.PostItemBinding8

import com.gardenor.app.R

import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.ChannelModelType
import com.gardenor.app.domain.model.UserDetails

import me.relex.circleindicator.CircleIndicator3

class FullPostViewHolder(
    val binding: PostItemBinding8,
    onActionClick: (DisplayPost) -> Unit,
    onContentActionClick: (DisplayPost) -> Unit,
    onHeartClicked: (DisplayPost) -> Unit,
    onShareClick: (DisplayPost) -> Unit,
    onCommentClick: (DisplayPost) -> Unit,
    onCommentAvatarClick: (DisplayPost) -> Unit,
    val onImagesClicked: (DisplayPost, ImageView) -> Unit,
    val onUserProfileClicked: (UserDetails) -> Unit,
    val onStationClicked: (StationData) -> Unit,
    val onPlaylistClicked: (String) -> Unit,
    showAuthor: Boolean,
    val showIndicator: Boolean,
    val showDetails: Boolean,
    val onPostMenuClicked: (DisplayPost) -> Unit,
    val initImagesPager: (DisplayPost, ViewPager2, CircleIndicator3) -> Unit,
    val onTagClicked: (String, Int) -> Unit,
    val onAddToQueueClicked: (DisplayPost) -> Unit,
    val onLikesClicked: (String) -> Unit,
    val onRetryButtonClicked: (DisplayPost) -> Unit,
    val onCancelButtonClicked: (DisplayPost) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until bind. Listeners using !! throw if tapped before then. The retry, cancel and
     * postImage listeners use safe calls and do nothing instead.
     */
    var boundPost: DisplayPost? = null

    init {
        binding.contentLayout.setOnClickListener { onActionClick.invoke(boundPost!!) }
        binding.actionButton.setOnClickListener { onActionClick.invoke(boundPost!!) }
        // Only USER_STATION and GENERAL_STATION channels open a station. Any other model, or a
        // null from toStationData, makes the tap do nothing.
        binding.titleText.setOnClickListener { boundPost!!.takeIf { it.channel.model == ChannelModelType.USER_STATION || it.channel.model == ChannelModelType.GENERAL_STATION }?.toStationData()?.let { onStationClicked.invoke(it) } }

        binding.postIcon.setOnClickListener { onHeartClicked.invoke(boundPost!!) }
        binding.trailingIcon.setOnClickListener { onShareClick.invoke(boundPost!!) }

        binding.commentCountText.setOnClickListener { onCommentClick.invoke(boundPost!!) }

        binding.shareIcon.setOnClickListener { onCommentClick.invoke(boundPost!!) }
        binding.commentText.setOnClickListener { onCommentClick.invoke(boundPost!!) }

        binding.commentAvatarImage.setOnClickListener { onCommentAvatarClick.invoke(boundPost!!) }

        binding.authorBinding.authorLayout.setOnClickListener { boundPost!!.owner?.let { onUserProfileClicked.invoke(it.toUserDetails()) } }
        binding.authorBinding.root.visibility = if (showAuthor) View.VISIBLE else View.GONE
        // Acts only when the content is a playlist type with a non-null slug. The slug is passed
        // rather than the post.
        binding.playIcon.setOnClickListener { boundPost!!.content.takeIf { it.isPlaylistType() }?.slug?.let { onPlaylistClicked.invoke(it) } }
        binding.postImage.setOnClickListener { boundPost?.let { onPostMenuClicked.invoke(it) } }
        binding.contentText.isSelected = true

        // Looked up by id from the root, so the layout must contain add_to_queue_button or
        // building the holder throws.
        binding.root.findViewById<View>(R.id.add_to_queue_button).setOnClickListener { onAddToQueueClicked.invoke(boundPost!!) }
        binding.retryButton.setOnClickListener { boundPost?.let { onRetryButtonClicked.invoke(it) } }
        // This uses a safe call, so a tap before bind does nothing.
        binding.likeButton.setOnClickListener { boundPost?.let { onCancelButtonClicked.invoke(it) } }

        // Disable nested scrolling on the pager's inner RecyclerView.
        binding.mediaPager.children.firstOrNull { it is RecyclerView }
            ?.let { (it as RecyclerView).isNestedScrollingEnabled = false }
    }

    /** Shows the post, its images in the pager, and makes it the one the row's clicks act on. */
    fun bind(post: DisplayPost) {
        boundPost = post
        binding.setPost(post)
        // For a post with an empty image list, bind leaves the pager to whatever setPost does and
        // does not call initImagesPager.
        if (post.images.isNotEmpty()) initImagesPager(post, binding.mediaPager, binding.pageIndicator)
    }
}
