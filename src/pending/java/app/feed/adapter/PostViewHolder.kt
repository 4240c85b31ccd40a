package app.feed.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.databinding.PostItemBinding9

import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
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
     * Stays null until a post is bound, so the listeners below that use !! throw if clicked before
     * binding.
     */
    var boundPost: DisplayPost? = null

    init {
        // Listeners are set once here and read boundPost on each click, so rebinding only has to
        // swap boundPost.
        binding.contentLayout.setOnClickListener { onActionClick.invoke(boundPost!!) }

        binding.actionButton.setOnClickListener { onActionClick.invoke(boundPost!!) }
        // A post without station data makes this click a no-op rather than an error.
        binding.titleText.setOnClickListener { boundPost!!.content.stationData?.let { onStationClicked.invoke(it) } }
        binding.leftIcon.setOnClickListener { onHeartClicked.invoke(boundPost!!) }
        binding.chevronImage.setOnClickListener { onShareClick.invoke(boundPost!!) }
        // Fires only when the post has metrics with a postId, passing that id rather than the
        // post.
        binding.timeText.setOnClickListener { boundPost!!.metrics?.postId?.let { onLikesClicked.invoke(it) } }
        binding.thumbnailImage.setOnClickListener { onCommentClick.invoke(boundPost!!) }

        binding.authorBinding.container.setOnClickListener {
            boundPost!!.author?.let {
                onUserProfileClicked.invoke(
                    it
                )
            }
        }
        // Author visibility is fixed per holder at creation, not per post.
        binding.authorBinding.root.visibility = if (showAuthor) View.VISIBLE else View.GONE

        binding.rightIcon.setOnClickListener { onCommentClick.invoke(boundPost!!) }

        // Unlike most handlers here, this one ignores the click when no post is bound.
        binding.avatarImage.setOnClickListener { view: View -> boundPost?.let { onPostMenuClicked.invoke(it) } }
        // Selected state is what lets a marquee-style TextView scroll.
        binding.descriptionText.isSelected = true
    }
}
