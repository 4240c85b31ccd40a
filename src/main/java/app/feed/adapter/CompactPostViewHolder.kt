/*
 * Binds a post to a compact feed row and sends the row's taps to callbacks supplied by the caller.
 * Every listener is attached once in init and reads boundPost when tapped, so a recycled holder
 * acts on the post that bind stored most recently. Listeners using !! need bind to have run before
 * the first tap. The menu listener uses a safe call and does nothing until then.
 */
package app.feed.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.databinding.AbstractPostItemBinding

import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.StationType
import com.gardenor.app.domain.model.UserDetails

class CompactPostViewHolder(
    val binding: AbstractPostItemBinding,
    onActionClick: (DisplayPost) -> Unit,
    onContentActionClick: (DisplayPost) -> Unit,
    onHeartClicked: (DisplayPost) -> Unit,
    onShareClick: (DisplayPost) -> Unit,
    onCommentClick: (DisplayPost) -> Unit,
    showAuthor: Boolean,
    val onUserProfileClicked: (UserDetails) -> Unit,
    val onStationClicked: (StationData) -> Unit,
    val onPostMenuClicked: (DisplayPost) -> Unit,
    val onLikesClicked: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until bind runs, and replaced on each later bind.
     */
    var boundPost: DisplayPost? = null

    init {
        binding.actionButton.setOnClickListener { onContentActionClick.invoke(boundPost!!) }

        // Only posts whose stationType is not NOTHING open a station. A null from toStationData
        // also makes the tap do nothing.
        binding.titleText.setOnClickListener { boundPost!!.takeIf { it.stationType != StationType.NOTHING }?.toStationData()?.let { onStationClicked.invoke(it) } }

        binding.shareIcon.setOnClickListener { onHeartClicked.invoke(boundPost!!) }
        binding.badgeIcon.setOnClickListener { onShareClick.invoke(boundPost!!) }
        binding.dateText.setOnClickListener { onCommentClick.invoke(boundPost!!) }

        binding.iconImage.setOnClickListener { onCommentClick.invoke(boundPost!!) }
        binding.root.setOnClickListener { onActionClick.invoke(boundPost!!) }

        // A post with no owner ignores the tap.
        binding.authorBinding.authorLayout.setOnClickListener { boundPost!!.owner?.let { onUserProfileClicked.invoke(it.toUserDetails()) } }
        // Author visibility is fixed per holder by showAuthor, not decided per post.
        binding.authorBinding.root.visibility = if (showAuthor) View.VISIBLE else View.GONE

        binding.menuIcon.setOnClickListener { boundPost?.let { onPostMenuClicked.invoke(it) } }
        // These are marked selected once and stay so across binds, which lets a marquee ellipsize
        // run without focus if the layout uses one.
        binding.statusText.isSelected = true
        binding.contentText.isSelected = true
    }

    /** Shows the post and makes it the one the row's clicks act on. */
    fun bind(post: DisplayPost) {
        boundPost = post
        binding.setPost(post)
    }
}
