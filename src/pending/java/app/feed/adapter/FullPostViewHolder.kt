package app.feed.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.databinding.PostItemBinding8

import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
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
     * Null until bound; handlers using !! throw if clicked before that, while retry, cancel and
     * menu check for null and ignore the click.
     */
    var boundPost: DisplayPost? = null

    init {
        // Footer and follow button both route to onActionClick; the content action callback is
        // received but never wired here.
        binding.footerLayout.setOnClickListener { onActionClick.invoke(boundPost!!) }
        binding.followButton.setOnClickListener { onActionClick.invoke(boundPost!!) }
        binding.titleText.setOnClickListener { boundPost!!.content.stationData?.let { onStationClicked.invoke(it) } }

        binding.badgeImage.setOnClickListener { onHeartClicked.invoke(boundPost!!) }
        binding.statusIcon.setOnClickListener { onShareClick.invoke(boundPost!!) }

        // Like count, share icon and comment text all open comments, so renaming a view does not
        // change its action.
        binding.likeCount.setOnClickListener { onCommentClick.invoke(boundPost!!) }

        binding.shareIcon.setOnClickListener { onCommentClick.invoke(boundPost!!) }
        binding.commentText.setOnClickListener { onCommentClick.invoke(boundPost!!) }

        binding.coverImage.setOnClickListener { onCommentAvatarClick.invoke(boundPost!!) }

        // Author and playlist clicks do nothing when the post lacks an author or playlistId.
        binding.authorBinding.container.setOnClickListener { boundPost!!.author?.let { onUserProfileClicked.invoke(it) } }
        // Set once per holder from showAuthor, so all posts in this holder share it.
        binding.authorBinding.root.visibility = if (showAuthor) View.VISIBLE else View.GONE
        binding.playIcon.setOnClickListener { boundPost!!.content.playlistId?.let { onPlaylistClicked.invoke(it) } }
        binding.avatarImage.setOnClickListener { boundPost?.let { onPostMenuClicked.invoke(it) } }
        binding.locationText.isSelected = true

        binding.retryButton.setOnClickListener { boundPost?.let { onRetryButtonClicked.invoke(it) } }
        // The like button triggers the cancel callback, not a like action.
        binding.likeButton.setOnClickListener { boundPost?.let { onCancelButtonClicked.invoke(it) } }

        // Disable nested scrolling on the pager's inner RecyclerView.
        binding.postImagesPager.children.firstOrNull { it is RecyclerView }
            ?.let { (it as RecyclerView).isNestedScrollingEnabled = false }
    }
}
