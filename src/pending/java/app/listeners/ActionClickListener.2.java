// Piece of ActionClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the default of ActionClickListener, a post
// holder's likes (kind 1, Settings' back, is back). It reads PostViewHolder.post and likesClickListener, which the
// build's app.feed.adapter.PostViewHolder does not hold, and no screen in the build builds ActionClickListener. It
// goes back into the switch of ActionClickListener with them, with the imports it uses; then this file is deleted.

// imports
import android.view.View;
import com.gardenor.app.domain.model.DisplayPost;
import java.util.UUID;
import app.feed.adapter.PostViewHolder;

            default:
                PostViewHolder holder = (PostViewHolder) target;
                DisplayPost displayPost = holder.post;
                // Likes open only when the post has at least one like; a post with zero likes
                // ignores the click.
                if (displayPost != null && displayPost.likeCount > 0L) {
                    UUID id = displayPost.id;
                    if (id != null) {
                        String postId = id.toString();
                        if (postId != null) {
                            holder.likesClickListener.invoke(postId);
                        }
                    }
                }
                return;
