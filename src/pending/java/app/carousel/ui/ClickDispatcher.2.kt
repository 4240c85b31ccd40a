// Piece of ClickDispatcher.kt: kind 1 and the else of ClickDispatcher (kind 0,
// TripleCarouselAdapter's first post, is back). Kind 1 needs app.db.util.CommentItemMapper, held by no file; the else
// reads PostViewHolder.onAddToQueueClick, where the build's holder has onAddToQueueClicked (and Station's kind stands as
// the when's else meanwhile). Each branch goes back into the when of ClickDispatcher.onClick with the imports it uses;
// then this file is deleted.

import app.db.util.CommentItemMapper
import app.feed.adapter.PostViewHolder
import com.gardenor.app.domain.model.ActionType
import com.gardenor.app.domain.model.CommentType

            /**
             * Kind 1 reports a like on a reply comment to the comment view holder's callback,
             * together with the holder's adapter position. The else branch passes the post bound
             * to a PostViewHolder to that holder's add-to-queue handler.
             */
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
                // With no bound post, the click does nothing.
                holder.boundPost?.let {
                    holder.onAddToQueueClick.invoke(it)
                }
            }
