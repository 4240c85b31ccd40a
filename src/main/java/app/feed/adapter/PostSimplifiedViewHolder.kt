/*
 * Builds a post row on PostItemBinding6. The constructor wires every listener once and fixes the
 * visibility of the author block and the page indicator for the holder's whole life. The listeners
 * read boundPost when tapped. bind stores the post, hands it to the binding, sets up the image
 * pager when there are images, shows the station link for station posts and rebuilds the tag
 * chips.
 */
package app.feed.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PostItemBinding6
import com.google.android.material.chip.Chip
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.ChannelModelType
import com.gardenor.app.domain.model.UserDetails
import me.relex.circleindicator.CircleIndicator3

/** A row of a post whose content is not a song: text, its images and the post's actions. */
class PostSimplifiedViewHolder(
    val binding: PostItemBinding6,
    onActionClick: (DisplayPost) -> Unit,
    onContentActionClick: (DisplayPost) -> Unit,
    onHeartClicked: (DisplayPost) -> Unit,
    onShareClick: (DisplayPost) -> Unit,
    onCommentClick: (DisplayPost) -> Unit,
    onCommentAvatarClick: (DisplayPost) -> Unit,
    val onPostImageClick: (DisplayPost, ImageView) -> Unit,
    val onUserProfileClicked: (UserDetails) -> Unit,
    val onStationClicked: (StationData) -> Unit,
    showAuthor: Boolean,
    showIndicator: Boolean,
    val onPostMenuClicked: (DisplayPost) -> Unit,
    val initImagesPager: (DisplayPost, ViewPager2, CircleIndicator3) -> Unit,
    val onTagClicked: (String, Int) -> Unit,
    val onLikesClicked: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /** Null until a post is bound; clicks before that are ignored. */
    var boundPost: DisplayPost? = null

    init {
        binding.rootLayout.setOnClickListener { boundPost?.let(onActionClick) }
        binding.followButton.setOnClickListener { boundPost?.let(onContentActionClick) }
        binding.menuIcon.setOnClickListener { boundPost?.let(onHeartClicked) } // the binding draws the heart on it
        binding.shareIcon.setOnClickListener { boundPost?.let(onShareClick) }
        binding.commentIcon.setOnClickListener { boundPost?.let(onCommentClick) }
        binding.authorName.setOnClickListener { boundPost?.let(onCommentClick) } // the binding draws the comment count on it
        binding.timestamp.setOnClickListener { boundPost?.let(onCommentClick) } // the latest comment's text
        binding.thumbnail.setOnClickListener { boundPost?.let(onCommentAvatarClick) } // the latest commenter's picture
        binding.cover.setOnClickListener { boundPost?.let { onPostImageClick(it, binding.cover) } }
        // toStationData can yield null, and then the tap does nothing.
        binding.title.setOnClickListener { boundPost?.toStationData()?.let(onStationClicked) }
        // A post with no owner ignores the tap; otherwise the owner is converted to UserDetails
        // for the profile callback.
        binding.actions.authorLayout.setOnClickListener { boundPost?.owner?.let { onUserProfileClicked(it.toUserDetails()) } }
        // Set from constructor flags, not per post, so every post this holder shows gets the same
        // author block and indicator visibility.
        binding.actions.root.visibility = if (showAuthor) View.VISIBLE else View.GONE
        binding.indicator.visibility = if (showIndicator) View.VISIBLE else View.GONE
        binding.verifiedIcon.setOnClickListener { boundPost?.let(onPostMenuClicked) }
        binding.likeCount.setOnClickListener { boundPost?.let { onLikesClicked(it.pid.toString()) } }
    }

    fun bind(post: DisplayPost) {
        boundPost = post
        binding.setPost(post)
        // The pager and its indicator are set up only when the post has at least one image.
        if (post.images.isNotEmpty()) initImagesPager(post, binding.imagePager, binding.indicator)
        // "View station" only for a post that sits on a station; it opens that station.
        binding.title.visibility = if (post.channel.model == ChannelModelType.USER_STATION || post.channel.model == ChannelModelType.GENERAL_STATION) View.VISIBLE else View.GONE
        // The post's tags as chips in the tags row; a chip opens the posts of its tag.
        binding.tagsContainer.removeAllViews()
        // Clearing the row first matters because holders are recycled: without it, the chips of
        // earlier posts would pile up beside the new ones.
        post.tags.forEach { tag ->
            binding.tagsContainer.addView(Chip(binding.root.context).apply {
                // A tag named roses gives a chip that reads #roses.
                text = "#${tag.name}"
                // The chip passes the tag's name and primaryKey, not the post.
                setOnClickListener { onTagClicked(tag.name, tag.primaryKey) }
            })
        }
    }
}
