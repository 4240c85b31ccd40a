// Piece of ClickDispatcher.kt (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 1 and else of ClickDispatcher,
// whose targets (TripleCarouselAdapter's rows, CommentItemMapper's holders, PostViewHolder) are not in the build
// with these members yet. Each branch goes back into the when of ClickDispatcher.onClick with its screen, together
// with the imports it uses; then this file is deleted.

// imports
import app.db.util.CommentItemMapper
import app.feed.adapter.PostViewHolder
import com.gardenor.app.domain.model.ActionType
import com.gardenor.app.domain.model.CommentType

            0 -> {
                val holder = target as TripleCarouselAdapter.MultilineItemViewHolder
                val post = holder.binding.firstPost
                post?.let { holder.onPostItemClicked.invoke(it, false) }
            }
            1 -> {
                val viewHolder = target as CommentItemMapper.CommentViewHolder
                // The click assumes a comment is bound and throws if none is.
                val comment = viewHolder.binding.comment!!
                viewHolder.callback.onAction(
                    viewHolder.adapterPosition(),
                    CommentType.REPLY,
                    comment,
                    ActionType.LIKE
                )
            }
            else -> {
                val holder = target as PostViewHolder
                holder.boundPost?.let {
                    holder.onAddToQueueClick.invoke(it)
                }
            }
