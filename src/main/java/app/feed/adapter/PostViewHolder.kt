/*
 * Binds a post to a standard feed row and forwards each tap to a callback passed in by the caller.
 * All listeners are set once in init and read boundPost when tapped, so bind must run first. Most
 * listeners use !! and would throw otherwise, while the avatar listener uses a safe call. The
 * author header is shown or hidden once per holder from showAuthor.
 */
package app.feed.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.databinding.PostItemBinding9

import com.gardenor.app.R

import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.StationType
import com.gardenor.app.domain.model.UserDetails

class PostViewHolder(
    val binding: PostItemBinding9,
    onActionClick: (DisplayPost) -> Unit,
    onHeartClicked: (DisplayPost) -> Unit,
    onShareClick: (DisplayPost) -> Unit,
    onCommentClick: (DisplayPost) -> Unit,
    showAuthor: Boolean,
    val onUserProfileClicked: (UserDetails) -> Unit,
    val onStationClicked: (StationData) -> Unit,
    val onPostMenuClicked: (DisplayPost) -> Unit,
    val onAddToQueueClicked: (DisplayPost) -> Unit,
    val onLikesClicked: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on each bind, so a recycled row acts on the post it currently shows.
     */
    var boundPost: DisplayPost? = null

    init {
        binding.contentLayout.setOnClickListener { onActionClick.invoke(boundPost!!) }

        binding.actionButton.setOnClickListener { onActionClick.invoke(boundPost!!) }
        // Taps are ignored when stationType is NOTHING or when toStationData gives null.
        binding.titleText.setOnClickListener { boundPost!!.takeIf { it.stationType != StationType.NOTHING }?.toStationData()?.let { onStationClicked.invoke(it) } }
        binding.actionIcon.setOnClickListener { onHeartClicked.invoke(boundPost!!) }
        binding.statusIcon.setOnClickListener { onShareClick.invoke(boundPost!!) }
        // Passes the post's id rather than the post.
        binding.likesText.setOnClickListener { onLikesClicked.invoke(boundPost!!.pid.toString()) }
        binding.previewImage.setOnClickListener { onCommentClick.invoke(boundPost!!) }

        binding.postAuthorBinding.authorLayout.setOnClickListener {
            // The owner is converted to UserDetails at each tap. A post without an owner ignores
            // the tap.
            boundPost!!.owner?.let {
                onUserProfileClicked.invoke(
                    it.toUserDetails()
                )
            }
        }
        binding.postAuthorBinding.root.visibility = if (showAuthor) View.VISIBLE else View.GONE

        binding.optionsIcon.setOnClickListener { onCommentClick.invoke(boundPost!!) }
        // Found by id on the root, so the layout must contain add_to_queue_button or construction
        // throws.
        binding.root.findViewById<View>(R.id.add_to_queue_button).setOnClickListener { onAddToQueueClicked.invoke(boundPost!!) }

        // The view argument is unused. The safe call makes taps before bind do nothing.
        binding.avatarImage.setOnClickListener { view: View -> boundPost?.let { onPostMenuClicked.invoke(it) } }
        // Selected once here and kept across binds, which allows a marquee ellipsize to scroll if
        // the layout uses one.
        binding.descriptionText.isSelected = true
    }

    /** Shows the post and makes it the one the row's clicks act on. */
    fun bind(post: DisplayPost) {
        boundPost = post
        binding.setPost(post)
    }
}
