/*
 * Wires each clickable view of the row to one of the caller's callbacks, once, when the holder is
 * made. Every listener reads boundPost at tap time, so a recycled holder always reports the post
 * it shows now.
 */
package app.feed.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PostItemBaseBinding
import com.gardenor.app.domain.model.DisplayPost

/** A row of the user's own post while it uploads (PostFeedAdapter's showPendingPost lists). */
class PendingPostViewHolder(
    val binding: PostItemBaseBinding,
    onActionClick: (DisplayPost) -> Unit,
    onHeartClicked: (DisplayPost) -> Unit,
    onShareClick: (DisplayPost) -> Unit,
    onCommentClick: (DisplayPost) -> Unit,
    onDeleteClicked: (DisplayPost) -> Unit,
    onLikesClicked: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /** Null until a post is bound; clicks before that are ignored. */
    var boundPost: DisplayPost? = null

    init {
        binding.followButton.setOnClickListener { boundPost?.let(onActionClick) }
        binding.likeIcon.setOnClickListener { boundPost?.let(onHeartClicked) }
        binding.mediaCard.setOnClickListener { boundPost?.let(onShareClick) }
        binding.commentIcon.setOnClickListener { boundPost?.let(onCommentClick) }
        binding.commentCountText.setOnClickListener { boundPost?.let(onCommentClick) }
        binding.avatar.setOnClickListener { boundPost?.let(onDeleteClicked) }
        // The likes callback takes the post's id as text rather than the post itself.
        binding.likeCountText.setOnClickListener { boundPost?.let { onLikesClicked(it.pid.toString()) } }
    }

    fun bind(post: DisplayPost) {
        // Set first so that the listeners and the binding refer to the same post.
        boundPost = post
        binding.setDisplayPost(post)
    }
}
